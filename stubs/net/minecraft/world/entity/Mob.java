// Stand-in for the game's class (Minecraft 1.20.1, with Forge 47's spawn type), not the game: no AI runs.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
	protected final GoalSelector f_21345_ = new GoalSelector();
	private MobSpawnType spawnType;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		// The game runs this only when the level is not client-side.
		this.m_8099_();
	}

	protected void m_8099_() {
	}

	public static AttributeSupplier.Builder m_21552_() {
		return new AttributeSupplier.Builder();
	}

	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData spawnData,
			CompoundTag dataTag) {
		// The game also adds a random follow-range bonus and picks handedness.
		return spawnData;
	}

	protected SoundEvent m_7515_() {
		return null;
	}

	/** Forge's: how the mob came to be, recorded before finalizeSpawn runs. */
	public void setSpawnType(MobSpawnType spawnType) {
		this.spawnType = spawnType;
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		if (spawnType != null)
			tag.m_128359_("forge:spawn_type", spawnType.name());
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		if (!tag.m_128461_("forge:spawn_type").isEmpty())
			spawnType = MobSpawnType.valueOf(tag.m_128461_("forge:spawn_type"));
	}
}
