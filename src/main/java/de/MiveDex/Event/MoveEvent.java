/*
 * Cancels every move of a player not in ServerLogin.loggtIn, which holds the player in place until
 * logged in.
 */
package de.MiveDex.Event;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

import de.MiveDex.ServerLogin;

public class MoveEvent implements Listener {

	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		if (!ServerLogin.loggtIn.contains(e.getPlayer())) {
			e.setCancelled(true);
		}
	}
}
