/*
 * Tags an entity with a temperature variant when it first spawns. It does this by running two
 * server commands at the entity's position, each testing a biome tag and merging a variant string
 * into the entity's data. The display-condition procedures later read that string.
 */
package telremex.youcancallme.miku.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class MikuOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		CompoundTag nbtdata = entity.m_20240_(new CompoundTag());
		// Only natural spawns pick their variant from the biome they spawn in
		if (!"MOB_SUMMONED".equals(nbtdata.m_128461_("forge:spawn_type")) && !"COMMAND".equals(nbtdata.m_128461_("forge:spawn_type"))) {
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(),
								entity),
						"execute if biome ~ ~ ~ #forge:is_cold run data merge entity @s {variant:\"cold\"}");
			// This runs after the cold check, so a biome in both tags ends up warm. A biome in
			// neither tag leaves the variant untouched, which the temperate check counts as
			// temperate.
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(),
								entity),
						"execute if biome ~ ~ ~ #forge:is_hot run data merge entity @s {variant:\"warm\"}");
		}
	}
}
