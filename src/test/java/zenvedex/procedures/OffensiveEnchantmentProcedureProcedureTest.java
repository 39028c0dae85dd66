/*
 * JUnit 5 tests of the mod's registrations and of what its attack handling does to attacker and
 * target. The mod loads once for the class; before each test a new server and Level start, and
 * JUnit's new instance per test gives a new Blaze. Most tests call hit(), which arms a new player,
 * and attack(), which spawns the target and deals it 1 damage from a source that carries the
 * attacker.
 */
package zenvedex.procedures;

import static org.junit.jupiter.api.Assertions.*;
import static zenvedex.example.ZenvedexExample.*;
import static zenvedex.init.ZenvedexModEnchantments.*;
import static zenvedex.init.ZenvedexModMobEffects.*;
import static net.minecraft.world.effect.MobEffects.*;
import static net.minecraft.world.entity.EquipmentSlot.*;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.*;

import zenvedex.network.ZenvedexModVariables.PlayerVariables;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.server.ServerLifecycleHooks;

class OffensiveEnchantmentProcedureProcedureTest {
	private Level level;
	private final Blaze blaze = new Blaze();

	@BeforeAll
	static void loadMod() {
		load();
	}

	@BeforeEach
	void startLevel() {
		level = startServer();
	}

	@Test
	void modRegistersItsContentAndGivesEachPlayerVariables() {
		for (String id : ("catapult venomous life_leech blood_lust roguely frostly woundful rider aquatic_bane insomniac"
				+ " hell_vanquish defusor bane_of_invaders sporous hypnotic blazing").split(" "))
			assertNotNull(ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("zenvedex", id)), id);
		for (String id : List.of("venom", "blizzard", "unguarded"))
			assertNotNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("zenvedex", id)), id);
		for (String id : List.of("acidburn1", "acidburn2"))
			assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenvedex", id)), id);
		// Each player gets its own provider and therefore its own variables; a Blaze gets none.
		assertNotSame(variables(new Player("A")), variables(new Player("B")));
		assertNull(variables(blaze));
		for (String file : List.of("META-INF/mods.toml", "pack.mcmeta", "assets/zenvedex/sounds.json"))
			assertNotNull(getClass().getResource("/" + file), file);
	}

	@Test
	void weaponHitAfflictsTarget() {
		hit(blaze, item(CATAPULT.get(), 1, VENOMOUS.get(), 2, FROSTLY.get(), 3, WOUNDFUL.get(), 1));
		// The expected values follow the levels: Venomous 2 gives VENOM for 40 ticks at amplifier
		// 2, and Frostly 3 gives BLIZZARD for 30 ticks at amplifier 3.
		assertEffect(blaze, f_19620_, 5, 10);
		assertEffect(blaze, VENOM.get(), 40, 2);
		assertEffect(blaze, BLIZZARD.get(), 30, 3);
		assertEffect(blaze, UNGUARDED.get(), 40, 1);
	}

	@Test
	void weaponHitRewardsAttacker() {
		ItemStack sword = item(LIFE_LEECH.get(), 2, BLOOD_LUST.get(), 3, ROGUELY.get(), 2, RIDER.get(), 1);
		sword.m_41721_(14);
		Player attacker = hit(blaze, sword);
		// The host only floors health at 0, so health can rise from 20 to 24.
		assertEquals(24, attacker.m_21223_());
		assertEquals(26, attacker.m_36324_().m_38702_());
		assertEffect(attacker, f_19596_, 40, 2);
		assertSame(blaze, attacker.m_20202_());
	}

	@Test
	void weaponHitHarmsKindsOfMob() {
		ItemStack sword = item(AQUATIC_BANE.get(), 2, INSOMNIAC.get(), 1, HELL_VANQUISH.get(), 2, DEFUSOR.get(), 1,
				BANE_OF_INVADERS.get(), 1);
		// Each target starts at 20 and loses 1 from attack() after the handler runs. So the
		// Witch's 19 means no extra damage and the Drowned's 12 means 7 extra; the Phantom stops
		// at 0, the host's floor.
		Map<LivingEntity, Float> health = Map.of(new Drowned(), 12f, new Phantom(), 0f, blaze, 12f, new Creeper(), 9f,
				new Illusioner(), 9f, new AgeableMob(), 2f, new Witch(), 19f);
		health.forEach((target, expected) -> {
			hit(target, sword);
			assertEquals(expected, target.m_21223_(), target.m_5446_().getString());
		});
	}

	@Test
	void chestplateAnswersHit() {
		Player wearer = new Player("Alex");
		wearer.m_6034_(1, 2, 3);
		wearer.m_8061_(CHEST, item(SPOROUS.get(), 3, VENOMOUS.get(), 1, HYPNOTIC.get(), 2, BLAZING.get(), 1));
		attack(wearer, blaze);
		assertEffect(blaze, VENOM.get(), 40, 2);
		assertEffect(blaze, f_19613_, 120, 1);
		// The host stores fire as seconds times 20, so 60 means 3 seconds.
		assertEquals(60, wearer.m_20094_());
		// The whole numbers show that the sound went through the BlockPos overload, m_5594_; the
		// double-coordinate overload would print 1.0 2.0 3.0.
		assertEquals(List.of("zenvedex:acidburn2 at 1 2 3"), level.sounds);
		// Hypnotic 3 skips the Venomous step; the Hypnotic step lasts 20 x Venomous level.
		Blaze other = new Blaze();
		wearer.m_8061_(CHEST, item(HYPNOTIC.get(), 3, VENOMOUS.get(), 3));
		attack(wearer, other);
		assertEffect(other, f_19613_, 60, 1);
	}

	@Test
	void unguardedTargetTakesMagicDamage() {
		blaze.m_7292_(new MobEffectInstance(UNGUARDED.get(), 40, 2));
		attack(blaze, new Blaze());
		// 20 minus the 1 from attack() is 19, so unguarded at amplifier 2 is expected to add 10
		// magic damage.
		assertEquals(9, blaze.m_21223_());
	}

	@Test
	void blockingPlayerActsOnItsVariablesAndTakesNoWeaponEffectNorUnguardedDamage() {
		Player target = blockingPlayer("Alex");
		target.m_7292_(new MobEffectInstance(UNGUARDED.get(), 40, 1));
		blaze.m_8061_(MAINHAND, item(CATAPULT.get(), 1));
		PlayerVariables variables = variables(target);
		variables.Spirit_Check_Qualify = true;
		variables.Spike_Qualify_AMT = 3;
		variables.Recoil_Qualify = true;
		variables.Spring_Qualify_AMT = 2;
		attack(target, blaze);
		assertNull(target.m_21124_(f_19620_));
		// The target ends at 21, above its starting 20 even after the 1 point from attack(); the
		// blaze ends 6 below 20.
		assertEquals(21, target.m_21223_());
		assertEquals(14, blaze.m_21223_());
		assertEquals(-1, target.m_20184_().m_7094_(), 1e-9);
		assertEquals(-0.8, blaze.m_20184_().m_7094_(), 1e-9);
		assertEquals(0.175, blaze.m_20184_().m_7098_(), 1e-9);
	}

	@Test
	void spikeRestoresDeathMessagesAndNamesOnlyAKilledPlayer() {
		Player target = blockingPlayer("Alex");
		variables(target).Spike_Qualify_AMT = 3;
		Player killed = new Player("Kai");
		killed.m_21153_(5);
		blaze.m_21153_(5);
		// Only Kai, a player at 5 health, is expected in chat; Steve at 20 is not, and neither is
		// the blaze at 5, which is not a player.
		for (LivingEntity attacker : List.of(new Player("Steve"), killed, blaze))
			attack(target, attacker);
		assertEquals(List.of("Kai didn't comprehend recoil"), ServerLifecycleHooks.getCurrentServer().m_6846_().messages);
		// The host's rule starts true; the test expects it to be true once the attacks are over.
		assertTrue(level.m_46469_().m_46170_(GameRules.f_46142_).m_46223_());
	}

	@Test
	void executeActsLikeTheHandlerAndEndsOnNull() {
		Player attacker = new Player("Steve");
		attacker.m_8061_(MAINHAND, item(VENOMOUS.get(), 1));
		// With a null last argument the blaze gets no VENOM; with Steve there, Venomous 1 gives
		// VENOM for 20 ticks at amplifier 1.
		OffensiveEnchantmentProcedureProcedure.execute(level, 0, 0, 0, blaze, null);
		assertNull(blaze.m_21124_(VENOM.get()));
		OffensiveEnchantmentProcedureProcedure.execute(level, 0, 0, 0, blaze, attacker);
		assertEffect(blaze, VENOM.get(), 20, 1);
	}

	@Test
	void venomSparesWitchesAndSporousAboveFive() {
		Witch witch = new Witch();
		hit(witch, item(VENOMOUS.get(), 1));
		Player wearer = new Player("Alex");
		wearer.m_8061_(CHEST, item(SPOROUS.get(), 6));
		attack(wearer, witch);
		// Neither Steve's Venomous hit nor Sporous 6 gives the witch VENOM, yet the sound still
		// plays once, at the wearer's unmoved position.
		assertNull(witch.m_21124_(VENOM.get()));
		assertEquals(List.of("zenvedex:acidburn2 at 0 0 0"), level.sounds);
	}

	private Player hit(LivingEntity target, ItemStack weapon) {
		Player attacker = new Player("Steve");
		attacker.m_8061_(MAINHAND, weapon);
		attack(target, attacker);
		return attacker;
	}

	private void attack(LivingEntity target, LivingEntity attacker) {
		// Spawning gives the target this test's level, whose sound list the tests read.
		spawn(level, target).m_6469_(DamageSource.m_19370_(attacker), 1);
	}

	/**
	 * Takes enchantment and level pairs. An odd count or a wrong type throws, and a repeated
	 * enchantment keeps its last level.
	 */
	private static ItemStack item(Object... enchantments) {
		ItemStack stack = new ItemStack();
		for (int i = 0; i < enchantments.length; i += 2)
			stack.m_41663_((Enchantment) enchantments[i], (int) enchantments[i + 1]);
		return stack;
	}

	private static PlayerVariables variables(Entity entity) {
		// Returns null when the entity has no provider for the capability, as for any non-player.
		return entity.getCapability(zenvedex.network.ZenvedexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private static void assertEffect(LivingEntity entity, MobEffect effect, int duration, int amplifier) {
		MobEffectInstance instance = entity.m_21124_(effect);
		assertEquals(duration, instance.m_19557_());
		assertEquals(amplifier, instance.m_19564_());
	}
}
