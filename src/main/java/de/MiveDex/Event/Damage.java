/*
 * Cancels damage taken by a player not in ServerLogin.loggtIn and leaves damage to other entities
 * untouched, so a player cannot be hurt before logging in.
 */
package de.MiveDex.Event;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

import de.MiveDex.ServerLogin;

public class Damage implements Listener {

	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		if (e.getEntity() instanceof Player && !ServerLogin.loggtIn.contains(e.getEntity())) {
			e.setCancelled(true);
		}
	}
}
