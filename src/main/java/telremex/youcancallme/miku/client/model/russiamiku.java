/*
 * Defines a jointed entity model as a tree of named parts and animates some of them.
 * createBodyLayer builds the tree: each part gets cubes with texture offsets on a 128 by 128 sheet
 * and a pose relative to its parent, and parts without cubes act as pivots. The constructor takes
 * the baked root and stores each part by walking the same names and nesting, so the two must
 * change together. m_6973_ sets leg, arm, head and hair rotations from walking, look direction,
 * age and a "Sitting" flag in the entity's saved data. m_7695_ draws the whole tree through the
 * single root part miku.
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
 * T may be any Entity; the only thing read from it is the "Sitting" entry of its saved data in
 * m_6973_.
 */
public class russiamiku<T extends Entity> extends EntityModel<T> {
    /**
     * Identifies this model's layer by namespace "miku", path "russiamiku" and layer name "main".
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("miku", "russiamiku"), "main");
    /**
     * Each field holds the part of the same name from createBodyLayer's tree; miku is the ancestor
     * of all the others.
     */
    public final ModelPart miku;
    public final ModelPart up;
    public final ModelPart upper;
    public final ModelPart arms;
    public final ModelPart right_arm;
    public final ModelPart left_arm;
    public final ModelPart torso;
    public final ModelPart scarf;
    public final ModelPart bone9;
    public final ModelPart tits;
    public final ModelPart tits2;
    public final ModelPart waist;
    public final ModelPart bone;
    public final ModelPart bone2;
    public final ModelPart head;
    public final ModelPart glasses;
    public final ModelPart hair;
    public final ModelPart hat;
    public final ModelPart bone3;
    public final ModelPart bone4;
    public final ModelPart hair3;
    public final ModelPart hair2;
    public final ModelPart legs;
    public final ModelPart right_leg;
    public final ModelPart bone8;
    public final ModelPart bone7;
    public final ModelPart left_leg;
    public final ModelPart bone5;
    public final ModelPart bone6;

    /**
     * Each part is fetched from its parent with m_171324_ and the exact name given in
     * createBodyLayer, so parents are assigned before children, and any rename or re-parenting
     * there needs the same change here.
     */
    public russiamiku(ModelPart root) {
        this.miku = root.m_171324_("miku");
        this.up = this.miku.m_171324_("up");
        this.upper = this.up.m_171324_("upper");
        this.arms = this.upper.m_171324_("arms");
        this.right_arm = this.arms.m_171324_("right_arm");
        this.left_arm = this.arms.m_171324_("left_arm");
        this.torso = this.upper.m_171324_("torso");
        this.scarf = this.torso.m_171324_("scarf");
        this.bone9 = this.scarf.m_171324_("bone9");
        this.tits = this.torso.m_171324_("tits");
        this.tits2 = this.tits.m_171324_("tits2");
        this.waist = this.torso.m_171324_("waist");
        this.bone = this.waist.m_171324_("bone");
        this.bone2 = this.waist.m_171324_("bone2");
        this.head = this.up.m_171324_("head");
        this.glasses = this.head.m_171324_("glasses");
        this.hair = this.head.m_171324_("hair");
        this.hat = this.hair.m_171324_("hat");
        this.bone3 = this.hat.m_171324_("bone3");
        this.bone4 = this.hat.m_171324_("bone4");
        this.hair3 = this.hair.m_171324_("hair3");
        this.hair2 = this.hair.m_171324_("hair2");
        this.legs = this.miku.m_171324_("legs");
        this.right_leg = this.legs.m_171324_("right_leg");
        this.bone8 = this.right_leg.m_171324_("bone8");
        this.bone7 = this.right_leg.m_171324_("bone7");
        this.left_leg = this.legs.m_171324_("left_leg");
        this.bone5 = this.left_leg.m_171324_("bone5");
        this.bone6 = this.left_leg.m_171324_("bone6");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // miku, up, upper and arms carry no cubes and act as pivots; their y offsets -0.5, 11.25,
        // -11.25 and 24.25 add up so that upper sits at -0.5 and arms at 23.75, while head and
        // torso both land at y 0.
        PartDefinition miku = partdefinition.m_171599_("miku", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -0.5F, 0.0F));
        PartDefinition up = miku.m_171599_("up", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 11.25F, 0.0F));
        PartDefinition upper = up.m_171599_("upper", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -11.25F, 0.0F));
        PartDefinition arms = upper.m_171599_("arms", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.25F, 0.0F));
        // The two cubes have the same footprint, one 10 tall and shrunk by 0.1, one 9 tall and
        // grown by 0.1 with another texture offset, giving an outer layer over the inner one; the
        // pivot ends at y 23.75 - 21.5 = 2.25, and the 0.2618 roll is 15 degrees, though m_6973_
        // overwrites it every frame.
        arms.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(36, 14).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 10.0F, 2.0F, new CubeDeformation(-0.1F)).m_171514_(64, 13).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(-3.0F, -21.5F, 0.5F, 0.0F, 0.0F, 0.2618F));
        // Repeats right_arm's texture offsets, sizes and deformations, wrapping each cube in
        // m_171480_ and m_171555_(false), with the x offset and roll negated; an edit to one arm
        // needs the mirrored edit here.
        arms.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(36, 14).m_171480_().m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 10.0F, 2.0F, new CubeDeformation(-0.1F)).m_171555_(false).m_171514_(64, 13).m_171480_().m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.1F)).m_171555_(false), PartPose.m_171423_(3.0F, -21.5F, 0.5F, 0.0F, 0.0F, -0.2618F));
        // The torso pivot ends at y 0, and its cubes span y 0 to 12, so the 2 by 1 by 2 cube at y
        // 0 sits right under the head cube, which spans -8 to 0; several cubes appear twice with
        // deformation 0 and 0.1 to form an outer layer.
        PartDefinition torso = upper.m_171599_("torso", CubeListBuilder.m_171558_().m_171514_(42, 62).m_171488_(-2.5F, 1.0F, -0.5F, 5.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(52, 36).m_171488_(-2.5F, 4.0F, -1.5F, 5.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(18, 59).m_171488_(-2.5F, 4.0F, -1.5F, 5.0F, 5.0F, 3.0F, new CubeDeformation(0.1F)).m_171514_(0, 75).m_171488_(-3.5F, 9.0F, -1.5F, 7.0F, 3.0F, 3.0F, new CubeDeformation(0.1F)).m_171514_(66, 48).m_171488_(-2.5F, 1.0F, -0.5F, 5.0F, 3.0F, 2.0F, new CubeDeformation(0.1F)).m_171514_(79, 56).m_171488_(-2.0F, 0.25F, 0.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.2F)).m_171514_(80, 57).m_171488_(1.0F, 0.75F, -1.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.2F)).m_171514_(80, 57).m_171488_(0.75F, 1.25F, -1.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.2F)).m_171514_(80, 57).m_171480_().m_171488_(-2.0F, 0.75F, -1.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.2F)).m_171555_(false).m_171514_(79, 56).m_171488_(1.0F, 0.25F, 0.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.2F)).m_171514_(79, 57).m_171488_(-1.0F, 0.25F, 1.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.2F)).m_171514_(52, 0).m_171488_(-3.5F, 9.0F, -1.5F, 7.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(26, 69).m_171488_(-1.0F, 0.0F, -0.5F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.5F, 0.0F));
        // The 23.75 offset is cancelled by the cube's y of -24, placing the scarf cube at -0.25
        // relative to the torso.
        PartDefinition scarf = torso.m_171599_("scarf", CubeListBuilder.m_171558_().m_171514_(70, 42).m_171488_(-1.0F, -24.0F, -0.5F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(0.0F, 23.75F, 0.0F));
        // Offset -23 under the scarf's 23.75 puts bone9 at y 0.75, tilted 0.9163, about 52.5
        // degrees.
        scarf.m_171599_("bone9", CubeListBuilder.m_171558_().m_171514_(68, 36).m_171488_(-1.0F, -0.5F, -3.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, -23.0F, -0.75F, 0.9163F, 0.0F, 0.0F));
        // The -0.6545 tilt is -37.5 degrees; tits2 below adds 1.0036, so its net tilt is about
        // 0.3491, 20 degrees the other way.
        PartDefinition tits = torso.m_171599_("tits", CubeListBuilder.m_171558_().m_171514_(56, 62).m_171488_(-2.5F, -0.5F, 0.0F, 5.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(64, 24).m_171488_(-2.5F, -0.5F, 0.0F, 5.0F, 3.0F, 2.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, 1.5F, -0.5F, -0.6545F, 0.0F, 0.0F));
        tits.m_171599_("tits2", CubeListBuilder.m_171558_().m_171514_(66, 55).m_171488_(-2.5F, 0.0F, 0.0F, 5.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(66, 58).m_171488_(-2.5F, 0.0694F, -0.0381F, 5.0F, 2.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, 2.5F, 0.0F, 1.0036F, 0.0F, 0.0F));
        // Pivot at y 9, where the 7-wide lower torso cubes begin.
        PartDefinition waist = torso.m_171599_("waist", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 9.0F, 0.0F));
        // bone and bone2 hinge at x 3.5 and -3.5, the edges of that 7-wide cube, and roll 0.3927
        // (22.5 degrees) in opposite directions.
        waist.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(42, 67).m_171488_(-1.0F, -3.0F, -1.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(66, 67).m_171488_(-0.9693F, -3.1541F, -1.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(3.5F, 0.0F, 0.0F, 0.0F, 0.0F, -0.3927F));
        waist.m_171599_("bone2", CubeListBuilder.m_171558_().m_171514_(50, 67).m_171488_(0.0F, -3.0F, -1.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(58, 67).m_171488_(-0.0307F, -3.1541F, -1.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(-3.5F, 0.0F, 0.0F, 0.0F, 0.0F, 0.3927F));
        // Offset -10.75 under up's 10.75 puts the head pivot at 0, so the 8-unit cube spans y -8
        // to 0 above the torso.
        PartDefinition head = up.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -10.75F, 0.0F));
        // Has no cubes, only a pose 5.1 in front of the head tilted -0.1745 (10 degrees).
        head.m_171599_("glasses", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, -7.0F, -5.1F, -0.1745F, 0.0F, 0.0F));
        // Face-side pieces sit at z -5, one unit in front of the head cube's front at -4, and side
        // panels at x -4.5 and 3.5 overlap the head's sides.
        PartDefinition hair = head.m_171599_("hair", CubeListBuilder.m_171558_().m_171514_(16, 27).m_171488_(-4.0F, -8.5F, -4.0F, 8.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)).m_171514_(16, 50).m_171488_(-4.0F, -8.0F, 3.5F, 8.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(52, 10).m_171488_(-4.0F, -0.5F, 2.0F, 8.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(52, 44).m_171488_(-4.0F, -0.5F, 1.5F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(52, 46).m_171488_(-4.0F, -8.0F, -4.5F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(52, 48).m_171488_(-3.0F, -7.0F, -5.0F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(68, 40).m_171488_(-1.0F, -6.0F, -5.0F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(70, 45).m_171488_(-3.0F, -6.0F, -5.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(10, 55).m_171488_(-1.0F, -5.0F, -5.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(32, 14).m_171488_(-3.0F, -5.0F, -5.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(30, 67).m_171488_(0.0F, -3.0F, -5.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(72, 8).m_171488_(2.0F, -5.0F, -5.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(72, 10).m_171488_(-4.0F, -7.0F, -4.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(44, 21).m_171488_(3.5F, -4.0F, -5.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 71).m_171488_(3.0F, -6.0F, -5.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(4, 71).m_171488_(-4.0F, -6.0F, -5.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(72, 12).m_171488_(3.0F, 0.0F, -5.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(72, 14).m_171488_(-4.0F, 0.0F, -5.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(70, 61).m_171488_(-4.5F, -4.0F, -5.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(72, 0).m_171488_(-4.25F, -3.0F, -5.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(72, 4).m_171488_(3.25F, -3.0F, -5.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(72, 16).m_171488_(3.0F, -7.0F, -4.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(36, 36).m_171488_(-4.5F, -8.0F, -3.0F, 1.0F, 8.0F, 7.0F, new CubeDeformation(0.0F)).m_171514_(44, 14).m_171488_(-4.5F, -8.0F, -4.0F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(48, 14).m_171488_(3.5F, -8.0F, -3.0F, 1.0F, 8.0F, 7.0F, new CubeDeformation(0.0F)).m_171514_(70, 29).m_171488_(3.5F, -8.0F, -4.0F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // Offset 24 is cancelled by the cube y values: the top slab at -33.5, 2 tall, spans -9.5
        // to -7.5 relative to the head, just over the hair top at -8.5, and with the -0.5 x offset
        // the 9-wide slab spans -4.5 to 4.5.
        PartDefinition hat = hair.m_171599_("hat", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-4.0F, -33.5F, -5.0F, 9.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)).m_171514_(52, 5).m_171488_(-4.0F, -32.0F, -6.0F, 9.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(16, 36).m_171488_(5.0F, -32.5F, -5.0F, 1.0F, 5.0F, 9.0F, new CubeDeformation(0.0F)).m_171514_(48, 29).m_171488_(-4.0F, -32.5F, 3.0F, 9.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(32, 0).m_171488_(-5.0F, -32.5F, -5.0F, 1.0F, 5.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.5F, 24.0F, 0.5F));
        // With the hat's -0.5 and 24 offsets, bone3 and bone4 hinge at x -5 and 5 and y -4.5 on
        // the head, rolled 0.3491 (20 degrees) in opposite directions.
        hat.m_171599_("bone3", CubeListBuilder.m_171558_().m_171514_(35, 52).m_171488_(-0.5F, 0.0F, -4.5F, 2.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5F, -28.5F, 0.5F, 0.0F, 0.0F, 0.3491F));
        hat.m_171599_("bone4", CubeListBuilder.m_171558_().m_171514_(51, 52).m_171488_(-1.5F, 0.0F, -4.5F, 2.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.5F, -28.5F, 0.5F, 0.0F, 0.0F, -0.3491F));
        // hair3 and hair2 are 24-long strands hung from y -2 at x -3.5 and 3.5, rolled 0.1745 (10
        // degrees) apart; m_6973_ resets their f_104203_ each frame.
        hair.m_171599_("hair3", CubeListBuilder.m_171558_().m_171514_(0, 27).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 24.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5F, -2.0F, 2.0F, 0.0F, 0.0F, 0.1745F));
        hair.m_171599_("hair2", CubeListBuilder.m_171558_().m_171514_(0, 27).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 24.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.5F, -2.0F, 2.0F, 0.0F, 0.0F, -0.1745F));
        // legs ends at y 23.5, so right_leg's pivot is at 10.95; its 13-tall cubes start at 0.05
        // and end at 10.95 + 0.05 + 13 = 24.0.
        PartDefinition legs = miku.m_171599_("legs", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
        PartDefinition right_leg = legs.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(18, 69).m_171488_(-1.625F, 0.05F, -1.5F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.001F)).m_171514_(0, 55).m_171488_(-0.375F, 0.05F, -1.5F, 2.0F, 13.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(10, 59).m_171488_(-0.875F, 0.05F, -1.5F, 1.0F, 13.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.875F, -12.55F, 0.0F));
        // bone8 starts at y 2.05, just below the 2-tall top cube that begins at 0.05.
        right_leg.m_171599_("bone8", CubeListBuilder.m_171558_().m_171514_(34, 62).m_171488_(0.0F, 0.0F, -1.5F, 1.0F, 11.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.625F, 2.05F, 0.0F, 0.0F, 0.0F, -0.0686F));
        // 1.875 cancels right_leg's -1.875, so bone7 sits at x 0 at the leg's bottom; bone6 does
        // the same from left_leg, so both pivots share one point.
        right_leg.m_171599_("bone7", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.875F, 13.05F, 0.0F));
        // Mirrors right_leg as left_arm mirrors right_arm, with x offsets flipped around the leg's
        // own pivot.
        PartDefinition left_leg = legs.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(18, 69).m_171480_().m_171488_(0.625F, 0.05F, -1.5F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.001F)).m_171555_(false).m_171514_(0, 55).m_171480_().m_171488_(-1.625F, 0.05F, -1.5F, 2.0F, 13.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(10, 59).m_171480_().m_171488_(-0.125F, 0.05F, -1.5F, 1.0F, 13.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(1.875F, -12.55F, 0.0F));
        left_leg.m_171599_("bone5", CubeListBuilder.m_171558_().m_171514_(34, 62).m_171480_().m_171488_(-1.0F, 0.0F, -1.5F, 1.0F, 11.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.625F, 2.05F, 0.0F, 0.0F, 0.0F, 0.0686F));
        left_leg.m_171599_("bone6", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.875F, 13.05F, 0.0F));
        // The 128 by 128 size must match the texture sheet that all the texture offsets above
        // point into.
        return LayerDefinition.m_171565_(meshdefinition, 128, 128);
    }

    @Override
    public void m_7695_(PoseStack matrixStack, VertexConsumer buffer, int packedLight, int packedOverlay, float r, float g, float b, float a) {
        // Only miku is passed the pose stack, buffer, light, overlay and colour; every other part
        // is nested under it in createBodyLayer, so this one call covers the model.
        miku.m_104306_(matrixStack, buffer, packedLight, packedOverlay, r, g, b, a);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // A fresh tag is filled from the entity on every call, and sitting becomes a 0 or 1 weight
        // used to blend the arm poses below.
        CompoundTag tag = entity.m_20240_(new CompoundTag());
        float sitting = 0;
        if(tag.m_128471_("Sitting")){
            sitting = 1;
        }
        // The age term is scaled by 1/15 and by 1 - limbSwingAmount, so at full walking speed only
        // the pitch remains; headPitch is in degrees, so 30 gives about 0.5236 radians.
        float headrx = Mth.m_14089_(ageInTicks/15)/15 * (1-limbSwingAmount) + headPitch/57.295776F;
        // The legs get the same swing with opposite signs, so one moves forward while the other
        // moves back; sitting does not change them.
        this.right_leg.f_104203_ = Mth.m_14089_(limbSwing) * limbSwingAmount;
        this.left_leg.f_104203_ = -Mth.m_14089_(limbSwing) * limbSwingAmount;
        // With sitting 0 the arm swings opposite its leg; with sitting 1 the swing drops out and
        // f_104203_ is fixed at -0.35.
        this.right_arm.f_104203_ = (-Mth.m_14089_(limbSwing) * limbSwingAmount)*(1-sitting)-0.35f*sitting;
        // The roll is 0.26 standing, near the 0.2618 rest pose, and 0.26 - 0.4 = -0.14 sitting;
        // left_arm gets the negated values.
        this.right_arm.f_104205_ =0.26f - 0.4f*sitting;
        this.left_arm.f_104203_ = (Mth.m_14089_(limbSwing) * limbSwingAmount)*(1-sitting)-0.35f*sitting;
        this.left_arm.f_104205_ = -0.26f + 0.4f*sitting;

        // netHeadYaw is in degrees; 90 becomes about 1.5708 radians.
        this.head.f_104204_ = netHeadYaw/57.295776F;
        this.head.f_104203_ = headrx;
        // Subtracting headrx cancels the head's pitch, because hair2 is a child of hair and
        // therefore of head. The strands keep hanging at a base tilt of 0.2 rad however the head
        // nods. The +20 phase makes them lag the head bob, and limbSwingAmount/15 swings them back
        // by up to about 0.067 rad while walking.
        this.hair2.f_104203_ = Mth.m_14089_((ageInTicks+20)/15)/15 * (1-limbSwingAmount) +limbSwingAmount/15 + 0.2f-headrx ;
        // Same value as hair2, so the two strands stay in step; change both together.
        this.hair3.f_104203_ = Mth.m_14089_((ageInTicks+20)/15)/15 * (1-limbSwingAmount) +limbSwingAmount/15 + 0.2f-headrx ;
    }

}
