/*
 * Draws the Miku entity on the client as a base model with one fixed base texture, plus three
 * layers that each draw their own model and texture when their condition procedure accepts the
 * entity. The constructor builds the base model from the baked part at miku.LAYER_LOCATION and
 * then attaches the temperate, warm and cold layers in that order. On each render every layer
 * checks its own procedure, so several layers can draw on one frame if several procedures return
 * true, and none draw if all return false.
 */
package telremex.youcancallme.miku.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import telremex.youcancallme.miku.client.model.brazilmiku;
import telremex.youcancallme.miku.client.model.miku;
import telremex.youcancallme.miku.client.model.russiamiku;
import telremex.youcancallme.miku.entity.MikuEntity;
import telremex.youcancallme.miku.procedures.ColdMikuDisplayConditionProcedure;
import telremex.youcancallme.miku.procedures.TemperateMikuDisplayConditionProcedure;
import telremex.youcancallme.miku.procedures.WarmMikuDisplayConditionProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class MikuRenderer extends MobRenderer<MikuEntity, miku<MikuEntity>> {
	public MikuRenderer(EntityRendererProvider.Context context) {
		// The 0.5f is the shadow radius that MobRenderer's constructor takes.
		super(context, new miku(context.m_174023_(miku.LAYER_LOCATION)), 0.5f);
		// First layer: pairs the temperate texture with a miku model, the same model type as the
		// renderer's own.
		this.m_115326_(new RenderLayer<MikuEntity, miku<MikuEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("miku:textures/entities/temperate_miku.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, MikuEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				if (TemperateMikuDisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					// A new model is built from the baked part at miku.LAYER_LOCATION on every
					// frame where the condition holds, instead of reusing the renderer's model.
					EntityModel<MikuEntity> model = new miku<MikuEntity>(
							Minecraft.m_91087_().m_167973_().m_171103_(miku.LAYER_LOCATION));
					// The renderer's current model, from m_117386_, is called with the new model
					// first. The new model then gets the same limb, tick and head values this
					// layer received, and finally writes into the buffer for LAYER_TEXTURE.
					this.m_117386_().m_102624_(model);
					model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					// The value before the four constant 1 arguments is computed by
					// LivingEntityRenderer.m_115338_ from this entity with 0f.
					model.m_7695_(poseStack, vertexConsumer, packedLight,
							LivingEntityRenderer.m_115338_(entity, 0f),
							1f, 1f, 1f, 1);
				}
			}
		});
		// Second layer: pairs the warm texture with a brazilmiku model, whose baked part is looked
		// up at brazilmiku.LAYER_LOCATION, so that key must be registered in MikuModModels.
		this.m_115326_(new RenderLayer<MikuEntity, miku<MikuEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("miku:textures/entities/warm_miku.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, MikuEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				if (WarmMikuDisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					EntityModel<MikuEntity> model = new brazilmiku<MikuEntity>(
							Minecraft.m_91087_().m_167973_().m_171103_(brazilmiku.LAYER_LOCATION));
					this.m_117386_().m_102624_(model);
					model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					model.m_7695_(poseStack, vertexConsumer, packedLight,
							LivingEntityRenderer.m_115338_(entity, 0f),
							1f, 1f, 1f, 1);
				}
			}
		});
		// Third layer: pairs the cold texture with a russiamiku model. It is attached last, so it
		// draws after the other two when more than one condition holds.
		this.m_115326_(new RenderLayer<MikuEntity, miku<MikuEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("miku:textures/entities/cold_miku.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, MikuEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				if (ColdMikuDisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					EntityModel<MikuEntity> model = new russiamiku<MikuEntity>(
							Minecraft.m_91087_().m_167973_().m_171103_(russiamiku.LAYER_LOCATION));
					this.m_117386_().m_102624_(model);
					model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					model.m_7695_(poseStack, vertexConsumer, packedLight,
							LivingEntityRenderer.m_115338_(entity, 0f),
							1f, 1f, 1f, 1);
				}
			}
		});
	}

	/**
	 * Applies the single fixed value 0.95f to all three components on the pose stack for every
	 * entity; the entity and float arguments are not used.
	 */
	@Override
	protected void m_7546_(MikuEntity entity, PoseStack poseStack, float f) {
		poseStack.m_85841_(0.95f, 0.95f, 0.95f);
	}

	/**
	 * Returns the same base texture for every entity; the visible variants come only from the
	 * three layers.
	 */
	@Override
	public ResourceLocation m_5478_(MikuEntity entity) {
		return new ResourceLocation("miku:textures/entities/blank.png");
	}
}
