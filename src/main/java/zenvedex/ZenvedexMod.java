/*
 * Mod entry point: its constructor hands the sound, enchantment and mob effect deferred registers
 * to the mod event bus, which creates their entries when registration runs.
 */
package zenvedex;

import zenvedex.init.ZenvedexModSounds;
import zenvedex.init.ZenvedexModMobEffects;
import zenvedex.init.ZenvedexModEnchantments;

import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.eventbus.api.IEventBus;

@Mod("zenvedex")
public class ZenvedexMod {
	public static final String MODID = "zenvedex";

	public ZenvedexMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		ZenvedexModSounds.REGISTRY.register(bus);
		ZenvedexModEnchantments.REGISTRY.register(bus);
		ZenvedexModMobEffects.REGISTRY.register(bus);
	}
}
