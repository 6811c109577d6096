// Bukkit API stand-in (stubs/)
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

/**
 * Unlike Bukkit, a PlayerEvent carrying no block.
 */
public class BlockBreakEvent extends PlayerEvent {

	public BlockBreakEvent(Player who) {
		super(who);
	}
}
