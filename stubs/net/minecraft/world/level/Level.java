// Stand-in: a level with no server is the client's; sounds are printed and kept.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

public class Level implements LevelAccessor {
	public final List<String> sounds = new ArrayList<>();
	private final MinecraftServer server;
	private final GameRules gameRules = new GameRules();

	public Level(MinecraftServer server) {
		this.server = server;
	}

	@Override
	public boolean m_5776_() {
		return server == null;
	}

	/**
	 * Only records the sound; Minecraft sends it to nearby players.
	 */
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume,
			float pitch) {
		play(sound + " at " + pos.x() + " " + pos.y() + " " + pos.z());
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch,
			boolean distanceDelay) {
		play(sound + " at " + x + " " + y + " " + z);
	}

	private void play(String sound) {
		System.out.println("[sound] " + sound);
		sounds.add(sound);
	}

	public GameRules m_46469_() {
		return gameRules;
	}

	public MinecraftServer m_142572_() {
		return server;
	}
}
