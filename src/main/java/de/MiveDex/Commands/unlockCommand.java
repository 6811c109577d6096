/*
 * Lets a sender holding the ServerLogin.unlock permission clear a lock by resetting the named
 * player's stored attempt count to zero.
 */
package de.MiveDex.Commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import de.MiveDex.Files.LanguageFile;
import de.MiveDex.Files.PlayerFile;

public class unlockCommand implements CommandExecutor {

	private LanguageFile lang = new LanguageFile();
	private PlayerFile data = new PlayerFile();

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// The permission check comes before the argument count, so a sender without it never sees
		// the usage text.
		if (!sender.hasPermission("ServerLogin.unlock")) {
			sender.sendMessage(lang.noPerm());
			return true;
		}
		if (args.length != 1) {
			return false;
		}
		if (!data.isRegistered(args[0])) {
			sender.sendMessage(lang.noPlayerfound().replace("%p%", args[0]));
		} else if (!data.isLocked(args[0])) {
			sender.sendMessage(lang.notLocked());
		} else {
			data.set(args[0], "attempts", 0);
			sender.sendMessage(lang.playerunlocked());
		}
		return true;
	}
}
