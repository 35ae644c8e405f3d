/*
 * Builds and animates a jointed humanoid entity model. createBodyLayer defines a tree of named
 * parts, each with its boxes and rest pose, under a single root named miku. The constructor
 * expects a root carrying those same names and walks down the same parent chain to store each part
 * in a field. On each call, m_6973_ overwrites a few angles on the arms, legs, head, hair2 and
 * hair3, using walk values, view angles, ticks and the entity's Sitting flag. m_7695_ then draws
 * the whole tree through the root.
 */
package telremex.youcancallme.miku.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

/**
 * The type bound only requires an Entity, because m_6973_ reads nothing beyond the entity's saved
 * tag.
 */
public class miku<T extends Entity> extends EntityModel<T> {
	
	/**
	 * Root of the hierarchy; every other field descends from it, which is why m_7695_ needs to
	 * draw only this part.
	 */
	public final ModelPart miku;
	/**
	 * Parent of upper and head. Its offset of 11.25 is cancelled by upper's -11.25, so upper sits
	 * at the same height as this part while head is placed separately.
	 */
	public final ModelPart up;
	public final ModelPart upper;
	public final ModelPart arms;
	/**
	 * The two arms are the only parts under arms. m_6973_ rewrites two angle fields on each of
	 * them every call.
	 */
	public final ModelPart right_arm;
	public final ModelPart left_arm;
	public final ModelPart torso;
	public final ModelPart shirt;
	/**
	 * bone26 and bone29 are the shirt's front and back pieces at z -1.5 and 1.5. Each has two side
	 * children (bone27/bone28 and bone30/bone31).
	 */
	public final ModelPart bone26;
	public final ModelPart bone27;
	public final ModelPart bone28;
	public final ModelPart bone29;
	public final ModelPart bone30;
	public final ModelPart bone31;
	public final ModelPart bone7;
	public final ModelPart bone24;
	public final ModelPart bone25;
	public final ModelPart tie;
	public final ModelPart tie2;
	public final ModelPart tits;
	public final ModelPart tits2;
	public final ModelPart waist;
	/**
	 * bone and bone2 hang from waist at x 3.5 and -3.5, with opposite tilts.
	 */
	public final ModelPart bone;
	public final ModelPart bone2;
	/**
	 * skirt splits into front and back, and each of those holds three pieces that in turn have two
	 * children, which gives bone3 through bone23.
	 */
	public final ModelPart skirt;
	public final ModelPart front;
	public final ModelPart bone3;
	public final ModelPart bone4;
	public final ModelPart bone5;
	public final ModelPart bone9;
	public final ModelPart bone10;
	public final ModelPart bone11;
	public final ModelPart bone12;
	public final ModelPart bone13;
	public final ModelPart bone14;
	public final ModelPart back;
	public final ModelPart bone15;
	public final ModelPart bone16;
	public final ModelPart bone17;
	public final ModelPart bone18;
	public final ModelPart bone19;
	public final ModelPart bone20;
	public final ModelPart bone21;
	public final ModelPart bone22;
	public final ModelPart bone23;
	public final ModelPart head;
	public final ModelPart hair;
	/**
	 * hair3 and hair2 are the two long hanging strands whose angle m_6973_ drives. bone33 and
	 * bone32 are their small end pieces.
	 */
	public final ModelPart hair3;
	public final ModelPart bone33;
	public final ModelPart hair2;
	public final ModelPart bone32;
	public final ModelPart legs;
	public final ModelPart right_leg;
	/**
	 * bone8 and bone6 hang from the right and left legs, so they follow the leg swing set in
	 * m_6973_.
	 */
	public final ModelPart bone8;
	public final ModelPart left_leg;
	public final ModelPart bone6;
	/**
	 * Identifier built from the namespace and path "miku" and the layer name "main". Any code that
	 * registers or looks up this model's layer must use this same value.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("miku", "miku"), "main");

	/**
	 * The lookups mirror the names and nesting used in createBodyLayer, so renaming or
	 * re-parenting a part there requires the matching change here.
	 */
	public miku(ModelPart root) {
		// The first lookup goes on the passed root; every later one goes on a field that was
		// already assigned, so the order of these lines follows the tree from parent to child.
		this.miku = root.m_171324_("miku");
		this.up = miku.m_171324_("up");
		this.upper = up.m_171324_("upper");
		this.arms = upper.m_171324_("arms");
		this.right_arm = arms.m_171324_("right_arm");
		this.left_arm = arms.m_171324_("left_arm");
		this.torso = upper.m_171324_("torso");
		this.shirt = torso.m_171324_("shirt");
		this.bone26 = shirt.m_171324_("bone26");
		this.bone27 = bone26.m_171324_("bone27");
		this.bone28 = bone26.m_171324_("bone28");
		this.bone29 = shirt.m_171324_("bone29");
		this.bone30 = bone29.m_171324_("bone30");
		this.bone31 = bone29.m_171324_("bone31");
		this.bone7 = torso.m_171324_("bone7");
		this.bone24 = torso.m_171324_("bone24");
		this.bone25 = torso.m_171324_("bone25");
		this.tie = torso.m_171324_("tie");
		this.tie2 = tie.m_171324_("tie2");
		this.tits = torso.m_171324_("tits");
		this.tits2 = tits.m_171324_("tits2");
		this.waist = torso.m_171324_("waist");
		this.bone = waist.m_171324_("bone");
		this.bone2 = waist.m_171324_("bone2");
		this.skirt = torso.m_171324_("skirt");
		this.front = skirt.m_171324_("front");
		this.bone3 = front.m_171324_("bone3");
		this.bone4 = bone3.m_171324_("bone4");
		this.bone5 = bone3.m_171324_("bone5");
		this.bone9 = front.m_171324_("bone9");
		this.bone10 = bone9.m_171324_("bone10");
		this.bone11 = bone9.m_171324_("bone11");
		this.bone12 = front.m_171324_("bone12");
		this.bone13 = bone12.m_171324_("bone13");
		this.bone14 = bone12.m_171324_("bone14");
		this.back = skirt.m_171324_("back");
		this.bone15 = back.m_171324_("bone15");
		this.bone16 = bone15.m_171324_("bone16");
		this.bone17 = bone15.m_171324_("bone17");
		this.bone18 = back.m_171324_("bone18");
		this.bone19 = bone18.m_171324_("bone19");
		this.bone20 = bone18.m_171324_("bone20");
		this.bone21 = back.m_171324_("bone21");
		this.bone22 = bone21.m_171324_("bone22");
		this.bone23 = bone21.m_171324_("bone23");
		// head is taken from up rather than upper, so it is a sibling of arms and torso and does
		// not inherit their poses.
		this.head = up.m_171324_("head");
		this.hair = head.m_171324_("hair");
		this.hair3 = hair.m_171324_("hair3");
		this.bone33 = hair3.m_171324_("bone33");
		this.hair2 = hair.m_171324_("hair2");
		this.bone32 = hair2.m_171324_("bone32");
		// legs hangs straight from the root, outside up, so the offsets on up and upper do not
		// shift the legs.
		this.legs = miku.m_171324_("legs");
		this.right_leg = legs.m_171324_("right_leg");
		this.bone8 = right_leg.m_171324_("bone8");
		this.left_leg = legs.m_171324_("left_leg");
		this.bone6 = left_leg.m_171324_("bone6");
	}

	/**
	 * Describes every part once, giving each a parent, a list of boxes and a rest pose. The result
	 * is a definition only; the live parts stored by the constructor come from a root built from
	 * it elsewhere.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// This offset of -0.5 is on the root, so it shifts every part of the model by the same
		// amount.
		PartDefinition miku = partdefinition.m_171599_("miku", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -0.5F, 0.0F));

		// up at 11.25 and upper at -11.25 add to zero, so the children of upper are positioned as
		// if directly under the root.
		PartDefinition up = miku.m_171599_("up", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 11.25F, 0.0F));

		PartDefinition upper = up.m_171599_("upper", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -11.25F, 0.0F));

		// arms sits at 24.25 and each arm adds -21.5, so each arm's pivot ends up 2.75 below
		// upper's origin.
		PartDefinition arms = upper.m_171599_("arms", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.25F, 0.0F));

		// The right arm stacks a 10-tall box, two thin 0.75 bands at y 6.55 and 7.45 that share
		// texture spot 8,68, and an inner 6-tall box. Its last pose value of 0.2618 is the rest
		// roll that m_6973_ replaces with 0.26 when standing.
		arms.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(0, 68).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 10.0F, 2.0F, new CubeDeformation(-0.1F))
		.m_171514_(8, 68).m_171488_(-1.1F, 6.55F, -1.1F, 2.2F, 0.75F, 2.2F, new CubeDeformation(-0.1F))
		.m_171514_(8, 68).m_171488_(-1.1F, 7.45F, -1.1F, 2.2F, 0.75F, 2.2F, new CubeDeformation(-0.1F))
		.m_171514_(12, 51).m_171488_(-1.0F, 2.0F, -1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, -21.5F, 0.5F, 0.0F, 0.0F, 0.2618F));

		// The left arm uses the same boxes mirrored in x. The first and last boxes are wrapped in
		// m_171480_ ... m_171555_(false), while the two band boxes are added exactly as on the
		// right arm. The pose x of 3.0 and roll of -0.2618 are the negatives of the right arm's
		// values.
		arms.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(20, 48).m_171480_().m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 10.0F, 2.0F, new CubeDeformation(-0.1F)).m_171555_(false)
		.m_171514_(8, 68).m_171488_(-1.1F, 6.55F, -1.1F, 2.2F, 0.75F, 2.2F, new CubeDeformation(-0.1F))
		.m_171514_(8, 68).m_171488_(-1.1F, 7.45F, -1.1F, 2.2F, 0.75F, 2.2F, new CubeDeformation(-0.1F))
		.m_171514_(12, 51).m_171480_().m_171488_(-1.0F, 2.0F, -1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.0F, -21.5F, 0.5F, 0.0F, 0.0F, -0.2618F));

		// Torso boxes stack downward from y 0 to 11. The widest, 7 across at y 9, ends at x ±3.5,
		// which is where waist and skirt attach their side pieces.
		PartDefinition torso = upper.m_171599_("torso", CubeListBuilder.m_171558_().m_171514_(48, 18).m_171488_(-2.5F, 1.0F, -0.5F, 5.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(65, 18).m_171488_(-2.5F, 3.0F, -0.55F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(16, 40).m_171488_(-2.5F, 4.0F, -1.5F, 5.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(42, 34).m_171488_(-3.5F, 9.0F, -1.5F, 7.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(58, 56).m_171488_(-1.0F, 0.0F, -0.5F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.5F, 0.0F));

		// shirt is offset by 24 and its two children by -18, which puts both pieces 6 below the
		// torso origin.
		PartDefinition shirt = torso.m_171599_("shirt", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// bone26 leans by -0.0873 at the front (z -1.5), and bone29 leans by +0.0873 at the back
		// (z 1.5), so the two lean symmetrically.
		PartDefinition bone26 = shirt.m_171599_("bone26", CubeListBuilder.m_171558_().m_171514_(50, 28).m_171488_(-2.5F, 0.0F, 0.0F, 5.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -18.0F, -1.5F, -0.0873F, 0.0F, 0.0F));

		// bone27 and bone28 pivot at the parent's edges, x 2.5 and -2.5, with opposite tilts of
		// -0.3752 and 0.3752. Their boxes extend inward from those pivots (from -3 to 0 and from 0
		// to 3).
		bone26.m_171599_("bone27", CubeListBuilder.m_171558_().m_171514_(0, 56).m_171488_(-3.0F, 0.0F, 0.0F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.5F, 0.0F, 0.0F, 0.0F, 0.0F, -0.3752F));

		bone26.m_171599_("bone28", CubeListBuilder.m_171558_().m_171514_(56, 0).m_171488_(0.0F, 0.0F, 0.0F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.5F, 0.0F, 0.0F, 0.0F, 0.0F, 0.3752F));

		PartDefinition bone29 = shirt.m_171599_("bone29", CubeListBuilder.m_171558_().m_171514_(50, 31).m_171488_(-2.5F, 0.0F, -2.0F, 5.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -18.0F, 1.5F, 0.0873F, 0.0F, 0.0F));

		bone29.m_171599_("bone30", CubeListBuilder.m_171558_().m_171514_(50, 47).m_171488_(-4.0F, 0.0F, -2.0F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.5F, 0.0F, 0.0F, 0.0F, 0.0F, -0.3752F));

		bone29.m_171599_("bone31", CubeListBuilder.m_171558_().m_171514_(0, 51).m_171488_(0.0F, 0.0F, -2.0F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.5F, 0.0F, 0.0F, 0.0F, 0.0F, 0.3752F));

		torso.m_171599_("bone7", CubeListBuilder.m_171558_().m_171514_(0, 61).m_171488_(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(-0.6F, 1.0F, 0.5F, 0.0F, 0.0F, 0.2182F));

		torso.m_171599_("bone24", CubeListBuilder.m_171558_().m_171514_(42, 61).m_171488_(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.6F, 1.0F, 0.5F, 0.0F, 0.0F, -0.2182F));

		torso.m_171599_("bone25", CubeListBuilder.m_171558_().m_171514_(49, 62).m_171488_(-0.5F, -0.4F, 0.1F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 1.1F, 0.5F));

		// tie2 is a child of tie, so their first rotation values add along the chain: -0.5672 +
		// 0.5236 gives about -0.0436 relative to the torso.
		PartDefinition tie = torso.m_171599_("tie", CubeListBuilder.m_171558_().m_171514_(36, 64).m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.25F, 1.0F, -0.5F, -0.5672F, 0.0F, 0.0F));

		tie.m_171599_("tie2", CubeListBuilder.m_171558_().m_171514_(32, 59).m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 3.0F, 0.0F, 0.5236F, 0.0F, 0.0F));

		// Chained in the same way as tie: -0.6545 on tits plus 1.0036 on tits2 gives tits2 a net
		// 0.3491 relative to the torso.
		PartDefinition tits = torso.m_171599_("tits", CubeListBuilder.m_171558_().m_171514_(50, 23).m_171488_(-2.5F, -0.5F, 0.0F, 5.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 1.5F, -0.5F, -0.6545F, 0.0F, 0.0F));

		tits.m_171599_("tits2", CubeListBuilder.m_171558_().m_171514_(56, 5).m_171488_(-2.5F, 0.0F, 0.0F, 5.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.5F, 0.0F, 1.0036F, 0.0F, 0.0F));

		// Placed at y 9, the top of the 7-wide torso box. The children bone and bone2 sit at x
		// ±3.5, that box's side edges.
		PartDefinition waist = torso.m_171599_("waist", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 9.0F, 0.0F));

		waist.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(42, 55).m_171488_(-1.0F, -3.0F, -1.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.5F, 0.0F, 0.0F, 0.0F, 0.0F, -0.3927F));

		waist.m_171599_("bone2", CubeListBuilder.m_171558_().m_171514_(56, 8).m_171488_(0.0F, -3.0F, -1.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5F, 0.0F, 0.0F, 0.0F, 0.0F, 0.3927F));

		// skirt has a zero pose, so it simply groups front and back. Both of those carry their own
		// offset of 9 down to the waist line.
		PartDefinition skirt = torso.m_171599_("skirt", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition front = skirt.m_171599_("front", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 9.0F, 0.0F));

		// bone3 sits at z -1.5, the front face of the 3-deep torso box. Its boxes have zero depth,
		// so they are flat panels tilted outward by -0.2182.
		PartDefinition bone3 = front.m_171599_("bone3", CubeListBuilder.m_171558_().m_171514_(50, 52).m_171488_(-3.5F, 0.0F, 0.0F, 7.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(28, 48).m_171488_(-1.25F, 0.8F, 0.0F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(48, 23).m_171488_(0.25F, 0.8F, 0.0F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, -1.5F, -0.2182F, 0.0F, 0.0F));

		bone3.m_171599_("bone4", CubeListBuilder.m_171558_().m_171514_(62, 18).m_171488_(-3.0F, 0.0F, 0.0F, 3.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.5F, 0.0F, 0.0F, 0.0F, 0.0F, -0.3054F));

		bone3.m_171599_("bone5", CubeListBuilder.m_171558_().m_171514_(62, 20).m_171488_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5F, 0.0F, 0.0F, 0.0F, 0.0F, 0.3054F));

		// bone9 and bone12 are zero-width panels at the side edges, x 3.5 and -3.5. Each carries
		// two children at z ±1.5 tilted by ±0.2094, so both panels flare away from the middle.
		PartDefinition bone9 = front.m_171599_("bone9", CubeListBuilder.m_171558_().m_171514_(58, 59).m_171488_(0.0F, 0.0F, -1.5F, 0.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.5F, 0.0F, 0.0F, 0.0F, 0.0F, -0.3054F));

		bone9.m_171599_("bone10", CubeListBuilder.m_171558_().m_171514_(56, 63).m_171488_(0.0F, 0.0F, 0.0F, 0.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, -1.5F, -0.2094F, 0.0F, 0.0F));

		bone9.m_171599_("bone11", CubeListBuilder.m_171558_().m_171514_(62, 34).m_171488_(0.0F, 0.0F, -2.0F, 0.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 1.5F, 0.2094F, 0.0F, 0.0F));

		PartDefinition bone12 = front.m_171599_("bone12", CubeListBuilder.m_171558_().m_171514_(18, 60).m_171488_(0.0F, 0.0F, -1.5F, 0.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5F, 0.0F, 0.0F, 0.0F, 0.0F, 0.3054F));

		bone12.m_171599_("bone13", CubeListBuilder.m_171558_().m_171514_(62, 47).m_171488_(0.0F, 0.0F, 0.0F, 0.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, -1.5F, -0.2094F, 0.0F, 0.0F));

		bone12.m_171599_("bone14", CubeListBuilder.m_171558_().m_171514_(56, 61).m_171488_(0.0F, 0.0F, -2.0F, 0.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 1.5F, 0.2094F, 0.0F, 0.0F));

		// back copies front with z and the tilts sign-flipped. For example, bone15 sits at z +1.5
		// with a tilt of +0.2182, against bone3's -1.5 and -0.2182.
		PartDefinition back = skirt.m_171599_("back", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 9.0F, 0.0F));

		// bone16 and bone17 repeat the x ±3.5 and ±0.3054 side pieces of bone4 and bone5 on this
		// rear panel.
		PartDefinition bone15 = back.m_171599_("bone15", CubeListBuilder.m_171558_().m_171514_(50, 54).m_171488_(-3.5F, 0.0F, 0.0F, 7.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(64, 33).m_171488_(-1.25F, 0.8F, 0.0F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(10, 56).m_171488_(0.25F, 0.8F, 0.0F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 1.5F, 0.2182F, 0.0F, 0.0F));

		bone15.m_171599_("bone16", CubeListBuilder.m_171558_().m_171514_(62, 63).m_171488_(-3.0F, 0.0F, 0.0F, 3.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.5F, 0.0F, 0.0F, 0.0F, 0.0F, -0.3054F));

		bone15.m_171599_("bone17", CubeListBuilder.m_171558_().m_171514_(0, 64).m_171488_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5F, 0.0F, 0.0F, 0.0F, 0.0F, 0.3054F));

		PartDefinition bone18 = back.m_171599_("bone18", CubeListBuilder.m_171558_().m_171514_(60, 39).m_171488_(0.0F, 0.0F, -1.5F, 0.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.5F, 0.0F, 0.0F, 0.0F, 0.0F, -0.3054F));

		bone18.m_171599_("bone19", CubeListBuilder.m_171558_().m_171514_(64, 8).m_171488_(0.0F, 0.0F, -2.0F, 0.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 1.5F, 0.2094F, 0.0F, 0.0F));

		bone18.m_171599_("bone20", CubeListBuilder.m_171558_().m_171514_(18, 64).m_171488_(0.0F, 0.0F, 0.0F, 0.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, -1.5F, -0.2094F, 0.0F, 0.0F));

		PartDefinition bone21 = back.m_171599_("bone21", CubeListBuilder.m_171558_().m_171514_(60, 43).m_171488_(0.0F, 0.0F, -1.5F, 0.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5F, 0.0F, 0.0F, 0.0F, 0.0F, 0.3054F));

		bone21.m_171599_("bone22", CubeListBuilder.m_171558_().m_171514_(64, 22).m_171488_(0.0F, 0.0F, -2.0F, 0.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 1.5F, 0.2094F, 0.0F, 0.0F));

		bone21.m_171599_("bone23", CubeListBuilder.m_171558_().m_171514_(64, 26).m_171488_(0.0F, 0.0F, 0.0F, 0.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, -1.5F, -0.2094F, 0.0F, 0.0F));

		// up's 11.25 plus head's -10.75 places the head pivot 0.5 below the root. The 8-cube box
		// spans y -8 to 0, so the box rises above that pivot.
		PartDefinition head = up.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 66).m_171488_(-4.0F, -6.25F, -5.1F, 8.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -10.75F, 0.0F));

		// hair has a zero pose, so it moves only with head. That is why the head pitch that
		// m_6973_ applies also reaches hair2 and hair3 and has to be subtracted there.
		PartDefinition hair = head.m_171599_("hair", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, -8.5F, -4.0F, 8.0F, 1.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 25).m_171488_(-4.0F, -8.0F, 3.5F, 8.0F, 8.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 48).m_171488_(-4.0F, -0.5F, 2.0F, 8.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(48, 14).m_171488_(-4.0F, -0.5F, 1.5F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(48, 16).m_171488_(-4.0F, -8.0F, -4.5F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(28, 55).m_171488_(-3.0F, -7.0F, -5.0F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(28, 57).m_171488_(-1.0F, -6.0F, -5.0F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(64, 12).m_171488_(-3.0F, -6.0F, -5.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(64, 30).m_171488_(-1.0F, -5.0F, -5.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(40, 64).m_171488_(-3.0F, -5.0F, -5.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(44, 64).m_171488_(0.0F, -3.0F, -5.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(48, 64).m_171488_(2.0F, -5.0F, -5.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(64, 51).m_171488_(-4.0F, -7.0F, -4.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(24, 60).m_171488_(3.5F, -4.0F, -5.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(38, 57).m_171488_(3.0F, -6.0F, -5.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(10, 59).m_171488_(-4.0F, -6.0F, -5.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(64, 53).m_171488_(3.0F, 0.0F, -5.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(64, 61).m_171488_(-4.0F, 0.0F, -5.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 61).m_171488_(-4.5F, -4.0F, -5.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 61).m_171488_(-4.25F, -3.0F, -5.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 61).m_171480_().m_171488_(3.25F, -3.0F, -5.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(64, 59).m_171488_(3.0F, -7.0F, -4.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(16, 25).m_171488_(-4.5F, -8.0F, -3.0F, 1.0F, 8.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(14, 59).m_171488_(-4.5F, -8.0F, -4.0F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 0).m_171488_(3.5F, -8.0F, -3.0F, 1.0F, 8.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(28, 59).m_171488_(3.5F, -8.0F, -4.0F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The 27-tall strand hangs from x -4.25 with a tilt of 0.1309. Its child bone33 tilts back
		// by -0.1309, so the end piece comes out net level with the hair.
		PartDefinition hair3 = hair.m_171599_("hair3", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-4.25F, 0.5F, -2.0F, 4.0F, 27.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(28, 50).m_171488_(-3.25F, -0.5F, -1.5F, 4.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.25F, -8.75F, 2.0F, 0.0F, 0.0F, 0.1309F));

		hair3.m_171599_("bone33", CubeListBuilder.m_171558_().m_171514_(68, 0).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 2.0F, 4.0F, 4.0F, new CubeDeformation(-0.1F)).m_171555_(false), PartPose.m_171423_(-0.35F, 1.0F, 0.0F, 0.0F, 0.0F, -0.1309F));

		// hair2 mirrors hair3: the pivot x is 4.25 instead of -4.25 and the tilt is -0.1309, and
		// its child bone32 cancels that tilt in the same way.
		PartDefinition hair2 = hair.m_171599_("hair2", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(0.25F, 0.5F, -2.0F, 4.0F, 27.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(28, 50).m_171480_().m_171488_(-0.75F, -0.5F, -1.5F, 4.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.25F, -8.75F, 2.0F, 0.0F, 0.0F, -0.1309F));

		hair2.m_171599_("bone32", CubeListBuilder.m_171558_().m_171514_(68, 0).m_171488_(-1.0F, -2.0F, -2.0F, 2.0F, 4.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.m_171423_(0.35F, 1.0F, 0.0F, 0.0F, 0.0F, 0.1309F));

		// legs at 24 plus each leg's -12.55 puts the leg pivots 11.45 below the root, just under
		// where the torso boxes end.
		PartDefinition legs = miku.m_171599_("legs", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// The first box is 2 tall starting at y 0.05, so its bottom is at 2.05. That is exactly
		// where bone8 is attached.
		PartDefinition right_leg = legs.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(50, 56).m_171488_(-1.625F, 0.05F, -1.5F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.001F))
		.m_171514_(32, 34).m_171488_(-0.375F, 0.05F, -1.5F, 2.0F, 13.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(42, 39).m_171488_(-0.875F, 0.05F, -1.5F, 1.0F, 13.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.875F, -12.55F, 0.0F));

		// bone8 sits at x -1.625, the outer edge of the first box, and leans out by -0.0686. The
		// mirrored bone6 uses 1.625 and 0.0686.
		right_leg.m_171599_("bone8", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171488_(0.0F, 0.0F, -1.5F, 1.0F, 11.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.625F, 2.05F, 0.0F, 0.0F, 0.0F, -0.0686F));

		PartDefinition left_leg = legs.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(50, 56).m_171480_().m_171488_(0.625F, 0.05F, -1.5F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.001F)).m_171555_(false)
		.m_171514_(32, 34).m_171480_().m_171488_(-1.625F, 0.05F, -1.5F, 2.0F, 13.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(42, 39).m_171480_().m_171488_(-0.125F, 0.05F, -1.5F, 1.0F, 13.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(1.875F, -12.55F, 0.0F));

		left_leg.m_171599_("bone6", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171480_().m_171488_(-1.0F, 0.0F, -1.5F, 1.0F, 11.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.625F, 2.05F, 0.0F, 0.0F, 0.0F, 0.0686F));

		// 128 by 128 is passed along with the mesh. All texture pairs given to m_171514_ above are
		// far below that.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Called with the walk phase (swing), walk amount (limb), elapsed ticks, and the head yaw and
	 * pitch in degrees. Every angle it touches is assigned outright rather than added to, so
	 * nothing builds up between calls.
	 */
	@Override
	public void m_6973_(T entity, float swing, float limb, float ticks, float yaw, float pitch) {
		// the sitting state is read from the entity's saved NBT
		CompoundTag nbt = entity.m_20240_(new CompoundTag());		
		// With pitch 30, the second term is 30 / 57.2958 ≈ 0.5236. The first term is the m_14089_
		// result divided by 15, scaled by 1 - limb, so at full walk (limb 1) only the pitch term
		// remains.
		float headr = Mth.m_14089_(ticks / 15F) / 15F * (1-limb) + (pitch) / (180F / (float) Math.PI);		
		
		float sit = 0;
		// sit is used as a 0 or 1 factor. Each arm expression below multiplies one branch by (1 -
		// sit) and the other by sit, so only one branch survives.
		if (nbt.m_128471_("Sitting")) sit = 1;

		// The two legs get the same expression with opposite signs, so one swings forward while
		// the other swings back. Sitting does not change them.
		right_leg.f_104203_ = Mth.m_14089_(swing) * limb;
		left_leg.f_104203_ = -Mth.m_14089_(swing) * limb;
		
		// Standing (sit 0): the arm swings opposite to the right leg. Sitting (sit 1): the swing
		// term is multiplied by 0 and the value is fixed at -0.35.
		right_arm.f_104203_ = -(Mth.m_14089_(swing) * limb) * (1-sit) - 0.35f*sit;
		// Standing gives 0.26 and sitting gives 0.26 - 0.4 = -0.14. The left arm below mirrors
		// this with -0.26 and 0.14.
		right_arm.f_104205_ = 0.26f - 0.4f*sit;	
		left_arm.f_104203_ = (Mth.m_14089_(swing) * limb) * (1-sit) - .35f*sit;	
		left_arm.f_104205_ = -0.26f + 0.4f*sit;

		// Converts degrees to radians, as for pitch: a yaw of 90 becomes about 1.5708.
		head.f_104204_ = yaw / (180F / (float) Math.PI);
		head.f_104203_ = headr;

		// the pigtails sway with time and walking, compensating for the head's pitch
		hair2.f_104203_ = Mth.m_14089_((ticks + 20f) / 15f) / 15f * (1f - limb) + limb / 15F + 0.2f - headr;
        // Uses the same expression as hair2, so the two strands always move in unison. At limb 1
        // the time term drops out and both equal 1/15 + 0.2 ≈ 0.267 minus headr.
        hair3.f_104203_ = Mth.m_14089_((ticks + 20f) / 15f) / 15f * (1f - limb) + limb / 15F + 0.2f - headr;
	}
	
	
	/**
	 * Draws only the root part, passing the pose stack, buffer, light, overlay and colour straight
	 * through. All other parts are reached as its descendants.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		miku.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
