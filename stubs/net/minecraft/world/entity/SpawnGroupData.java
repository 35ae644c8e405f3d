// Stand-in for the game's interface (Minecraft 1.20.1), not the game: a type only.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
