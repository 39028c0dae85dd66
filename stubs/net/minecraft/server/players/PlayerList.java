// Stand-in: chat is printed and kept.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.Component;

public class PlayerList {
	public final List<String> messages = new ArrayList<>();

	/**
	 * Ignores type and sender; reaches no players.
	 */
	public void m_11264_(Component message, ChatType type, UUID sender) {
		System.out.println("[chat] " + message.getString());
		messages.add(message.getString());
	}
}
