// Stand-in
package net.minecraft.world.effect;

public class MobEffects {
	/**
	 * All three share one category and colour here, unlike Minecraft's effects.
	 */
	public static final MobEffect f_19620_ = new MobEffect(MobEffectCategory.HARMFUL, 0);
	public static final MobEffect f_19596_ = new MobEffect(MobEffectCategory.HARMFUL, 0);
	public static final MobEffect f_19613_ = new MobEffect(MobEffectCategory.HARMFUL, 0);
}
