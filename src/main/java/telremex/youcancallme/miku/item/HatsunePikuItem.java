/*
 * Defines a pickaxe whose tool tier is an anonymous Tier returning fixed constants. That tier goes
 * to the PickaxeItem constructor with 1, 5f and default item properties.
 */
package telremex.youcancallme.miku.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class HatsunePikuItem extends PickaxeItem {
	public HatsunePikuItem() {
		super(new Tier() {
			public int m_6609_() {
				return 9999;
			}

			public float m_6624_() {
				return 9999f;
			}

			public float m_6631_() {
				return 9997f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 9999;
			}

			// The tier's ingredient comes from a static Ingredient factory, not from any listed
			// item.
			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 1, 5f, new Item.Properties());
	}
}
