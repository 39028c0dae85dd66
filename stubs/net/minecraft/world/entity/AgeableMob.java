// Stand-in: animals and villagers.
package net.minecraft.world.entity;

public class AgeableMob extends LivingEntity {
}
