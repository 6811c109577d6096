// Bukkit API stand-in (stubs/)
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityDamageEvent extends Event {

	private final Entity entity;

	/**
	 * Takes no cause or amount, unlike Bukkit's constructor.
	 */
	public EntityDamageEvent(Entity what) {
		entity = what;
	}

	public Entity getEntity() {
		return entity;
	}
}
