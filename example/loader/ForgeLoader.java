// Example start: plays Forge's part of loading the mod into the stand-in game (stubs/), as a client would,
// then spawns a Miku with her spawn egg and renders her once.
// mvn -q compile exec:java -Dexec.args="forge:is_cold"   (the arguments are the biome's tags; none: temperate)
package loader;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ForgeLoader {
	/**
	 * Cached by load so that every caller (main and each test class) shares one load; a second
	 * construction would rerun each mod constructor and post every event again on the same mod
	 * bus.
	 */
	private static ForgeLoader loaded;

	/**
	 * RegisterEvent is posted once per registry in this list's order, and main prints them in the
	 * same order.
	 */
	public final List<IForgeRegistry<?>> registries = List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS,
			new ForgeRegistry<CreativeModeTab>(Registries.f_279569_));
	/**
	 * Filled in the order of the three tabs below; each list holds what the mod's subscribers
	 * added while that tab's BuildCreativeModeTabContentsEvent was posted.
	 */
	public final Map<ResourceKey<CreativeModeTab>, List<ItemLike>> tabContents = new LinkedHashMap<>();
	/**
	 * Taken from the RegisterRenderers event and looked up by entity type in render.
	 */
	private final Map<EntityType<?>, EntityRendererProvider<?>> renderers;

	/** The game loads its mods once. */
	public static synchronized ForgeLoader load() throws Exception {
		// Synchronized with the null check so that only one construction runs even if tests load
		// at once; if the constructor throws, loaded stays null and the next call tries again.
		if (loaded == null)
			loaded = new ForgeLoader();
		return loaded;
	}

	private ForgeLoader() throws Exception {
		// The same bus MikuMod's constructor fetches, so the deferred registers it attaches there
		// receive the events posted below.
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		// Only subscribers not on the MOD bus are registered here; nothing is posted on this bus.
		IEventBus gameBus = new EventBus();
		List<Class<?>> mods = new ArrayList<>();
		for (Class<?> type : builtClasses()) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			// Only subscribers whose value lists Dist.CLIENT are registered, on the mod bus when
			// bus() is MOD and on the game bus otherwise.
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : gameBus).register(type);
			// Mod classes are collected and only constructed after the scan, so every subscriber
			// is registered before any mod constructor runs.
			if (type.isAnnotationPresent(Mod.class))
				mods.add(type);
		}
		// Each mod needs a public no-argument constructor; getConstructor throws
		// NoSuchMethodException otherwise.
		for (Class<?> mod : mods)
			mod.getConstructor().newInstance();
		// Must come after the mod constructors, since that is where the deferred registers get
		// attached to the mod bus.
		for (IForgeRegistry<?> registry : registries)
			modBus.post(new RegisterEvent(registry));
		// Posted after registration because subscribers such as MikuModEntities.registerAttributes
		// call get() on registered entity types.
		modBus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
		for (ResourceKey<CreativeModeTab> tab : List.of(CreativeModeTabs.f_256788_, CreativeModeTabs.f_256869_, CreativeModeTabs.f_256731_)) {
			BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
			modBus.post(event);
			tabContents.put(tab, event.getEntries());
		}
		// Layer definitions are posted before renderers so that the entity model set holds every
		// layer before any renderer is built from it; m_171103_ throws IllegalArgumentException
		// for a layer that was never registered.
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		EntityRenderersEvent.RegisterRenderers event = new EntityRenderersEvent.RegisterRenderers();
		modBus.post(event);
		renderers = event.getRenderers();
	}

	/** Every class built beside this one, as Forge scans a mod's jar. */
	private static List<Class<?>> builtClasses() throws IOException, URISyntaxException, ClassNotFoundException {
		Path root = Path.of(ForgeLoader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(file -> file.toString().endsWith(".class")).toList()) {
				// For example, telremex/youcancallme/miku/MikuMod.class relative to the root
				// becomes telremex.youcancallme.miku.MikuMod.class; the file system's own
				// separator is replaced, whatever it is.
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
				// The false flag loads each class without running its static initializers, so
				// reading annotations does not create registry objects.
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, ForgeLoader.class.getClassLoader()));
			}
		}
		return classes;
	}

	/** A player's click with the Miku spawn egg, in a level whose biome has the given tags: the Miku it spawned. */
	public Entity spawnWithEgg(String... biomeTags) {
		// Each call builds a new level, so the spawned entity is alone in it and entities().get(0)
		// is that entity; if nothing spawned, get(0) throws IndexOutOfBoundsException.
		ServerLevel level = new ServerLevel(new MinecraftServer(), Set.of(biomeTags));
		((ForgeSpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miku", "miku_spawn_egg"))).useOn(level, 0, 64, 0);
		return level.entities().get(0);
	}

	/** One frame of the entity through the renderer registered for its type: each texture drawn, with how many cubes. */
	@SuppressWarnings("unchecked")
	public <T extends Entity> Map<ResourceLocation, Integer> render(T entity, PoseStack poseStack) {
		// A new renderer is built on each call, from the client's entity model set; the cast is
		// unchecked because the map loses the type, and a type with no registered renderer gives
		// null here.
		EntityRenderer<T> renderer = ((EntityRendererProvider<T>) renderers.get(entity.getType()))
				.m_174009_(new EntityRendererProvider.Context(Minecraft.m_91087_().m_167973_()));
		Map<ResourceLocation, Integer> drawn = new LinkedHashMap<>();
		// For each render type the renderer asks for, the lambda returns a consumer that adds 1
		// under that type's texture per cube drawn; a base and a variant layer give two entries,
		// such as blank=92 and temperate_miku=92.
		renderer.render(entity, 0.0F, 1.0F, poseStack, renderType -> box -> drawn.merge(renderType.texture(), 1, Integer::sum), 15728880);
		return drawn;
	}

	/**
	 * The program arguments are the biome's tags; with none the spawned Miku gets the temperate
	 * look.
	 */
	public static void main(String[] biomeTags) throws Exception {
		ForgeLoader game = load();
		for (IForgeRegistry<?> registry : game.registries)
			System.out.println("registry " + registry.getRegistryKey() + ": " + registry.getKeys());
		game.tabContents.forEach((tab, items) -> System.out.println(
				"tab " + tab + ": " + items.stream().map(item -> ForgeRegistries.ITEMS.getKey((Item) item)).toList()));
		Entity miku = game.spawnWithEgg(biomeTags);
		System.out.println("biome tags " + Arrays.toString(biomeTags) + ": spawned " + ForgeRegistries.ENTITY_TYPES.getKey(miku.getType())
				+ " with variant \"" + miku.m_20240_(new CompoundTag()).m_128461_("variant") + "\"");
		game.render(miku, new PoseStack()).forEach((texture, cubes) -> System.out.println("frame: drew " + cubes + " cubes with " + texture));
	}
}
