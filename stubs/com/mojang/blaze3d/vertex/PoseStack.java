// Stand-in for the game's class (Minecraft 1.20.1), not the game: keeps only the scale that renderers
// apply, since the stand-in draws no vertices.
package com.mojang.blaze3d.vertex;

public class PoseStack {
	private final float[] scale = { 1.0F, 1.0F, 1.0F };

	public void m_85841_(float x, float y, float z) {
		scale[0] *= x;
		scale[1] *= y;
		scale[2] *= z;
	}

	/** Stand-in only: the scale now applied on each axis. */
	public float[] scale() {
		return scale.clone();
	}
}
