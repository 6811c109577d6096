/*
 * Cancels food level changes of a player not in ServerLogin.loggtIn, so the food level stays as it
 * is before login, while other entities pass through.
 */
package de.MiveDex.Event;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

import de.MiveDex.ServerLogin;

public class FoodLevelChange implements Listener {

	@EventHandler
	public void onFoodLevelChange(FoodLevelChangeEvent e) {
		if (e.getEntity() instanceof Player && !ServerLogin.loggtIn.contains(e.getEntity())) {
			e.setCancelled(true);
		}
	}
}
