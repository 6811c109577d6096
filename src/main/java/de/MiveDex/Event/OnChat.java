/*
 * Cancels chat messages from a player not in ServerLogin.loggtIn, so nothing is said before
 * logging in.
 */
package de.MiveDex.Event;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import de.MiveDex.ServerLogin;

public class OnChat implements Listener {

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		if (!ServerLogin.loggtIn.contains(e.getPlayer())) {
			e.setCancelled(true);
		}
	}
}
