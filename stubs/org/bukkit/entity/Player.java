// Bukkit API stand-in (stubs/)
package org.bukkit.entity;

import java.net.InetSocketAddress;

public interface Player extends HumanEntity {

	InetSocketAddress getAddress();
}
