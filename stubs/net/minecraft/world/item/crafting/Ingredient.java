// Stand-in for the game's class (Minecraft 1.20.1), not the game: only the empty ingredient, which matches
// no item.
package net.minecraft.world.item.crafting;

public class Ingredient {
	private static final Ingredient EMPTY = new Ingredient();

	public static Ingredient m_151265_() {
		return EMPTY;
	}
}
