/*
 * Registers three harmful mob effects, venom, blizzard and unguarded, in the mod's deferred
 * register. Each is an anonymous MobEffect subclass because the constructor is protected, and the
 * hex argument is its colour. The tests expect a target that has unguarded to take extra magic
 * damage when hit.
 */
package zenvedex.init;

import zenvedex.ZenvedexMod;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ZenvedexModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS,
			ZenvedexMod.MODID);
	public static final RegistryObject<MobEffect> VENOM = REGISTRY.register("venom",
			() -> new MobEffect(MobEffectCategory.HARMFUL, 0x4e9a06) {
			});
	public static final RegistryObject<MobEffect> BLIZZARD = REGISTRY.register("blizzard",
			() -> new MobEffect(MobEffectCategory.HARMFUL, 0x9fe3ff) {
			});
	public static final RegistryObject<MobEffect> UNGUARDED = REGISTRY.register("unguarded",
			() -> new MobEffect(MobEffectCategory.HARMFUL, 0x8b0000) {
			});
}
