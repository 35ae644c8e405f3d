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
			Entity _ent = entity;
			// Commands only run server-side; a client copy or an entity with no server does
			// nothing.
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
								_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(),
								_ent),
						"execute if biome ~ ~ ~ #forge:is_cold run data merge entity @s {variant:\"cold\"}");
			// Runs after the cold check, so a biome tagged both cold and hot ends up warm.
			Entity _ent1 = entity;
			if (!_ent1.m_9236_().m_5776_() && _ent1.m_20194_() != null)
				_ent1.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, _ent1.m_20182_(), _ent1.m_20155_(),
								_ent1.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent1.m_9236_() : null, 4, _ent1.m_7755_().getString(), _ent1.m_5446_(), _ent1.m_9236_().m_7654_(),
								_ent1),
						"execute if biome ~ ~ ~ #forge:is_hot run data merge entity @s {variant:\"warm\"}");
		}
	}
}
