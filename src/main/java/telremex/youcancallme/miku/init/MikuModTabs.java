/*
 * Adds the mod's items to two existing creative tabs by handling each tab-building event on the
 * mod bus. A deferred register for tabs is also created here, but this class adds no entries to
 * it.
 */
package telremex.youcancallme.miku.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MikuModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_,
			"miku");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The event fires once for each tab. The spawn egg goes into the tab matching f_256731_,
		// the bucket and HATSUNE_PIKU go into f_256869_, and every other tab is left unchanged.
		// The items' get() calls rely on item registration having finished before the tabs are
		// built.
		if (tabData.getTabKey() == CreativeModeTabs.f_256731_) {
			tabData.m_246326_(MikuModItems.MIKU_SPAWN_EGG.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(MikuModItems.MIKU_BUCKET.get());
			tabData.m_246326_(MikuModItems.HATSUNE_PIKU.get());
		}
	}
}
