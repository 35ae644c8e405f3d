// Stand-in for the game's class (Minecraft 1.20.1), not the game: a render type, known by its texture.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
	private final ResourceLocation texture;

	private RenderType(ResourceLocation texture) {
		this.texture = texture;
	}

	public static RenderType m_110458_(ResourceLocation texture) {
		return new RenderType(texture);
	}

	/** Stand-in only: the texture it draws with. */
	public ResourceLocation texture() {
		return texture;
	}
}
