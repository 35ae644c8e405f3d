/*
 * Loads the mod through ForgeLoader and checks what landed in the registries: exactly three item
 * ids, the entity type and the pickaxe resolving to the same objects the mod's registry objects
 * hold, and exactly six sound event ids. Set equality fails on any missing or extra entry, so
 * adding a registration means updating these sets.
 */
package telremex.youcancallme.miku;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Set;

import org.junit.jupiter.api.Test;

import loader.ForgeLoader;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import telremex.youcancallme.miku.init.MikuModEntities;
import telremex.youcancallme.miku.init.MikuModItems;
import telremex.youcancallme.miku.init.MikuModSounds;

class MikuModTest {
	@Test
	void loadingTheModRegistersItsItemsEntityTypeAndSounds() throws Exception {
		ForgeLoader.load();
		assertEquals(Set.of(new ResourceLocation("miku:miku_spawn_egg"), new ResourceLocation("miku:miku_bucket"),
				new ResourceLocation("miku:hatsune_piku")), ForgeRegistries.ITEMS.getKeys());
		assertSame(MikuModItems.HATSUNE_PIKU.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("miku:hatsune_piku")));
		assertSame(MikuModEntities.MIKU.get(), ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("miku:miku")));
		assertEquals(Set.of("miku:idle", "miku:miku_idle", "miku:miku_death", "miku:entity.miku.idle", "miku:entity.miku.death",
				"miku:entity.miku.hurt"), Set.copyOf(ForgeRegistries.SOUND_EVENTS.getKeys().stream().map(Object::toString).toList()));
		// The hurt sound's own location must equal its registry id, entity.miku.hurt.
		assertEquals(new ResourceLocation("miku:entity.miku.hurt"), MikuModSounds.ENTITY_MIKU_HURT.get().m_11660_());
	}
}
