/*
 * Cancels every block placement by a player not in ServerLogin.loggtIn, so building waits for
 * login.
 */
package de.MiveDex.Event;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

import de.MiveDex.ServerLogin;

public class PlaceEvent implements Listener {

	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		if (!ServerLogin.loggtIn.contains(e.getPlayer())) {
			e.setCancelled(true);
		}
	}
}
