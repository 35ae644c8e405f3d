/*
 * A plain item with default properties and no behaviour of its own.
 */
package telremex.youcancallme.miku.item;

import net.minecraft.world.item.Item;

public class MikuBucketItem extends Item {
	public MikuBucketItem() {
		super(new Item.Properties());
	}
}
