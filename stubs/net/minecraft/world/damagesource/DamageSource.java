// Stand-in
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSource {
	public static final DamageSource f_19318_ = new DamageSource("generic");
	public static final DamageSource f_19319_ = new DamageSource("magic").m_19380_();
	private final Entity entity;

	/**
	 * msgId is dropped here; Minecraft's source keeps it.
	 */
	public DamageSource(String msgId) {
		this.entity = null;
	}

	private DamageSource(Entity entity) {
		this.entity = entity;
	}

	// The stand-in has no armour, so there is nothing to bypass.
	public DamageSource m_19380_() {
		return this;
	}

	public Entity m_7639_() {
		return entity;
	}

	public static DamageSource m_19370_(LivingEntity mob) {
		return new DamageSource(mob);
	}

	public static DamageSource m_19344_(Player player) {
		return new DamageSource(player);
	}
}
