// Stand-in
package net.minecraft.world.entity.monster.piglin;

import net.minecraft.world.entity.LivingEntity;

/**
 * This extends LivingEntity directly, while Minecraft's PiglinBrute extends AbstractPiglin.
 */
public class PiglinBrute extends LivingEntity {
}
