// Stand-in
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;

/**
 * This extends LivingEntity directly, skipping Minecraft's illager classes.
 */
public class Illusioner extends LivingEntity {
	@Override
	public MobType m_6336_() {
		return MobType.f_21643_;
	}
}
