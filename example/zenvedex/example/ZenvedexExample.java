// Plays Forge's part for the stand-in host in stubs/, sets a scene and prints what changed.
package zenvedex.example;

import static zenvedex.init.ZenvedexModEnchantments.*;

import zenvedex.ZenvedexMod;
import zenvedex.init.ZenvedexModMobEffects;
import zenvedex.network.ZenvedexModVariables;
import zenvedex.procedures.OffensiveEnchantmentProcedureProcedure;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.server.ServerLifecycleHooks;

public class ZenvedexExample {
	/**
	 * load() must come first: each Entity constructor posts AttachCapabilitiesEvent at once, so an
	 * entity built before the subscribers are registered gets no player variables.
	 */
	public static void main(String[] args) {
		load();
		Level level = startServer();
		Player steve = new Player("Steve");
		// Steve starts at 10 of the default 20 health, which leaves room for any health he gains
		// from the hit to show.
		steve.m_21153_(10);
		ItemStack sword = new ItemStack();
		sword.m_41721_(10);
		// The tests tie effects to these levels; for example, VENOMOUS 2 gives VENOM for 40 ticks
		// at amplifier 2.
		sword.m_41663_(VENOMOUS.get(), 2);
		sword.m_41663_(LIFE_LEECH.get(), 1);
		sword.m_41663_(BLOOD_LUST.get(), 2);
		steve.m_8061_(EquipmentSlot.MAINHAND, sword);
		Blaze blaze = spawn(level, new Blaze());
		// m_6469_ posts LivingAttackEvent before it takes off the 4 points, so the mod acts while
		// the blaze is still alive.
		blaze.m_6469_(DamageSource.m_19344_(steve), 4);
		// describe reads VENOM without a null check, so the hit must have given the blaze VENOM.
		System.out.println("Blaze hit by Steve: " + describe(blaze) + "\nSteve: health " + steve.m_21223_() + ", food "
				+ steve.m_36324_().m_38702_());

		Player alex = spawn(level, blockingPlayer("Alex"));
		alex.m_6034_(4, 64, -2);
		ItemStack chestplate = new ItemStack();
		chestplate.m_41663_(SPOROUS.get(), 4);
		alex.m_8061_(EquipmentSlot.CHEST, chestplate);
		// This source carries the blaze as the attacker, so the chestplate's answer lands on the
		// blaze; that is why the blaze is described again.
		alex.m_6469_(DamageSource.m_19370_(blaze), 3);
		System.out.println("Blaze after hitting Alex: " + describe(blaze) + "\nAlex (blocking): health " + alex.m_21223_());
	}

	// Forge's part at start-up: the @Mod class constructed, the @Mod.EventBusSubscriber classes on its bus.
	public static void load() {
		new ZenvedexMod();
		// Registering the class rather than an instance subscribes its static @SubscribeEvent
		// methods.
		MinecraftForge.EVENT_BUS.register(OffensiveEnchantmentProcedureProcedure.class);
		MinecraftForge.EVENT_BUS.register(ZenvedexModVariables.class);
	}

	/**
	 * After handleServerAboutToStart, ServerLifecycleHooks.getCurrentServer() returns this server,
	 * and a Level that holds a server is server side.
	 */
	public static Level startServer() {
		MinecraftServer server = new MinecraftServer();
		ServerLifecycleHooks.handleServerAboutToStart(server);
		return new Level(server);
	}

	public static <T extends Entity> T spawn(Level level, T entity) {
		entity.f_19853_ = level;
		return entity;
	}

	public static Player blockingPlayer(String name) {
		return new Player(name) {
			@Override
			public boolean m_21254_() {
				return true;
			}
		};
	}

	private static String describe(LivingEntity entity) {
		MobEffectInstance venom = entity.m_21124_(ZenvedexModMobEffects.VENOM.get());
		return "health " + entity.m_21223_() + ", VENOM " + venom.m_19557_() + " ticks, amplifier " + venom.m_19564_();
	}
}
