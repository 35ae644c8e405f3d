/*
 * Declares the mod's single entity type through a deferred register under the "miku" namespace
 * and, as a MOD-bus subscriber, supplies its attributes. MikuMod attaches REGISTRY to the mod bus,
 * and the loader posts RegisterEvent before EntityAttributeCreationEvent, so MIKU.get() resolves
 * by the time registerAttributes runs.
 */
package telremex.youcancallme.miku.init;

import telremex.youcancallme.miku.entity.MikuEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MikuModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "miku");
	/**
	 * Sized like a player.
	 */
	public static final RegistryObject<EntityType<MikuEntity>> MIKU = REGISTRY.register("miku",
			() -> EntityType.Builder.<MikuEntity>m_20704_(MikuEntity::new, MobCategory.CREATURE).m_20699_(0.6f, 1.8f).m_20712_("miku"));

	/**
	 * Static because the class itself, not an instance, is registered on the bus.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// A living entity type without attributes cannot be spawned.
		event.put(MIKU.get(), MikuEntity.createAttributes().m_22265_());
	}
}
