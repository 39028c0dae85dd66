/*
 * Reacts to each living-entity attack event by applying enchantment-driven effects in three
 * stages, all run in order inside execute. First, when the struck entity's m_21254_ check is false
 * and the attacker's held stack passes m_41793_, each weapon enchantment found on that stack adds
 * effects, damage, health or hunger to one side. Next, enchantments on the struck entity's chest
 * slot act back on the attacker, and a struck entity that carries the UNGUARDED effect takes extra
 * damage. Finally, when m_21254_ is true, flags and amounts read from the ZenvedexModVariables
 * capability drive healing, recoil damage and knockback.
 */
package zenvedex.procedures;

import zenvedex.init.ZenvedexModEnchantments;
import zenvedex.init.ZenvedexModMobEffects;
import zenvedex.network.ZenvedexModVariables;

import javax.annotation.Nullable;

import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.ElderGuardian;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.entity.monster.Illusioner;
import net.minecraft.world.entity.monster.MagmaCube;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.entity.monster.Zoglin;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.monster.piglin.PiglinBrute;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.server.ServerLifecycleHooks;

@Mod.EventBusSubscriber
public class OffensiveEnchantmentProcedureProcedure {
	/**
	 * Entry point for every LivingAttackEvent; it only unpacks the event into the world, position,
	 * struck entity and attacking entity used by execute.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The attacker is taken from the damage source's m_7639_, not from the struck entity,
			// so when the source yields no entity the null check in execute ends all handling,
			// including the chest and UNGUARDED stages.
			execute(event, event.getEntity().f_19853_, event.getEntity().m_20185_(), event.getEntity().m_20186_(),
					event.getEntity().m_20189_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Overload for callers without an event; it forwards with a null event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity,
			Entity sourceentity) {
		// Both entities are dereferenced without further checks in every stage below, so a missing
		// attacker or victim skips everything.
		if (entity == null || sourceentity == null)
			return;
		// offense type enchantments onto another entity (source)
		if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21254_() : false))) {
			// The weapon stage needs a held stack that passes m_41793_; an attacker that is not a
			// LivingEntity falls back to the constant ItemStack.f_41583_, and each block below
			// re-reads the held stack the same way instead of caching it.
			if ((((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))
					.m_41793_())) { // If object held has enchants?
				// Every weapon enchantment below is tested independently, so one stack with
				// several of them applies all of their effects on the same hit, in the order
				// written.
				if (0 != EnchantmentHelper.m_44843_(ZenvedexModEnchantments.CATAPULT.get(),
						(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))) { // Catapult?
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, (int) 5, (int) 10, (false), (false)));
				}
				// Witches are excluded; duration is 20 ticks per level and amplifier equals the
				// level, so level 3 gives 60 ticks at amplifier 3, with the effect marked visible.
				if (0 != EnchantmentHelper.m_44843_(ZenvedexModEnchantments.VENOMOUS.get(),
						(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))) { // Venomous?
					if (!(entity instanceof Witch) && entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance((ZenvedexModMobEffects.VENOM.get()),
								(int) (20 * EnchantmentHelper.m_44843_(ZenvedexModEnchantments.VENOMOUS.get(),
										(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))),
								(int) (1 * EnchantmentHelper.m_44843_(ZenvedexModEnchantments.VENOMOUS.get(),
										(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))),
								(false), (true)));
				}
				// By Java precedence the new value is the attacker's m_21223_ plus (the stack's
				// m_41773_ integer-divided by 5) plus 1 times the level; with m_41773_ at 12 and
				// level 2 that is m_21223_ + 2 + 2.
				if (0 != EnchantmentHelper.m_44843_(ZenvedexModEnchantments.LIFE_LEECH.get(),
						(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))) { // Life Leech?
					if (sourceentity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
								+ ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))
										.m_41773_()
										/ 5 + 1
										* EnchantmentHelper.m_44843_(ZenvedexModEnchantments.LIFE_LEECH.get(),
												(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
														: ItemStack.f_41583_))));
				}
				// Only players are affected; the food data value is raised by twice the level, so
				// level 2 adds 4.
				if (0 != EnchantmentHelper.m_44843_(ZenvedexModEnchantments.BLOOD_LUST.get(),
						(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))) { // Bloodlust?
					if (sourceentity instanceof Player _player)
						_player.m_36324_()
								.m_38705_((int) ((sourceentity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0)
										+ EnchantmentHelper.m_44843_(ZenvedexModEnchantments.BLOOD_LUST.get(),
												(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
														: ItemStack.f_41583_)) * 2));
				}
				// Applied to the attacker itself, not the target: 20 ticks per level with
				// amplifier equal to the level.
				if (0 != EnchantmentHelper.m_44843_(ZenvedexModEnchantments.ROGUELY.get(),
						(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))) { // Roguely?
					if (sourceentity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_,
								(int) (20 * EnchantmentHelper.m_44843_(ZenvedexModEnchantments.ROGUELY.get(),
										(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))),
								(int) (1 * EnchantmentHelper.m_44843_(ZenvedexModEnchantments.ROGUELY.get(),
										(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))),
								(false), (false)));
				}
				// BLIZZARD lasts 10 ticks per level with amplifier equal to the level, so level 2
				// gives 20 ticks at amplifier 2.
				if (0 != EnchantmentHelper.m_44843_(ZenvedexModEnchantments.FROSTLY.get(),
						(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))) { // Frostly?
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance((ZenvedexModMobEffects.BLIZZARD.get()),
								(int) (10 * EnchantmentHelper.m_44843_(ZenvedexModEnchantments.FROSTLY.get(),
										(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))),
								(int) (1 * EnchantmentHelper.m_44843_(ZenvedexModEnchantments.FROSTLY.get(),
										(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))),
								(false), (false)));
				}
				// The UNGUARDED effect placed here is what the UNGUARDED stage further down reads
				// on later hits; it lasts 40 ticks at amplifier 1 whatever the enchantment level.
				if (0 != EnchantmentHelper.m_44843_(ZenvedexModEnchantments.WOUNDFUL.get(),
						(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))) { // Woundful?
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance((ZenvedexModMobEffects.UNGUARDED.get()), (int) 40, (int) 1,
								(false), (false)));
				}
				// m_20329_ is called on the attacker with the struck entity as argument; no level
				// scaling applies.
				if (0 != EnchantmentHelper.m_44843_(ZenvedexModEnchantments.RIDER.get(),
						(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))) { // Rider?
					sourceentity.m_20329_(entity);
				}
				// Fires when the attacker's m_20069_ check is true or the target is one of the
				// three listed aquatic types; damage is 3.5 per level on a named source, so level
				// 2 deals 7.0.
				if (0 != EnchantmentHelper.m_44843_(ZenvedexModEnchantments.AQUATIC_BANE.get(),
						(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))) { // Aquatic
																														// Bane?
					if ((sourceentity.m_20069_() || (((entity) instanceof Drowned)) || (((entity) instanceof Guardian))
							|| (((entity) instanceof ElderGuardian))) && entity instanceof LivingEntity _entity)
						_entity.m_6469_(new DamageSource("Aquatic Bane").m_19380_(), (float) (3.5 * EnchantmentHelper
								.m_44843_(ZenvedexModEnchantments.AQUATIC_BANE.get(),
										(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
												: ItemStack.f_41583_))));
				}
				// Phantoms receive a fixed 9999 from DamageSource.f_19318_, independent of the
				// level.
				if (0 != EnchantmentHelper.m_44843_(ZenvedexModEnchantments.INSOMNIAC.get(),
						(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))) { // Insomniac?
					if (((entity) instanceof Phantom))
						entity.m_6469_(DamageSource.f_19318_, 9999);
				}
				// The target must be any of the listed types; damage is 3.5 per level from a
				// source named "Blessed", so level 3 deals 10.5.
				if (0 != EnchantmentHelper.m_44843_(ZenvedexModEnchantments.HELL_VANQUISH.get(),
						(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))) { // Hell
																														// Vanquish?
					if ((((entity) instanceof Blaze) || ((entity) instanceof Ghast) || ((entity) instanceof MagmaCube)
							|| ((entity) instanceof Piglin) || ((entity) instanceof PiglinBrute)
							|| ((entity) instanceof Hoglin) || ((entity) instanceof AgeableMob)
							|| ((entity) instanceof Zoglin)) && entity instanceof LivingEntity _entity)
						_entity.m_6469_(new DamageSource("Blessed").m_19380_(), (float) (3.5 * EnchantmentHelper
								.m_44843_(ZenvedexModEnchantments.HELL_VANQUISH.get(),
										(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
												: ItemStack.f_41583_))));
				}
				// Only creepers are hit, for 10 per level cast to int, from DamageSource.f_19319_.
				if (0 != EnchantmentHelper.m_44843_(ZenvedexModEnchantments.DEFUSOR.get(),
						(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))) { // Defusor?
					if (((entity) instanceof Creeper))
						entity.m_6469_(DamageSource.f_19319_, (int) (10
								* EnchantmentHelper.m_44843_(ZenvedexModEnchantments.DEFUSOR.get(),
										(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
												: ItemStack.f_41583_))));
				}
				// Matches Vex, AgeableMob or Illusioner instances, or any living entity whose
				// m_6336_ is MobType.f_21643_; damage is 10 per level from DamageSource.f_19318_.
				if (0 != EnchantmentHelper.m_44843_(ZenvedexModEnchantments.BANE_OF_INVADERS.get(),
						(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))) { // Bane
																														// Of
																														// Invaders?
					if (((((entity) instanceof Vex)
							|| ((entity) instanceof AgeableMob || (((entity) instanceof Illusioner)))))
							|| (entity instanceof LivingEntity _livEnt
									&& _livEnt.m_6336_() == MobType.f_21643_))
						entity.m_6469_(DamageSource.f_19318_,
								(int) (10 * EnchantmentHelper.m_44843_(ZenvedexModEnchantments.BANE_OF_INVADERS.get(),
										(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
												: ItemStack.f_41583_))));
				}
			}
		}
		// onhit effects enchants just by being worn by entity
		if ((0 != EnchantmentHelper.m_44843_(ZenvedexModEnchantments.SPOROUS.get(),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST)
						: ItemStack.f_41583_))
				|| (0 != EnchantmentHelper.m_44843_(ZenvedexModEnchantments.HYPNOTIC.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST)
								: ItemStack.f_41583_))
						|| 0 != EnchantmentHelper.m_44843_(ZenvedexModEnchantments.VENOMOUS.get(),
								(entity instanceof LivingEntity _livEnt
										? _livEnt.m_6844_(EquipmentSlot.CHEST)
										: ItemStack.f_41583_))))) {
			// This chest stage runs only when the chest stack has Sporous, Hypnotic or Venomous,
			// so the Blazing block inside it also needs one of those three to be present.
			if (0 != EnchantmentHelper.m_44843_(ZenvedexModEnchantments.SPOROUS.get(),
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_))) { // Sporous?
				// Levels map to Venom duration and amplifier as 1: 20/1, 2: 40/1, 3: 40/2, 4:
				// 60/2, 5: 80/2; any other level applies no effect, but the sound below still
				// plays.
				if (1 == EnchantmentHelper.m_44843_(ZenvedexModEnchantments.SPOROUS.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST)
								: ItemStack.f_41583_))) { // Sporous 1?
					if (sourceentity instanceof LivingEntity livingEntity) {
						livingEntity
								.m_7292_(new MobEffectInstance((ZenvedexModMobEffects.VENOM.get()), (int) 20, (int) 1));
					}
				} else if (2 == EnchantmentHelper.m_44843_(ZenvedexModEnchantments.SPOROUS.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST)
								: ItemStack.f_41583_))) { // Sporous 2?
					if (sourceentity instanceof LivingEntity livingEntity) {
						livingEntity
								.m_7292_(new MobEffectInstance((ZenvedexModMobEffects.VENOM.get()), (int) 40, (int) 1));
					}
				} else if (3 == EnchantmentHelper.m_44843_(ZenvedexModEnchantments.SPOROUS.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST)
								: ItemStack.f_41583_))) { // Sporous 3?
					if (sourceentity instanceof LivingEntity livingEntity) {
						livingEntity
								.m_7292_(new MobEffectInstance((ZenvedexModMobEffects.VENOM.get()), (int) 40, (int) 2));
					}
				} else if (4 == EnchantmentHelper.m_44843_(ZenvedexModEnchantments.SPOROUS.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST)
								: ItemStack.f_41583_))) { // Sporous 4?
					if (sourceentity instanceof LivingEntity livingEntity) {
						livingEntity
								.m_7292_(new MobEffectInstance((ZenvedexModMobEffects.VENOM.get()), (int) 60, (int) 2));
					}
				} else if (5 == EnchantmentHelper.m_44843_(ZenvedexModEnchantments.SPOROUS.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST)
								: ItemStack.f_41583_))) { // Sporous 5?
					if (sourceentity instanceof LivingEntity livingEntity) {
						livingEntity
								.m_7292_(new MobEffectInstance((ZenvedexModMobEffects.VENOM.get()), (int) 80, (int) 2));
					}
				}
				// The acidburn1 branch needs Math.random() to return exactly 0.0; otherwise
				// acidburn2 plays, with pitch 1 plus a random value in [0, 1).
				if (Math.random() == 0) {
					if (world instanceof Level _level) {
						// When m_5776_ is false the sound is sent through m_5594_ with a null
						// player at the block position; otherwise m_7785_ plays it at the exact
						// coordinates.
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("zenvedex:acidburn1")), SoundSource.NEUTRAL,
									(float) 1, (float) (1 + Math.random()));
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("zenvedex:acidburn1")), SoundSource.NEUTRAL,
									(float) 1, (float) (1 + Math.random()), false);
						}
					}
				} else {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("zenvedex:acidburn2")), SoundSource.NEUTRAL,
									(float) 1, (float) (1 + Math.random()));
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("zenvedex:acidburn2")), SoundSource.NEUTRAL,
									(float) 1, (float) (1 + Math.random()), false);
						}
					}
				}
			}
			// This block is gated on the chest's Venomous level but reads its Hypnotic level,
			// giving the attacker f_19613_ for 80 ticks at Hypnotic 1 or 120 ticks at Hypnotic 2;
			// any other Hypnotic level adds nothing here.
			if (0 != EnchantmentHelper.m_44843_(ZenvedexModEnchantments.VENOMOUS.get(),
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_))) { // Venomous?
				if (1 == EnchantmentHelper.m_44843_(ZenvedexModEnchantments.HYPNOTIC.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST)
								: ItemStack.f_41583_))) { // Hypnotic 1?
					if (sourceentity instanceof LivingEntity livingEntity) {
						livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, (int) 80, (int) 1));
					}
				} else if (2 == EnchantmentHelper.m_44843_(ZenvedexModEnchantments.HYPNOTIC.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST)
								: ItemStack.f_41583_))) { // Hypnotic 2?
					if (sourceentity instanceof LivingEntity livingEntity) {
						livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, (int) 120, (int) 1));
					}
				}
			}
			// m_20254_ is called on the struck entity itself with 3, not on the attacker.
			if (0 != EnchantmentHelper.m_44843_(ZenvedexModEnchantments.BLAZING.get(),
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_))) { // Blazing?
				entity.m_20254_((int) 3);
			}
			// Although gated on Hypnotic, the duration is 20 ticks times the chest's Venomous
			// level, with amplifier fixed at 1; Venomous 2 gives 40 ticks.
			if (0 != EnchantmentHelper.m_44843_(ZenvedexModEnchantments.HYPNOTIC.get(),
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_))) { // Hypnotic?
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_,
							(int) (20 * EnchantmentHelper.m_44843_(ZenvedexModEnchantments.VENOMOUS.get(),
									(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST)
											: ItemStack.f_41583_))),
							(int) 1));
			}
		}
		// onhit effects enchants that don't need any qualifying data
		if (entity instanceof LivingEntity _entity
				&& (_entity.m_21023_((ZenvedexModMobEffects.UNGUARDED.get())))) { // Unguarded?
			// The extra hit is 5 times m_19564_ of the struck entity's UNGUARDED instance, cast to
			// int, and applies only while m_21254_ is false.
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21254_() : false))) {
				entity.m_6469_(DamageSource.f_19319_, (int) (5 * ((entity instanceof LivingEntity _livEnt
						&& _livEnt.m_21023_((ZenvedexModMobEffects.UNGUARDED.get())))
								? _livEnt.m_21124_((ZenvedexModMobEffects.UNGUARDED.get())).m_19564_()
								: 0)));
			}
		}
		// Every check in this stage reads the struck entity's capability; when it is absent,
		// orElse supplies a fresh default PlayerVariables, so the flags and amounts take that
		// object's defaults.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21254_() : false))) { // Qualifying end of
																						// enchantments
			if ((true == (entity.getCapability(ZenvedexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenvedexModVariables.PlayerVariables())).Spirit_Check_Qualify)) { // Spirit?
				// Adds 2 to the struck entity's m_21223_ value through m_21153_.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) (2 + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)));
			}
			// The attacker takes 2 per Spike_Qualify_AMT from a source named "spike", so an amount
			// of 3 deals 6.0.
			if (0 < (entity.getCapability(ZenvedexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenvedexModVariables.PlayerVariables())).Spike_Qualify_AMT) { // Spiked?
				// Game rule f_46142_ is set to false just before the spike damage and set to true
				// right after, so the damage call runs with it off; the rule ends as true whatever
				// it held before.
				if (world instanceof Level _level)
					_level.m_46469_().m_46170_(GameRules.f_46142_).m_46246_(false, _level.m_142572_());
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_6469_(
							new DamageSource("spike").m_19380_(), (float) (2 * (entity.getCapability(
									ZenvedexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenvedexModVariables.PlayerVariables())).Spike_Qualify_AMT));
				if (world instanceof Level _level)
					_level.m_46469_().m_46170_(GameRules.f_46142_).m_46246_(true, _level.m_142572_());
				// After the spike damage, a player attacker for whom m_6084_ is false gets a
				// system chat line naming them, sent only when m_5776_ is false and a server
				// instance exists.
				if (!sourceentity.m_6084_() && sourceentity instanceof Player && !world.m_5776_()) {
					MinecraftServer _server = ServerLifecycleHooks.getCurrentServer();
					if (_server != null)
						_server.m_6846_().m_11264_(
								new TextComponent(sourceentity.m_5446_().getString() + " didn't comprehend recoil"),
								ChatType.SYSTEM, Util.f_137441_);
				}
			}
			// Replaces the struck entity's motion: x and z come from the negated cosine and sine
			// of yaw plus 90 degrees, and y is the current vertical motion plus 0.1; at yaw 0 this
			// gives (0, vy + 0.1, -1).
			if ((entity.getCapability(ZenvedexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenvedexModVariables.PlayerVariables())).Recoil_Qualify) { // Recoil?
				entity.m_20256_(
						new Vec3((-1) * Math.cos((entity.m_146908_() + 90) * (Math.PI / 180)),
								entity.m_20184_().m_7098_() + 0.1,
								(-1) * Math.sin((entity.m_146908_() + 90) * (Math.PI / 180))));
			}
			// Pushes the attacker, not the struck entity, using the attacker's own yaw: horizontal
			// speed is 0.4 per Spring_Qualify_AMT and y gains 0.175; an amount of 2 at yaw 0 gives
			// (0, vy + 0.175, -0.8).
			if (0 < (entity.getCapability(ZenvedexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenvedexModVariables.PlayerVariables())).Spring_Qualify_AMT) { // Spring Loaded?
				sourceentity.m_20256_(
						new Vec3((-0.4 * (entity.getCapability(ZenvedexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenvedexModVariables.PlayerVariables())).Spring_Qualify_AMT)
								* Math.cos((sourceentity.m_146908_() + 90) * (Math.PI / 180)),
								sourceentity.m_20184_().m_7098_() + 0.175,
								(-0.4 * (entity.getCapability(ZenvedexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ZenvedexModVariables.PlayerVariables())).Spring_Qualify_AMT)
										* Math.sin((sourceentity.m_146908_() + 90) * (Math.PI / 180))));
			}
		}
	}
}
