// Stand-in for the game's interface (Minecraft 1.20.1), not the game: instead of vertices, a model part
// hands it each cube it draws (its box: x, y, z, width, height, depth), so a run can see what was drawn.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	void drawCube(float[] box);
}
