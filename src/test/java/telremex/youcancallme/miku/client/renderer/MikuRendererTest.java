/*
 * Renders spawned Mikus through the loader and checks, per biome, which textures are drawn and
 * with how many cubes, then checks that each of the three models swings legs and arm, turns its
 * head and lowers both arms when sitting. The cube counts are the counts of the three models'
 * meshes, so changing a model's boxes changes these constants.
 */
package telremex.youcancallme.miku.client.renderer;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.Map;
import java.util.function.Function;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import loader.ForgeLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import telremex.youcancallme.miku.client.model.brazilmiku;
import telremex.youcancallme.miku.client.model.miku;
import telremex.youcancallme.miku.client.model.russiamiku;

class MikuRendererTest {
	/**
	 * The blank base is always drawn with the miku model, so MIKU_CUBES appears for it in every
	 * variant.
	 */
	private static final int MIKU_CUBES = 92, BRAZILMIKU_CUBES = 120, RUSSIAMIKU_CUBES = 71;
	private static ForgeLoader game;

	@BeforeAll
	static void load() throws Exception {
		game = ForgeLoader.load();
	}

	private static ResourceLocation texture(String name) {
		return new ResourceLocation("miku", "textures/entities/" + name + ".png");
	}

	private static void setSitting(Entity miku) {
		ServerLevel level = (ServerLevel) miku.m_9236_();
		level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, miku.m_20182_(), miku.m_20155_(), level, 4, "Miku",
				miku.m_5446_(), level.m_7654_(), miku), "data merge entity @s {Sitting:1b}");
	}

	@Test
	void eachVariantDrawsTheBlankBaseAndItsOwnLayer() {
		PoseStack poseStack = new PoseStack();
		// No tags gives the temperate layer, drawn with the same model as the base.
		Map<ResourceLocation, Integer> drawn = game.render(game.spawnWithEgg(), poseStack);
		assertEquals(Map.of(texture("blank"), MIKU_CUBES, texture("temperate_miku"), MIKU_CUBES), drawn);
		// One new stack shows that a single 0.95 scaling on each axis was applied, since the stack
		// multiplies scales together.
		assertArrayEquals(new float[] { 0.95F, 0.95F, 0.95F }, poseStack.scale());
		// Hot and cold variants draw their own layer with their own model's cube count, while the
		// base stays at the miku count.
		assertEquals(Map.of(texture("blank"), MIKU_CUBES, texture("warm_miku"), BRAZILMIKU_CUBES),
				game.render(game.spawnWithEgg("forge:is_hot"), new PoseStack()));
		assertEquals(Map.of(texture("blank"), MIKU_CUBES, texture("cold_miku"), RUSSIAMIKU_CUBES),
				game.render(game.spawnWithEgg("forge:is_cold"), new PoseStack()));
		for (String name : new String[] { "blank", "temperate_miku", "warm_miku", "cold_miku" })
			assertNotNull(getClass().getResource("/assets/miku/textures/entities/" + name + ".png"), name);
	}

	private static ModelPart part(EntityModel<Entity> model, String name) throws ReflectiveOperationException {
		// Parts are read by public field name through reflection, so each model must expose these
		// as public fields.
		return (ModelPart) model.getClass().getField(name).get(model);
	}

	@Test
	void everyModelWalksTurnsItsHeadAndSits() throws Exception {
		Entity standing = game.spawnWithEgg(), sitting = game.spawnWithEgg();
		setSitting(sitting);
		Map<ModelLayerLocation, Function<ModelPart, EntityModel<Entity>>> models = Map.of(miku.LAYER_LOCATION, miku::new,
				brazilmiku.LAYER_LOCATION, brazilmiku::new, russiamiku.LAYER_LOCATION, russiamiku::new);
		for (Map.Entry<ModelLayerLocation, Function<ModelPart, EntityModel<Entity>>> layer : models.entrySet()) {
			EntityModel<Entity> model = layer.getValue().apply(Minecraft.m_91087_().m_167973_().m_171103_(layer.getKey()));
			String name = layer.getKey().toString();
			// With limb swing 0, swing amount 1 and a head yaw of 90 degrees, the legs must come
			// out at 1.0 and -1.0, the right arm at -1.0 and the head at π/2 radians.
			model.m_6973_(standing, 0.0F, 1.0F, 0.0F, 90.0F, 0.0F);
			assertEquals(1.0F, part(model, "right_leg").f_104203_, 1e-6F, name);
			assertEquals(-1.0F, part(model, "left_leg").f_104203_, 1e-6F, name);
			assertEquals(-1.0F, part(model, "right_arm").f_104203_, 1e-6F, name);
			assertEquals((float) Math.PI / 2, part(model, "head").f_104204_, 1e-6F, name);
			// Sitting sets both arms to -0.35 even though the model was just posed walking.
			model.m_6973_(sitting, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F);
			assertEquals(-0.35F, part(model, "right_arm").f_104203_, 1e-6F, name);
			assertEquals(-0.35F, part(model, "left_arm").f_104203_, 1e-6F, name);
		}
	}
}
