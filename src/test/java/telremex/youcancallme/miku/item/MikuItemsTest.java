/*
 * Checks, after loading, which of the three vanilla tabs each item was collected into and in what
 * order, and the values of the pickaxe's tier.
 */
package telremex.youcancallme.miku.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

import loader.ForgeLoader;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import telremex.youcancallme.miku.init.MikuModItems;

class MikuItemsTest {
	@Test
	void theSpawnEggAndTheToolsGoIntoTheirVanillaTabsOnly() throws Exception {
		ForgeLoader game = ForgeLoader.load();
		// List equality means order counts: exactly the egg in one tab, the bucket before the
		// pickaxe in another, and nothing in the third.
		assertEquals(List.of(MikuModItems.MIKU_SPAWN_EGG.get()), game.tabContents.get(CreativeModeTabs.f_256731_));
		assertEquals(List.of(MikuModItems.MIKU_BUCKET.get(), MikuModItems.HATSUNE_PIKU.get()), game.tabContents.get(CreativeModeTabs.f_256869_));
		assertEquals(List.of(), game.tabContents.get(CreativeModeTabs.f_256788_));
	}

	@Test
	void theHatsunePikuIsAPickaxeOfItsOwnTier() throws Exception {
		ForgeLoader.load();
		PickaxeItem piku = (PickaxeItem) MikuModItems.HATSUNE_PIKU.get();
		Tier tier = piku.m_43314_();
		// The tier's five values are compared as one list, so each must match its exact number.
		assertEquals(List.of(9999, 9999F, 9997F, 4, 9999), List.of(tier.m_6609_(), tier.m_6624_(), tier.m_6631_(), tier.m_6604_(), tier.m_6601_()));
		// The repair ingredient must be the very instance m_151265_ returns.
		assertSame(Ingredient.m_151265_(), tier.m_6282_());
		assertEquals(9999, piku.m_41462_());
		// The pickaxe's value must be the tier's 9997 plus 1.
		assertEquals(1 + 9997F, piku.m_43299_());
	}
}
