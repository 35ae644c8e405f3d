// Stand-in for the game's class (Minecraft 1.20.1), not the game: a mob that can find paths (none is
// simulated).
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class PathfinderMob extends Mob {
	protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) {
		super(type, level);
	}
}
