/*
 * A mob with a string variant and a sitting flag held in synced entity data: they default to ""
 * and false when the data is defined, are written to and read from NBT under "variant" and
 * "Sitting", and the variant is chosen at first spawn by a procedure. Its goals make it stroll,
 * look around and float, it plays the mod's three entity sounds, and createAttributes builds what
 * MikuModEntities hands to the attribute event.
 */
package telremex.youcancallme.miku.entity;

import telremex.youcancallme.miku.init.MikuModSounds;
import telremex.youcancallme.miku.procedures.MikuOnInitialEntitySpawnProcedure;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class MikuEntity extends PathfinderMob {
	/**
	 * Kept in synced data so that the copy the client renders has them too; saved as "variant" and
	 * "Sitting", the names the procedures and models read.
	 */
	public static final EntityDataAccessor<String> DATA_variant = SynchedEntityData.m_135353_(MikuEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Boolean> DATA_Sitting = SynchedEntityData.m_135353_(MikuEntity.class, EntityDataSerializers.f_135035_);

	public MikuEntity(EntityType<MikuEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// The empty variant is what the tests expect when a Miku is spawned by command or by
		// another mob, and what renders with the temperate texture.
		this.f_19804_.m_135372_(DATA_variant, "");
		this.f_19804_.m_135372_(DATA_Sitting, false);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(2, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(3, new FloatGoal(this));
	}

	@Override
	protected SoundEvent m_7515_() {
		return MikuModSounds.ENTITY_MIKU_IDLE.get();
	}

	@Override
	protected SoundEvent m_7975_(DamageSource ds) {
		return MikuModSounds.ENTITY_MIKU_HURT.get();
	}

	@Override
	protected SoundEvent m_5592_() {
		return MikuModSounds.ENTITY_MIKU_DEATH.get();
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData livingdata,
			CompoundTag tag) {
		// Super runs first so the base spawn setup is done before the procedure picks the variant;
		// the procedure gets only the entity, not the reason or tag, and super's group data is
		// returned unchanged.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		MikuOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// These keys must match the ones read back in the load method below; renaming one side
		// loses that value on reload.
		compound.m_128359_("variant", this.f_19804_.m_135370_(DATA_variant));
		compound.m_128379_("Sitting", this.f_19804_.m_135370_(DATA_Sitting));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		this.f_19804_.m_135381_(DATA_variant, compound.m_128461_("variant"));
		this.f_19804_.m_135381_(DATA_Sitting, compound.m_128471_("Sitting"));
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob's defaults and overrides two attribute values.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		return builder;
	}
}
