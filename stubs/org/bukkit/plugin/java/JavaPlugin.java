// Bukkit API stand-in (stubs/)
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * A plain constructor call works here; Bukkit throws unless its plugin class loader loaded the
 * class.
 */
public abstract class JavaPlugin implements Plugin {

	// Set before the subclass's fields, which may read it.
	private final PluginDescriptionFile description = new PluginDescriptionFile(
			getClass().getResourceAsStream("/plugin.yml"));
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private boolean enabled;

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public PluginCommand getCommand(String name) {
		return description.getCommands().containsKey(name)
				? commands.computeIfAbsent(name, n -> new PluginCommand(n, this)) : null;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public final void setEnabled(boolean enabled) {
		if (this.enabled != enabled) {
			this.enabled = enabled;
			if (enabled) {
				onEnable();
			} else {
				onDisable();
			}
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
