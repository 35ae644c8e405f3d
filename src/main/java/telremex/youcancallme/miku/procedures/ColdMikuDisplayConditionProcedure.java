/*
 * Reports whether an entity's saved data marks it with the cold variant; a null entity gives
 * false.
 */
package telremex.youcancallme.miku.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;

public class ColdMikuDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean cold = false;
		CompoundTag nbtdata = entity.m_20240_(new CompoundTag());
		if (nbtdata.m_128461_("variant").equals("cold"))
			cold = true;
		return cold;
	}
}
