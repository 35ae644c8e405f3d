// Stand-in for the game's class (Minecraft 1.20.1), not the game: named string and boolean values. A byte
// is kept as the boolean the mod reads it as.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag {
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public String m_128461_(String key) {
		return tags.get(key) instanceof String value ? value : "";
	}

	public boolean m_128471_(String key) {
		return tags.get(key) instanceof Boolean value && value;
	}

	public void m_128359_(String key, String value) {
		tags.put(key, value);
	}

	public void m_128379_(String key, boolean value) {
		tags.put(key, value);
	}

	public CompoundTag m_128391_(CompoundTag other) {
		tags.putAll(other.tags);
		return this;
	}

	@Override
	public String toString() {
		return tags.toString();
	}
}
