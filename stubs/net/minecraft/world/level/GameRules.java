// Stand-in
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class GameRules {
	public static final Key<BooleanValue> f_46142_ = new Key<>();
	private final Map<Key<?>, BooleanValue> rules = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T> T m_46170_(Key<T> key) {
		// Unseen keys start true here, not at each rule's default.
		return (T) rules.computeIfAbsent(key, k -> new BooleanValue());
	}

	public static final class Key<T> {
	}

	public static class BooleanValue {
		private boolean value = true;

		public boolean m_46223_() {
			return value;
		}

		public void m_46246_(boolean value, MinecraftServer server) {
			this.value = value;
		}
	}
}
