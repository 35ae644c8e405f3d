// Stand-in for the game's class (Minecraft 1.20.1), not the game: holds a mob's goals; none is run.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

public class GoalSelector {
	private final List<Goal> goals = new ArrayList<>();

	/**
	 * The priority is ignored; the game keeps it with each goal.
	 */
	public void m_25352_(int priority, Goal goal) {
		goals.add(goal);
	}
}
