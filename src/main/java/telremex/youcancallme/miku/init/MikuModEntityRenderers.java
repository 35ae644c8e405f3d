/*
 * Tells Forge, on the client only, to build a MikuRenderer for the MIKU entity type.
 */
package telremex.youcancallme.miku.init;

import telremex.youcancallme.miku.client.renderer.MikuRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MikuModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// MikuRenderer::new fits as the provider because its constructor takes the
		// EntityRendererProvider.Context that Forge passes in. MIKU.get() needs the entity
		// registry to be filled already when this event fires.
		event.registerEntityRenderer(MikuModEntities.MIKU.get(), MikuRenderer::new);
	}
}
