// Stand-in for the game's class (Minecraft 1.20.1), not the game: collects a part's boxes. The stand-in
// draws no texture, so texture offsets and mirroring are taken and not kept.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
	private final List<float[]> cubes = new ArrayList<>();

	public static CubeListBuilder m_171558_() {
		return new CubeListBuilder();
	}

	public CubeListBuilder m_171514_(int u, int v) {
		return this;
	}

	public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {
		cubes.add(new float[] { x - deformation.grow, y - deformation.grow, z - deformation.grow, width + 2 * deformation.grow,
				height + 2 * deformation.grow, depth + 2 * deformation.grow });
		return this;
	}

	public CubeListBuilder m_171480_() {
		return this;
	}

	public CubeListBuilder m_171555_(boolean mirror) {
		return this;
	}

	List<float[]> cubes() {
		return List.copyOf(cubes);
	}
}
