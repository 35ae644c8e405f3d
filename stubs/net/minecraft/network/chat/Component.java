// Stand-in for the game's interface (Minecraft 1.20.1), not the game: plain text.
package net.minecraft.network.chat;

public interface Component {
	String getString();

	static Component m_237113_(String text) {
		return () -> text;
	}
}
