/*
 * Treats an entity as temperate when its variant is neither cold nor warm, which covers entities
 * the spawn commands never tagged; a null entity gives false.
 */
package telremex.youcancallme.miku.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;

public class TemperateMikuDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean temperate = false;
		CompoundTag nbtdata = entity.m_20240_(new CompoundTag());
		if (!(nbtdata.m_128461_("variant").equals("cold"))) {
			if (!(nbtdata.m_128461_("variant").equals("warm"))) {
				temperate = true;
			}
		}
		return temperate;
	}
}
