// Stand-in for the game's class (Minecraft 1.20.1), not the game: a type only.
package net.minecraft.world.item;

public class CreativeModeTab {
}
