// Stand-in for the game's class (Minecraft 1.20.1), not the game: the key of one synced value.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
	private final EntityDataSerializer<T> serializer;

	EntityDataAccessor(EntityDataSerializer<T> serializer) {
		this.serializer = serializer;
	}
}
