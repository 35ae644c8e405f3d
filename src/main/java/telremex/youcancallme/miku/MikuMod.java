/*
 * Run when the loader constructs the @Mod class: it attaches the mod's four deferred registers
 * (sounds, entity types, items, tabs) to the mod event bus, so each receives its RegisterEvent
 * when the loader posts those afterwards.
 */
package telremex.youcancallme.miku;

import telremex.youcancallme.miku.init.MikuModEntities;
import telremex.youcancallme.miku.init.MikuModItems;
import telremex.youcancallme.miku.init.MikuModSounds;
import telremex.youcancallme.miku.init.MikuModTabs;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("miku")
public class MikuMod {
	public MikuMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		MikuModSounds.REGISTRY.register(bus);
		MikuModEntities.REGISTRY.register(bus);
		MikuModItems.REGISTRY.register(bus);
		MikuModTabs.REGISTRY.register(bus);
	}
}
