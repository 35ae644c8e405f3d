/*
 * Reports whether an entity's saved data marks it with the warm variant, reading the variant
 * string from a freshly serialized tag.
 */
package telremex.youcancallme.miku.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;

public class WarmMikuDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		boolean warm = false;
		CompoundTag nbtdata = entity.m_20240_(new CompoundTag());
		if (nbtdata.m_128461_("variant").equals("warm"))
			warm = true;
		return warm;
	}
}
