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
 * Builds and animates a humanoid entity model in which one root part carries every other part, so
 * drawing that root draws the whole figure. createBodyLayer defines the part tree, the boxes, the
 * texture offsets and the rest poses on a 128 by 128 texture. The constructor then fetches each
 * named part from that tree into a field, so the names used here must match the names used there.
 * Each frame the animation method overwrites rotations on the legs, arms, head and the two long
 * hair strands, reading a Sitting flag from the entity's saved data, and the render method draws
 * from the root outward.
 */
public class brazilmiku<T extends Entity> extends EntityModel<T> {
	/**
	 * Identifies this model's layer by namespace miku, path brazilmiku and layer name main;
	 * whatever creates or looks up the layer must use this same key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("miku", "brazilmiku"), "main");
	/**
	 * The part fields mirror the tree built in createBodyLayer. Only right_leg, left_leg,
	 * right_arm, left_arm, head, hair2 and hair3 are changed by the animation; the rest keep their
	 * rest poses.
	 */
	public final ModelPart miku;
	public final ModelPart up;
	public final ModelPart upper;
	public final ModelPart arms;
	public final ModelPart right_arm;
	public final ModelPart left_arm;
	public final ModelPart torso;
	public final ModelPart necklace;
	public final ModelPart bone34;
	public final ModelPart tits;
	public final ModelPart tits2;
	public final ModelPart bone32;
	public final ModelPart bone33;
	public final ModelPart waist;
	public final ModelPart bone;
	public final ModelPart bone2;
	public final ModelPart bellylace;
	public final ModelPart bone3;
	public final ModelPart bone4;
	public final ModelPart head;
	public final ModelPart glasses;
	public final ModelPart hair;
	public final ModelPart hair3;
	public final ModelPart bone7;
	public final ModelPart hair2;
	public final ModelPart bone5;
	public final ModelPart flower;
	public final ModelPart petal;
	public final ModelPart petal2;
	public final ModelPart petal3;
	public final ModelPart petal4;
	public final ModelPart petal5;
	public final ModelPart bone9;
	public final ModelPart legs;
	public final ModelPart right_leg;
	public final ModelPart bone8;
	public final ModelPart left_leg;
	public final ModelPart bone6;

	/**
	 * Walks the tree from root downward, and each lookup goes through a parent field assigned just
	 * before it, so a parent must come before its children here. Each name must exist under that
	 * same parent as defined in createBodyLayer.
	 */
	public brazilmiku(ModelPart root) {
		this.miku = root.m_171324_("miku");
		this.up = this.miku.m_171324_("up");
		this.upper = this.up.m_171324_("upper");
		this.arms = this.upper.m_171324_("arms");
		this.right_arm = this.arms.m_171324_("right_arm");
		this.left_arm = this.arms.m_171324_("left_arm");
		this.torso = this.upper.m_171324_("torso");
		this.necklace = this.torso.m_171324_("necklace");
		this.bone34 = this.torso.m_171324_("bone34");
		this.tits = this.torso.m_171324_("tits");
		this.tits2 = this.tits.m_171324_("tits2");
		this.bone32 = this.tits.m_171324_("bone32");
		this.bone33 = this.bone32.m_171324_("bone33");
		this.waist = this.torso.m_171324_("waist");
		this.bone = this.waist.m_171324_("bone");
		this.bone2 = this.waist.m_171324_("bone2");
		this.bellylace = this.torso.m_171324_("bellylace");
		this.bone3 = this.bellylace.m_171324_("bone3");
		this.bone4 = this.bellylace.m_171324_("bone4");
		this.head = this.up.m_171324_("head");
		this.glasses = this.head.m_171324_("glasses");
		this.hair = this.head.m_171324_("hair");
		this.hair3 = this.hair.m_171324_("hair3");
		this.bone7 = this.hair3.m_171324_("bone7");
		this.hair2 = this.hair.m_171324_("hair2");
		this.bone5 = this.hair2.m_171324_("bone5");
		this.flower = this.hair.m_171324_("flower");
		this.petal = this.flower.m_171324_("petal");
		this.petal2 = this.flower.m_171324_("petal2");
		this.petal3 = this.flower.m_171324_("petal3");
		this.petal4 = this.flower.m_171324_("petal4");
		this.petal5 = this.flower.m_171324_("petal5");
		this.bone9 = this.flower.m_171324_("bone9");
		this.legs = this.miku.m_171324_("legs");
		this.right_leg = this.legs.m_171324_("right_leg");
		this.bone8 = this.right_leg.m_171324_("bone8");
		this.left_leg = this.legs.m_171324_("left_leg");
		this.bone6 = this.left_leg.m_171324_("bone6");
	}

	/**
	 * Defines the mesh top-down: each child is added to a parent definition, and its pose is
	 * relative to the parent's pivot. Empty box lists make pure pivot groups such as miku, up,
	 * upper, arms, waist, legs and flower.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Root group shifted half a unit on Y; every child pose below is measured from this point.
		PartDefinition miku = partdefinition.m_171599_("miku", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -0.5F, 0.0F));

		// up and upper cancel on Y (+11.25, then -11.25), so upper sits back at miku's origin
		// while up keeps its pivot at y 10.75 in model space; head hangs off up, not off upper.
		PartDefinition up = miku.m_171599_("up", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 11.25F, 0.0F));

		PartDefinition upper = up.m_171599_("upper", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -11.25F, 0.0F));

		// arms adds 24.25 and each arm then subtracts 21.5, so an arm pivot ends at -0.5 + 11.25 -
		// 11.25 + 24.25 - 21.5 = 2.25 on Y, the point the animation swings the arm about.
		PartDefinition arms = upper.m_171599_("arms", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.25F, 0.0F));

		// A slightly shrunk long box (deformation -0.1) plus a 2x2x2 box near its lower end,
		// resting 0.2618 rad on Z; setupAnim replaces that Z angle every frame.
		arms.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(0, 68).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 10.0F, 2.0F, new CubeDeformation(-0.1F))
				.m_171514_(12, 51).m_171488_(-1.0F, 6.4F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, -21.5F, 0.5F, 0.0F, 0.0F, 0.2618F));

		// Repeats the right arm's boxes mirrored across X, with mirroring switched back off after
		// each box, and uses the opposite Z angle.
		arms.m_171599_("left_arm",
				CubeListBuilder.m_171558_().m_171514_(20, 48).m_171480_().m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 10.0F, 2.0F, new CubeDeformation(-0.1F)).m_171555_(false).m_171514_(12, 51).m_171480_()
						.m_171488_(-1.0F, 6.4F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(3.0F, -21.5F, 0.5F, 0.0F, 0.0F, -0.2618F));

		// Torso boxes stack downward from the torso origin. The 0.5 offset puts that origin at y 0
		// in model space (root -0.5 plus upper's net 0 plus 0.5).
		PartDefinition torso = upper.m_171599_("torso", CubeListBuilder.m_171558_().m_171514_(48, 18).m_171488_(-2.5F, 1.0F, -0.5F, 5.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(65, 18).m_171488_(-2.5F, 3.0F, -0.55F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(16, 40).m_171488_(-2.5F, 4.0F, -1.5F, 5.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(42, 34).m_171488_(-3.5F, 9.0F, -1.5F, 7.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(58, 56).m_171488_(-1.0F, 0.0F, -0.5F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.5F, 0.0F));

		// Beads are 1-unit boxes shrunk by 0.25 on every side, with three texture offsets, (4,0),
		// (4,2) and (4,4), to vary them. The pose adds 24 and the boxes sit near -23, so they land
		// around y 1, just below the torso origin.
		torso.m_171599_("necklace", CubeListBuilder.m_171558_().m_171514_(4, 0).m_171488_(-1.0F, -23.0F, -1.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F)).m_171514_(4, 4).m_171488_(-1.5F, -23.25F, -1.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
				.m_171514_(4, 4).m_171488_(0.5F, -23.25F, -1.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F)).m_171514_(4, 0).m_171488_(0.0F, -23.0F, -1.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F)).m_171514_(4, 2).m_171488_(-0.5F, -23.0F, -1.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F)).m_171514_(4, 0)
				.m_171488_(0.5F, -23.25F, 1.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F)).m_171514_(4, 2).m_171488_(0.0F, -23.0F, 1.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F)).m_171514_(4, 0).m_171488_(-0.5F, -23.0F, 1.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F)).m_171514_(4, 2)
				.m_171488_(-1.0F, -23.0F, 1.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F)).m_171514_(4, 0).m_171488_(-1.5F, -23.25F, 1.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F)).m_171514_(4, 2).m_171488_(-1.75F, -23.75F, -0.75F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
				.m_171514_(4, 2).m_171488_(-1.75F, -23.75F, 0.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F)).m_171514_(4, 4).m_171488_(-1.75F, -23.75F, 0.75F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F)).m_171514_(4, 0).m_171488_(-1.75F, -23.75F, -0.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
				.m_171514_(4, 4).m_171488_(0.75F, -23.75F, 0.75F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F)).m_171514_(4, 2).m_171488_(0.75F, -23.75F, 0.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F)).m_171514_(4, 0).m_171488_(0.75F, -23.75F, -0.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
				.m_171514_(4, 2).m_171488_(0.75F, -23.75F, -0.75F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F)),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// A thin 5x3x1 panel placed behind the torso at z 1.5 and tilted 0.0873 rad about X.
		torso.m_171599_("bone34", CubeListBuilder.m_171558_().m_171514_(116, 0).m_171488_(-2.5F, 0.0F, -1.0F, 5.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 3.5F, 1.5F, 0.0873F, 0.0F, 0.0F));

		// tits tilts -0.6545 rad about X, and its children's X angles add to this. tits2 ends at
		// -0.6545 + 1.0036 = 0.3491 rad in torso space.
		PartDefinition tits = torso.m_171599_("tits", CubeListBuilder.m_171558_().m_171514_(50, 23).m_171488_(-2.5F, -0.5F, 0.0F, 5.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 1.5F, -0.5F, -0.6545F, 0.0F, 0.0F));

		tits.m_171599_("tits2", CubeListBuilder.m_171558_().m_171514_(56, 5).m_171488_(-2.5F, 0.0F, 0.0F, 5.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 2.5F, 0.0F, 1.0036F, 0.0F, 0.0F));

		// bone32 ends at -0.6545 + 0.5672 = -0.0873 rad. Its second box and child bone33 are
		// zero-depth 1x1 planes, and bone33 is turned 0.7854 rad (45 degrees) on Z.
		PartDefinition bone32 = tits.m_171599_("bone32",
				CubeListBuilder.m_171558_().m_171514_(115, 4).m_171488_(-3.0F, 0.0F, 0.0F, 5.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(117, 10).m_171488_(-0.75F, 0.0F, -0.1F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.5F, 2.5F, 0.0F, 0.5672F, 0.0F, 0.0F));

		bone32.m_171599_("bone33", CubeListBuilder.m_171558_().m_171514_(115, 8).m_171488_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.5F, 0.75F, -0.05F, 0.0F, 0.0F, -0.7854F));

		// Pivot 9 units below the torso origin. bone and bone2 sit at ±3.5 with a ∓0.3927 rad Z
		// tilt, so the two pieces lean away from each other symmetrically.
		PartDefinition waist = torso.m_171599_("waist", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 9.0F, 0.0F));

		waist.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(42, 55).m_171488_(-1.0F, -3.0F, -1.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(3.5F, 0.0F, 0.0F, 0.0F, 0.0F, -0.3927F));

		waist.m_171599_("bone2", CubeListBuilder.m_171558_().m_171514_(56, 8).m_171488_(0.0F, -3.0F, -1.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.5F, 0.0F, 0.0F, 0.0F, 0.0F, 0.3927F));

		// The ring of shrunk beads sits at y 7 to 7.5 on the front and back faces. The -0.05
		// offset plus the children's 9.05 puts bone3 and bone4 at y 9.0, the same pivot, X offset
		// and tilt as bone and bone2 under waist, so their bead columns follow those tilted
		// pieces.
		PartDefinition bellylace = torso.m_171599_("bellylace", CubeListBuilder.m_171558_().m_171514_(4, 0).m_171488_(2.0F, 7.0F, -2.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F)).m_171514_(4, 2).m_171488_(2.0F, 7.0F, 1.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F)).m_171514_(4, 2)
				.m_171488_(-3.0F, 7.0F, 1.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F)).m_171514_(4, 0).m_171488_(-2.5F, 7.25F, 1.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F)).m_171514_(4, 4).m_171488_(-2.0F, 7.25F, 1.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F)).m_171514_(4, 4)
				.m_171488_(1.0F, 7.25F, 1.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F)).m_171514_(4, 2).m_171488_(0.5F, 7.5F, 1.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F)).m_171514_(4, 2).m_171488_(-0.5F, 7.5F, 1.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F)).m_171514_(4, 2)
				.m_171488_(-1.5F, 7.5F, 1.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F)).m_171514_(4, 0).m_171488_(-1.0F, 7.5F, 1.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F)).m_171514_(4, 0).m_171488_(0.0F, 7.5F, 1.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F)).m_171514_(4, 0)
				.m_171488_(1.5F, 7.25F, 1.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F)).m_171514_(4, 2).m_171488_(1.5F, 7.25F, -2.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F)).m_171514_(4, 0).m_171488_(1.0F, 7.25F, -2.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
				.m_171514_(4, 4).m_171488_(0.5F, 7.5F, -2.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F)).m_171514_(4, 2).m_171488_(0.0F, 7.5F, -2.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F)).m_171514_(4, 0).m_171488_(-0.5F, 7.5F, -2.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
				.m_171514_(4, 2).m_171488_(-1.0F, 7.5F, -2.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F)).m_171514_(4, 4).m_171488_(-1.5F, 7.5F, -2.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F)).m_171514_(4, 0).m_171488_(-2.0F, 7.25F, -2.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
				.m_171514_(4, 2).m_171488_(-2.5F, 7.25F, -2.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F)).m_171514_(4, 0).m_171488_(-3.0F, 7.0F, -2.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F)),
				PartPose.m_171419_(0.0F, -0.05F, 0.0F));

		bellylace.m_171599_("bone3", CubeListBuilder.m_171558_().m_171514_(4, 4).m_171488_(-0.25F, -2.45F, -1.75F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
				.m_171514_(4, 4).m_171488_(-0.25F, -2.45F, 0.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F)).m_171514_(4, 2).m_171488_(-0.25F, -2.45F, -1.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F)).m_171514_(4, 2).m_171488_(-0.25F, -2.45F, -0.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
				.m_171514_(4, 0).m_171488_(-0.25F, -2.45F, -0.75F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F)).m_171514_(4, 0).m_171488_(-0.25F, -2.45F, 0.75F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F)),
				PartPose.m_171423_(3.5F, 9.05F, 0.0F, 0.0F, 0.0F, -0.3927F));

		bellylace.m_171599_("bone4", CubeListBuilder.m_171558_().m_171514_(4, 4).m_171488_(-0.75F, -2.45F, -1.75F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
				.m_171514_(4, 4).m_171488_(-0.75F, -2.45F, 0.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F)).m_171514_(4, 2).m_171488_(-0.75F, -2.45F, -1.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F)).m_171514_(4, 2).m_171488_(-0.75F, -2.45F, -0.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F))
				.m_171514_(4, 0).m_171488_(-0.75F, -2.45F, -0.75F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F)).m_171514_(4, 0).m_171488_(-0.75F, -2.45F, 0.75F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F)),
				PartPose.m_171423_(-3.5F, 9.05F, 0.0F, 0.0F, 0.0F, 0.3927F));

		// up's 10.75 plus -10.75 places the head pivot at y 0. The 8x8x8 box extends upward from
		// there, so head rotation turns about its base. A zero-depth 8x2 plane sits 1.1 units in
		// front of the face.
		PartDefinition head = up.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)).m_171514_(0, 66).m_171488_(-4.0F, -6.25F, -5.1F, 8.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, -10.75F, 0.0F));

		// A zero-depth 8x3 plane held in front of the face and tilted -0.1745 rad (10 degrees)
		// about X.
		head.m_171599_("glasses", CubeListBuilder.m_171558_().m_171514_(16, 69).m_171488_(-4.0F, -1.5F, 0.0F, 8.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -7.0F, -5.1F, -0.1745F, 0.0F, 0.0F));

		// The zero pose makes hair follow the head exactly. Its boxes cover the top, back, sides
		// and front edge of the head, and one front box is mirrored.
		PartDefinition hair = head.m_171599_("hair",
				CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, -8.5F, -4.0F, 8.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)).m_171514_(32, 25).m_171488_(-4.0F, -8.0F, 3.5F, 8.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 48)
						.m_171488_(-4.0F, -0.5F, 2.0F, 8.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(48, 14).m_171488_(-4.0F, -0.5F, 1.5F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(48, 16).m_171488_(-4.0F, -8.0F, -4.5F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(28, 55).m_171488_(-3.0F, -7.0F, -5.0F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(28, 57).m_171488_(-1.0F, -6.0F, -5.0F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(64, 12).m_171488_(-3.0F, -6.0F, -5.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(64, 30).m_171488_(-1.0F, -5.0F, -5.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(40, 64).m_171488_(-3.0F, -5.0F, -5.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(44, 64).m_171488_(0.0F, -3.0F, -5.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(48, 64).m_171488_(2.0F, -5.0F, -5.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(64, 51).m_171488_(-4.0F, -7.0F, -4.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(24, 60).m_171488_(3.5F, -4.0F, -5.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(38, 57).m_171488_(3.0F, -6.0F, -5.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(10, 59).m_171488_(-4.0F, -6.0F, -5.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(64, 53).m_171488_(3.0F, 0.0F, -5.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(64, 59).m_171488_(-4.0F, 0.0F, -5.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(6, 61).m_171488_(-4.5F, -4.0F, -5.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(6, 61).m_171488_(-4.25F, -3.0F, -5.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(6, 61).m_171480_().m_171488_(3.25F, -3.0F, -5.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(64, 61).m_171488_(3.0F, -7.0F, -4.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(16, 25)
						.m_171488_(-4.5F, -8.0F, -3.0F, 1.0F, 8.0F, 7.0F, new CubeDeformation(0.0F)).m_171514_(14, 59).m_171488_(-4.5F, -8.0F, -4.0F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(32, 0).m_171488_(3.5F, -8.0F, -3.0F, 1.0F, 8.0F, 7.0F, new CubeDeformation(0.0F))
						.m_171514_(28, 59).m_171488_(3.5F, -8.0F, -4.0F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// A 4x27x4 strand hung at x -4.25 with a 0.1309 rad Z tilt. setupAnim sets only its X
		// angle, so this Z tilt persists.
		PartDefinition hair3 = hair.m_171599_("hair3",
				CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-4.25F, 0.5F, -2.0F, 4.0F, 27.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(28, 50).m_171488_(-3.25F, -0.5F, -1.5F, 4.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-4.25F, -8.75F, 2.0F, 0.0F, 0.0F, 0.1309F));

		// A 0.6-thick plate inflated by 0.2 on each side near the strand's top, turned 0.6545 rad
		// on Z.
		hair3.m_171599_("bone7", CubeListBuilder.m_171558_().m_171514_(8, 71).m_171480_().m_171488_(-0.3F, -1.0F, -1.5F, 0.6F, 2.0F, 3.0F, new CubeDeformation(0.2F)).m_171555_(false),
				PartPose.m_171423_(0.25F, 0.5F, 0.0F, 0.0F, 0.0F, 0.6545F));

		// Mirrors hair3 across X: the same texture, the box shifted to the other side of the
		// pivot, and the opposite Z tilt.
		PartDefinition hair2 = hair.m_171599_("hair2", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(0.25F, 0.5F, -2.0F, 4.0F, 27.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(28, 50).m_171480_()
				.m_171488_(-0.75F, -0.5F, -1.5F, 4.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.25F, -8.75F, 2.0F, 0.0F, 0.0F, -0.1309F));

		hair2.m_171599_("bone5", CubeListBuilder.m_171558_().m_171514_(8, 71).m_171488_(-0.3F, -1.0F, -1.5F, 0.6F, 2.0F, 3.0F, new CubeDeformation(0.2F)),
				PartPose.m_171423_(-0.25F, 0.5F, 0.0F, 0.0F, 0.0F, -0.6545F));

		// A pivot group with a three-axis tilt. Its five petals share position and X/Y tilt and
		// differ only in Z angle: 0, ±1.2566 and ±2.5133 rad, steps of 1.2566 rad (72 degrees), so
		// they split a full turn into five.
		PartDefinition flower = hair.m_171599_("flower", CubeListBuilder.m_171558_(), PartPose.m_171423_(-5.75F, -9.0F, -0.5F, -0.5848F, 0.3443F, -0.1604F));

		flower.m_171599_("petal", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, 0.0F, 0.0F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 1.0F, 0.0F, -0.1745F, -0.1745F, 0.0F));

		flower.m_171599_("petal2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, 0.0F, 0.0F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 1.0F, 0.0F, -0.1745F, -0.1745F, 1.2566F));

		flower.m_171599_("petal3", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, 0.0F, 0.0F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 1.0F, 0.0F, -0.1745F, -0.1745F, 2.5133F));

		flower.m_171599_("petal4", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, 0.0F, 0.0F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 1.0F, 0.0F, -0.1745F, -0.1745F, -2.5133F));

		flower.m_171599_("petal5", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, 0.0F, 0.0F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 1.0F, 0.0F, -0.1745F, -0.1745F, -1.2566F));

		// Three overlapping shrunk boxes along Z at the flower's centre, with their own three-axis
		// tilt.
		flower.m_171599_("bone9",
				CubeListBuilder.m_171558_().m_171514_(24, 0).m_171488_(-0.5F, -0.5F, -2.75F, 1.0F, 1.0F, 3.0F, new CubeDeformation(-0.3F)).m_171514_(26, 2).m_171488_(-0.5F, -0.5F, -2.75F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.2F)).m_171514_(26, 2)
						.m_171488_(-0.5F, -0.5F, -2.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.2F)),
				PartPose.m_171423_(0.0F, 1.0F, 0.0F, 0.3098F, 0.1677F, 0.0474F));

		// legs adds 24 to the root's -0.5, and each leg's -12.55 brings its pivot to y 10.95.
		PartDefinition legs = miku.m_171599_("legs", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// Three boxes side by side across X. The outer 1x2x3 box is inflated by 0.001, so its
		// faces sit just outside the faces it shares with its neighbour.
		PartDefinition right_leg = legs.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(50, 56).m_171488_(-1.625F, 0.05F, -1.5F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.001F)).m_171514_(32, 34)
				.m_171488_(-0.375F, 0.05F, -1.5F, 2.0F, 13.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(42, 39).m_171488_(-0.875F, 0.05F, -1.5F, 1.0F, 13.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.875F, -12.55F, 0.0F));

		// An 11-tall box on the leg's outer side, tilted -0.0686 rad on Z.
		right_leg.m_171599_("bone8", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171488_(0.0F, 0.0F, -1.5F, 1.0F, 11.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.625F, 2.05F, 0.0F, 0.0F, 0.0F, -0.0686F));

		// Mirror of right_leg across X, with each box's X range reflected and mirroring reset
		// after each box.
		PartDefinition left_leg = legs.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(50, 56).m_171480_().m_171488_(0.625F, 0.05F, -1.5F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.001F)).m_171555_(false)
				.m_171514_(32, 34).m_171480_().m_171488_(-1.625F, 0.05F, -1.5F, 2.0F, 13.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(42, 39).m_171480_()
				.m_171488_(-0.125F, 0.05F, -1.5F, 1.0F, 13.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(1.875F, -12.55F, 0.0F));

		// Mirror of bone8, with the opposite 0.0686 rad tilt.
		left_leg.m_171599_("bone6", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171480_().m_171488_(-1.0F, 0.0F, -1.5F, 1.0F, 11.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.625F, 2.05F, 0.0F, 0.0F, 0.0F, 0.0686F));

		// Texture size 128 by 128; every texture offset above must fall inside it.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Draws the root, and with it every descendant at its current rotation, so setupAnim has to
	 * run first for the frame's pose to show. Light, overlay and colour pass through unchanged.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		miku.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Sets joint angles in radians from the entity state on each call, overwriting the previous
	 * frame's values rather than adding to them.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Writes the entity's full saved data into a fresh tag on each call and reads only the
		// Sitting boolean; a missing key reads as false, which leaves sitting at 0.
		CompoundTag compound = entity.m_20240_(new CompoundTag());
		// sitting works as a 0 or 1 blend factor rather than a branch: at 1 the walking swing
		// terms are multiplied away and fixed offsets take over.
		float sitting = 0.0f;
		if (compound.m_128471_("Sitting")) {
			sitting = 1.0f;
		}
		// A slow idle nod, cos(age/15)/15, is at most 1/15 ≈ 0.067 rad and is scaled by 1 -
		// limbSwingAmount. headPitch is added after conversion from degrees, since 57.295776 is
		// degrees per radian. At age 0, standing still, with headPitch 30: 0.0667 + 0.5236 ≈ 0.590
		// rad.
		float headrx = Mth.m_14089_(ageInTicks / 15.0F) / 15.0F * (1.0F - limbSwingAmount) + headPitch / 57.295776F;
		// The legs swing in opposite phase with amplitude limbSwingAmount; with amount 0.5 and
		// limbSwing 0, right is 0.5 and left -0.5 rad.
		this.right_leg.f_104203_ = Mth.m_14089_(limbSwing) * limbSwingAmount;
		this.left_leg.f_104203_ = -Mth.m_14089_(limbSwing) * limbSwingAmount;
		// Each arm swings opposite its same-side leg. Standing, right X = -cos(limbSwing)·amount
		// and Z = 0.26, near the rest 0.2618. Sitting, both arms take X = -0.35, and Z becomes
		// 0.26 - 0.4 = -0.14 on the right and +0.14 on the left, so each arm's Z angle flips sign
		// from its standing value.
		this.right_arm.f_104203_ = -Mth.m_14089_(limbSwing) * limbSwingAmount * (1.0f-sitting) - 0.35F*sitting;
		this.right_arm.f_104205_ = 0.26F-0.4F*sitting;
		this.left_arm.f_104203_ = Mth.m_14089_(limbSwing) * limbSwingAmount * (1.0f-sitting) - 0.35F*sitting;
		this.left_arm.f_104205_ = -0.26F+0.4F*sitting;
		// Dividing netHeadYaw in degrees by 180/π gives radians, the same conversion the pitch
		// uses through its constant.
		this.head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		this.head.f_104203_ = headrx;
		// The strands sit under hair, which sits under head, so they inherit the head's X
		// rotation; subtracting headrx cancels it, leaving about 0.2 rad plus sway. The sway runs
		// 20 ticks ahead of the head nod and gives way to limbSwingAmount/15 while walking: at
		// amount 1 the angle is 0.2 + 0.0667 - headrx.
		this.hair2.f_104203_ = Mth.m_14089_((ageInTicks + 20.0F) / 15.0F) / 15.0F * (1.0F - limbSwingAmount) + limbSwingAmount / 15.0F + 0.2F - headrx;
		// hair3 takes exactly the same angle as hair2, so the two strands always move together.
		this.hair3.f_104203_ = Mth.m_14089_((ageInTicks + 20.0F) / 15.0F) / 15.0F * (1.0F - limbSwingAmount) + limbSwingAmount / 15.0F + 0.2F - headrx;
	}
}
