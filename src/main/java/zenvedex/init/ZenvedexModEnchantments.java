/*
 * Declares the mod's sixteen enchantments in one deferred register under the zenvedex namespace.
 * Thirteen go through weapon() for the main hand and three through chestplate() for the chest
 * slot, and both funnel into register(). Each entry is a common-rarity anonymous Enchantment with
 * no overridden methods, so only the level stored on an item tells them apart. The tests look each
 * one up by its id.
 */
package zenvedex.init;

import zenvedex.ZenvedexMod;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ZenvedexModEnchantments {
	/**
	 * This field must stay above the fields below it: static initialisers run in source order, so
	 * a field declared earlier would call register() on a null REGISTRY.
	 */
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS,
			ZenvedexMod.MODID);
	public static final RegistryObject<Enchantment> CATAPULT = weapon("catapult");
	public static final RegistryObject<Enchantment> VENOMOUS = weapon("venomous");
	public static final RegistryObject<Enchantment> LIFE_LEECH = weapon("life_leech");
	public static final RegistryObject<Enchantment> BLOOD_LUST = weapon("blood_lust");
	public static final RegistryObject<Enchantment> ROGUELY = weapon("roguely");
	public static final RegistryObject<Enchantment> FROSTLY = weapon("frostly");
	public static final RegistryObject<Enchantment> WOUNDFUL = weapon("woundful");
	public static final RegistryObject<Enchantment> RIDER = weapon("rider");
	public static final RegistryObject<Enchantment> AQUATIC_BANE = weapon("aquatic_bane");
	public static final RegistryObject<Enchantment> INSOMNIAC = weapon("insomniac");
	public static final RegistryObject<Enchantment> HELL_VANQUISH = weapon("hell_vanquish");
	public static final RegistryObject<Enchantment> DEFUSOR = weapon("defusor");
	public static final RegistryObject<Enchantment> BANE_OF_INVADERS = weapon("bane_of_invaders");
	public static final RegistryObject<Enchantment> SPOROUS = chestplate("sporous");
	public static final RegistryObject<Enchantment> HYPNOTIC = chestplate("hypnotic");
	public static final RegistryObject<Enchantment> BLAZING = chestplate("blazing");

	private static RegistryObject<Enchantment> weapon(String name) {
		return register(name, EnchantmentCategory.WEAPON, EquipmentSlot.MAINHAND);
	}

	private static RegistryObject<Enchantment> chestplate(String name) {
		return register(name, EnchantmentCategory.ARMOR_CHEST, EquipmentSlot.CHEST);
	}

	private static RegistryObject<Enchantment> register(String name, EnchantmentCategory category, EquipmentSlot slot) {
		// The supplier runs only when the register fires. The empty braces make an anonymous
		// subclass because the Enchantment constructor is protected.
		return REGISTRY.register(name, () -> new Enchantment(Enchantment.Rarity.COMMON, category, new EquipmentSlot[]{slot}) {
		});
	}
}
