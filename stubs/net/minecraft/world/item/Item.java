// Stand-in for the game's class (Minecraft 1.20.1), not the game: an item, with its durability.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
	int maxDamage;

	/**
	 * Ignores the properties; the game takes durability and more from them.
	 */
	public Item(Item.Properties properties) {
	}

	public int m_41462_() {
		return maxDamage;
	}

	public static class Properties {
	}
}
