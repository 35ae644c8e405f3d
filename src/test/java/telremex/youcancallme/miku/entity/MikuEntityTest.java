/*
 * Checks the entity after loading the mod: which spawn paths pick a biome variant, that variant
 * and Sitting survive a save and a load into a new entity, and that the three sound methods return
 * the registered sound events. State is read through the saved NBT, so these tests also cover the
 * keys the save method writes.
 */
package telremex.youcancallme.miku.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import loader.ForgeLoader;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import telremex.youcancallme.miku.init.MikuModEntities;
import telremex.youcancallme.miku.init.MikuModSounds;

class MikuEntityTest {
	private static ForgeLoader game;

	@BeforeAll
	static void load() throws Exception {
		game = ForgeLoader.load();
	}

	private static CompoundTag saved(Entity entity) {
		return entity.m_20240_(new CompoundTag());
	}

	@Test
	void herVariantComesFromTheBiomeOnlyWhenSpawnedByEggOrNaturally() {
		assertEquals("cold", saved(game.spawnWithEgg("forge:is_cold")).m_128461_("variant"));
		assertEquals("warm", saved(game.spawnWithEgg("forge:is_hot")).m_128461_("variant"));
		// With both tags the variant is warm, so hot wins over cold; with no tags it stays empty.
		assertEquals("warm", saved(game.spawnWithEgg("forge:is_cold", "forge:is_hot")).m_128461_("variant"));
		assertEquals("", saved(game.spawnWithEgg()).m_128461_("variant"));
		// One cold level for comparing spawn types: NATURAL picks cold, while COMMAND and
		// MOB_SUMMONED keep the empty default.
		ServerLevel cold = new ServerLevel(new MinecraftServer(), Set.of("forge:is_cold"));
		assertEquals("cold", saved(MikuModEntities.MIKU.get().spawn(cold, 0, 64, 0, MobSpawnType.NATURAL)).m_128461_("variant"));
		for (MobSpawnType kept : new MobSpawnType[] { MobSpawnType.COMMAND, MobSpawnType.MOB_SUMMONED })
			assertEquals("", saved(MikuModEntities.MIKU.get().spawn(cold, 0, 64, 0, kept)).m_128461_("variant"), kept.name());
	}

	@Test
	void sheKeepsHerVariantAndSittingThroughSaveAndLoad() {
		MikuEntity miku = (MikuEntity) game.spawnWithEgg("forge:is_hot");
		ServerLevel level = (ServerLevel) miku.m_9236_();
		assertFalse(saved(miku).m_128471_("Sitting"));
		// The command must report 1, as it targets only this entity.
		assertEquals(1, level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, miku.m_20182_(), miku.m_20155_(),
				level, 4, "Miku", miku.m_5446_(), level.m_7654_(), miku), "data merge entity @s {Sitting:1b}"));
		assertTrue(saved(miku).m_128471_("Sitting"));

		// A new entity of the same type in the same level, loaded from the first one's tag, checks
		// that the read method restores both values.
		MikuEntity loaded = MikuModEntities.MIKU.get().m_20615_(level);
		loaded.load(saved(miku));
		assertEquals("warm", saved(loaded).m_128461_("variant"));
		assertTrue(saved(loaded).m_128471_("Sitting"));
	}

	@Test
	void herSoundsAreTheMikuEntitySounds() {
		MikuEntity miku = (MikuEntity) game.spawnWithEgg();
		assertSame(MikuModSounds.ENTITY_MIKU_IDLE.get(), miku.m_7515_());
		// A null damage source is passed, as the method returns the hurt sound without using it.
		assertSame(MikuModSounds.ENTITY_MIKU_HURT.get(), miku.m_7975_(null));
		assertSame(MikuModSounds.ENTITY_MIKU_DEATH.get(), miku.m_5592_());
	}
}
