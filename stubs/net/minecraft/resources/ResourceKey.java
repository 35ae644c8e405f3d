// Stand-in for the game's class (Minecraft 1.20.1), not the game: the key of a registry, or of an entry in
// one. Each key is made once and compared by identity.
package net.minecraft.resources;

public class ResourceKey<T> {
	private final ResourceLocation registryName;
	private final ResourceLocation location;

	/** Stand-in only: the game makes and shares its keys itself. */
	public ResourceKey(ResourceLocation registryName, ResourceLocation location) {
		this.registryName = registryName;
		this.location = location;
	}

	@Override
	public String toString() {
		return "ResourceKey[" + registryName + " / " + location + "]";
	}
}
