// Stand-in: a stack with no item, only enchantments and damage.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack();
	private final Map<Enchantment, Integer> enchantments = new HashMap<>();
	private int damageValue;

	public boolean m_41793_() {
		return !enchantments.isEmpty();
	}

	public void m_41663_(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	public int getEnchantmentLevel(Enchantment enchantment) {
		return enchantments.getOrDefault(enchantment, 0);
	}

	public int m_41773_() {
		return damageValue;
	}

	/**
	 * No floor at 0, unlike Minecraft.
	 */
	public void m_41721_(int damageValue) {
		this.damageValue = damageValue;
	}
}
