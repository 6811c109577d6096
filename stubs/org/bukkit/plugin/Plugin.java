// Bukkit API stand-in (stubs/)
package org.bukkit.plugin;

public interface Plugin {
}
