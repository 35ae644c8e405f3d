/*
 * Registers, on the client mod bus, how each of the three model layers is built. Each is keyed by
 * the LAYER_LOCATION that MikuRenderer later uses to look up the baked parts.
 */
package telremex.youcancallme.miku.init;

import telremex.youcancallme.miku.client.model.brazilmiku;
import telremex.youcancallme.miku.client.model.miku;
import telremex.youcancallme.miku.client.model.russiamiku;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MikuModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Each createBodyLayer is only referenced here, and the event runs it. The renderer's
		// constructor and its three layers rely on all three keys being present, so any model
		// added to the renderer needs a line here too.
		event.registerLayerDefinition(miku.LAYER_LOCATION, miku::createBodyLayer);
		event.registerLayerDefinition(russiamiku.LAYER_LOCATION, russiamiku::createBodyLayer);
		event.registerLayerDefinition(brazilmiku.LAYER_LOCATION, brazilmiku::createBodyLayer);
	}
}
