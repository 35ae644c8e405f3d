/*
 * Checks that the resources on the classpath match what was registered: each sound id has a
 * sounds.json entry whose files exist as .ogg, each item has a model whose layer0 texture exists
 * and an English name, the entity has a name, the spawn biome modifier names a registered entity
 * type, and the pack files exist. Registries are read after ForgeLoader.load(), so the checks
 * follow whatever the mod registers.
 */
package telremex.youcancallme.miku;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import loader.ForgeLoader;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

class ResourcesTest {
	private static JsonObject json(String path) throws Exception {
		// A missing file gives a null stream, and the reader's constructor then throws
		// NullPointerException, so the test fails with an exception rather than an assertion
		// message.
		try (InputStreamReader reader = new InputStreamReader(ResourcesTest.class.getResourceAsStream("/" + path), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		}
	}

	private static void assertResource(String path) {
		assertNotNull(ResourcesTest.class.getResource("/" + path), path);
	}

	@Test
	void everyRegisteredThingHasItsSoundsModelsTexturesAndNames() throws Exception {
		ForgeLoader.load();
		JsonObject sounds = json("assets/miku/sounds.json");
		for (ResourceLocation event : ForgeRegistries.SOUND_EVENTS.getKeys()) {
			// For example, miku:entity.miku.hurt becomes entity.miku.hurt, its key in sounds.json;
			// every "miku:" in the id is removed.
			String key = event.toString().replace("miku:", "");
			assertTrue(sounds.has(key), key);
			for (JsonElement sound : sounds.getAsJsonObject(key).getAsJsonArray("sounds"))
				assertResource("assets/miku/sounds/" + sound.getAsString().replace("miku:", "") + ".ogg");
		}
		JsonObject lang = json("assets/miku/lang/en_us.json");
		for (ResourceLocation item : ForgeRegistries.ITEMS.getKeys()) {
			String path = item.toString().replace("miku:", "");
			JsonObject model = json("assets/miku/models/item/" + path + ".json");
			// A model with no textures object skips the texture check, but the model file itself
			// must still exist.
			if (model.has("textures"))
				assertResource("assets/miku/textures/" + model.getAsJsonObject("textures").get("layer0").getAsString().replace("miku:", "") + ".png");
			assertTrue(lang.has("item.miku." + path), path);
		}
		assertTrue(lang.has("entity.miku.miku"));
		JsonObject spawns = json("data/miku/forge/biome_modifier/miku_spawns.json");
		assertNotNull(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(spawns.getAsJsonObject("spawners").get("type").getAsString())));
		assertEquals("forge:add_spawns", spawns.get("type").getAsString());
		assertResource("META-INF/mods.toml");
		assertResource("pack.mcmeta");
	}
}
