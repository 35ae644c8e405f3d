/*
 * Declares six sound events in a deferred register under the "miku" namespace. Each is built by
 * SoundEvent.m_262824_ from a ResourceLocation whose path repeats its registry name.
 */
package telremex.youcancallme.miku.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MikuModSounds {
	/**
	 * Entries exist only after this REGISTRY is attached to the mod event bus and registration has
	 * run; calling get() on a field before that fails.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS,
			"miku");
	public static final RegistryObject<SoundEvent> IDLE = REGISTRY.register("idle",
			() -> SoundEvent.m_262824_(new ResourceLocation("miku", "idle")));
	/**
	 * The short-named entries and the dotted entity.miku.* entries are separate keys, so both
	 * forms are registered side by side. In every pair the registry name and the location path are
	 * kept equal.
	 */
	public static final RegistryObject<SoundEvent> MIKU_IDLE = REGISTRY.register("miku_idle",
			() -> SoundEvent.m_262824_(new ResourceLocation("miku", "miku_idle")));
	public static final RegistryObject<SoundEvent> MIKU_DEATH = REGISTRY.register("miku_death",
			() -> SoundEvent.m_262824_(new ResourceLocation("miku", "miku_death")));
	public static final RegistryObject<SoundEvent> ENTITY_MIKU_IDLE = REGISTRY.register("entity.miku.idle",
			() -> SoundEvent.m_262824_(new ResourceLocation("miku", "entity.miku.idle")));
	public static final RegistryObject<SoundEvent> ENTITY_MIKU_DEATH = REGISTRY.register("entity.miku.death",
			() -> SoundEvent.m_262824_(new ResourceLocation("miku", "entity.miku.death")));
	public static final RegistryObject<SoundEvent> ENTITY_MIKU_HURT = REGISTRY.register("entity.miku.hurt",
			() -> SoundEvent.m_262824_(new ResourceLocation("miku", "entity.miku.hurt")));
}
