// Bukkit API stand-in (stubs/)
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public class PluginCommand extends Command {

	private final JavaPlugin owner;
	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String name, JavaPlugin owner) {
		this.owner = owner;
		this.usage = String.valueOf(owner.getDescription().getCommands().get(name).get("usage"));
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/**
	 * Skips Bukkit's permission test and reports a disabled plugin with a message, where Bukkit
	 * throws.
	 */
	public boolean execute(CommandSender sender, String label, String[] args) {
		if (!owner.isEnabled()) {
			sender.sendMessage("Cannot run /" + label + ": " + owner.getDescription().getName() + " is disabled.");
		} else if (!executor.onCommand(sender, this, label, args)) {
			sender.sendMessage(usage.replace("<command>", label));
		}
		return true;
	}
}
