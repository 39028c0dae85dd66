/*
 * Registers the two sound events acidburn1 and acidburn2. Each registry name matches the path of
 * the ResourceLocation that its SoundEvent wraps, so changing one without the other separates the
 * registry id from the sound's own id. The tests expect acidburn2 to play when a Sporous
 * chestplate is hit.
 */
package zenvedex.init;

import zenvedex.ZenvedexMod;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ZenvedexModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS,
			ZenvedexMod.MODID);
	public static final RegistryObject<SoundEvent> ACIDBURN_1 = REGISTRY.register("acidburn1",
			() -> new SoundEvent(new ResourceLocation(ZenvedexMod.MODID, "acidburn1")));
	public static final RegistryObject<SoundEvent> ACIDBURN_2 = REGISTRY.register("acidburn2",
			() -> new SoundEvent(new ResourceLocation(ZenvedexMod.MODID, "acidburn2")));
}
