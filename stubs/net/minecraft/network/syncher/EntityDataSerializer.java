// Stand-in for the game's interface (Minecraft 1.20.1), not the game: with no network, a type only.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
