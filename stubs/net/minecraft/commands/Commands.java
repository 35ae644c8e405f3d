// Stand-in for the game's class (Minecraft 1.20.1), not the game: carries out the two command forms the
// mod sends, as the game does; any other command fails and returns 0.
package net.minecraft.commands;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.nbt.CompoundTag;

public class Commands {
	private static final Pattern EXECUTE_IF_BIOME = Pattern.compile("execute if biome ~ ~ ~ #(\\S+) run (.+)");
	private static final Pattern DATA_MERGE_SELF = Pattern.compile("data merge entity @s \\{(.*)\\}");
	private static final Pattern TAG_ENTRY = Pattern.compile("\\s*(\\w+)\\s*:\\s*(?:\"((?:[^\"\\\\]|\\\\.)*)\"|(\\d+)b|(true|false))\\s*(,|$)");

	public int m_230957_(CommandSourceStack source, String command) {
		command = command.startsWith("/") ? command.substring(1) : command;
		Matcher matcher = EXECUTE_IF_BIOME.matcher(command);
		if (matcher.matches())
			return source.level != null && source.level.biomeHasTag(matcher.group(1)) ? m_230957_(source, matcher.group(2)) : 0;
		matcher = DATA_MERGE_SELF.matcher(command);
		CompoundTag merge = matcher.matches() && source.entity != null ? parseTag(matcher.group(1)) : null;
		if (merge == null)
			return 0;
		source.entity.load(source.entity.m_20240_(new CompoundTag()).m_128391_(merge));
		// Returns 1 even when nothing changed; the game fails such a merge.
		return 1;
	}

	/** The entries of an SNBT compound with string and byte values, or null where it holds anything else. */
	private static CompoundTag parseTag(String entries) {
		CompoundTag tag = new CompoundTag();
		Matcher entry = TAG_ENTRY.matcher(entries);
		int end = 0;
		while (end < entries.length() && entry.find(end) && entry.start() == end) {
			if (entry.group(2) != null)
				tag.m_128359_(entry.group(1), entry.group(2).replaceAll("\\\\(.)", "$1"));
			else
				tag.m_128379_(entry.group(1), entry.group(3) != null ? Integer.parseInt(entry.group(3)) != 0 : entry.group(4).equals("true"));
			end = entry.end();
		}
		return end == entries.length() ? tag : null;
	}
}
