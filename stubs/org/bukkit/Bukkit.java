// Bukkit API stand-in (stubs/)
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

	private static ConsoleCommandSender console;
	private static PluginManager pluginManager;

	/**
	 * Unlike Bukkit's setServer, takes no Server and may be called again.
	 */
	public static void setServer(ConsoleCommandSender consoleSender, PluginManager manager) {
		console = consoleSender;
		pluginManager = manager;
	}

	public static ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}
}
