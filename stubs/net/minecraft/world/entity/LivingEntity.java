// Stand-in
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

public abstract class LivingEntity extends Entity {
	private final Map<EquipmentSlot, ItemStack> items = new EnumMap<>(EquipmentSlot.class);
	private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
	private float health = 20;

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// The event's cancellation is ignored; Forge's hurt returns false when the attack event is
		// cancelled.
		MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source));
		if (!m_6084_())
			return false;
		m_21153_(m_21223_() - amount);
		return true;
	}

	@Override
	public boolean m_6084_() {
		return health > 0;
	}

	public boolean m_21254_() {
		return false;
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public ItemStack m_6844_(EquipmentSlot slot) {
		return items.getOrDefault(slot, ItemStack.f_41583_);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		items.put(slot, stack);
	}

	// A stronger effect, or an equal one that lasts longer, replaces the one held.
	public boolean m_7292_(MobEffectInstance effect) {
		MobEffectInstance held = effects.get(effect.m_19544_());
		if (held != null && (held.m_19564_() > effect.m_19564_()
				|| held.m_19564_() == effect.m_19564_() && held.m_19557_() >= effect.m_19557_()))
			return false;
		effects.put(effect.m_19544_(), effect);
		return true;
	}

	public boolean m_21023_(MobEffect effect) {
		return effects.containsKey(effect);
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return effects.get(effect);
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		// No upper bound; Minecraft clamps to max health.
		this.health = Math.max(0, health);
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}
}
