// Bukkit API stand-in (stubs/)
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent extends PlayerEvent {

	public AsyncPlayerChatEvent(Player who) {
		super(who);
	}
}
