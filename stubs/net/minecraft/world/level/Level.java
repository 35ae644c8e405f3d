// Stand-in for the game's class (Minecraft 1.20.1), not the game: a level, on the server or a client.
package net.minecraft.world.level;

import net.minecraft.server.MinecraftServer;

public abstract class Level {
	private final boolean isClientSide;

	protected Level(boolean isClientSide) {
		this.isClientSide = isClientSide;
	}

	public boolean m_5776_() {
		return isClientSide;
	}

	public abstract MinecraftServer m_7654_();
}
