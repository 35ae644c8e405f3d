/*
 * Declares the mod's three items in a deferred register under the "miku" namespace. Nothing is
 * built until the register is attached to the mod event bus and item registration runs;
 * MikuModTabs later reads these entries through get().
 */
package telremex.youcancallme.miku.init;

import telremex.youcancallme.miku.item.HatsunePikuItem;
import telremex.youcancallme.miku.item.MikuBucketItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MikuModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "miku");
	/**
	 * The egg receives the MIKU registry object itself, not its get() result, so the entity type
	 * is resolved later and need not exist when the item is built. The two int colours are passed
	 * on unchanged.
	 */
	public static final RegistryObject<Item> MIKU_SPAWN_EGG = REGISTRY.register("miku_spawn_egg",
			() -> new ForgeSpawnEggItem(MikuModEntities.MIKU, -16724788, -16750951, new Item.Properties()));
	public static final RegistryObject<Item> MIKU_BUCKET = REGISTRY.register("miku_bucket", () -> new MikuBucketItem());
	public static final RegistryObject<Item> HATSUNE_PIKU = REGISTRY.register("hatsune_piku",
			() -> new HatsunePikuItem());
}
