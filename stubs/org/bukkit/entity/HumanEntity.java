// Bukkit API stand-in (stubs/)
package org.bukkit.entity;

public interface HumanEntity extends Entity {
}
