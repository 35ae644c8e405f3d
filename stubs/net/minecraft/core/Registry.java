// Stand-in for the game's interface (Minecraft 1.20.1), not the game: a type only, naming registry keys.
package net.minecraft.core;

public interface Registry<T> {
}
