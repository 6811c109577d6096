/*
 * Cancels every block break by a player not in ServerLogin.loggtIn, so nobody can dig before
 * logging in.
 */
package de.MiveDex.Event;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

import de.MiveDex.ServerLogin;

public class BreakEvent implements Listener {

	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		if (!ServerLogin.loggtIn.contains(e.getPlayer())) {
			e.setCancelled(true);
		}
	}
}
