// Stand-in
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;

/**
 * This extends LivingEntity directly, while Minecraft's Vex extends Monster.
 */
public class Vex extends LivingEntity {
}
