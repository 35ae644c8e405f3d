// Stand-in for the game's class (Minecraft 1.20.1), not the game.
package net.minecraft.util;

public class Mth {
	/**
	 * Exact cosine here; the game's cos reads a lookup table.
	 */
	public static float m_14089_(float value) {
		return (float) Math.cos(value);
	}
}
