// Stand-in
package net.minecraft.world.entity.monster.hoglin;

import net.minecraft.world.entity.AgeableMob;

/**
 * This extends AgeableMob directly, while Minecraft's Hoglin extends Animal.
 */
public class Hoglin extends AgeableMob {
}
