// Stand-in for the game's class (Minecraft 1.20.1), not the game: a server's level of one biome, known by
// its tags (e.g. forge:is_cold), holding the entities added to it.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final Set<String> biomeTags;
	private final List<Entity> entities = new ArrayList<>();

	public ServerLevel(MinecraftServer server, Set<String> biomeTags) {
		super(false);
		this.server = server;
		this.biomeTags = biomeTags;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	/** Stand-in only: whether the biome has the tag, as `execute if biome` asks. */
	public boolean biomeHasTag(String tag) {
		return biomeTags.contains(tag);
	}

	public void addFreshEntity(Entity entity) {
		entities.add(entity);
	}

	public List<Entity> entities() {
		return List.copyOf(entities);
	}
}
