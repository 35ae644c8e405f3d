// Stand-in for Forge 47's class, not Forge: a spawn egg whose entity type is read when it is used.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;

public class ForgeSpawnEggItem extends Item {
	private final Supplier<? extends EntityType<? extends Mob>> type;

	/** The colours only tint the egg's texture, which the stand-in does not draw. */
	public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor,
			Item.Properties properties) {
		super(properties);
		this.type = type;
	}

	/** A player's click with the egg on a position of the level. */
	public void useOn(ServerLevel level, double x, double y, double z) {
		// Unlike the game's spawn egg, using it here never uses up an egg.
		type.get().spawn(level, x, y, z, MobSpawnType.SPAWN_EGG);
	}
}
