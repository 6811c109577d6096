/*
 * Creates an account for a player who has no password in PlayerFile yet, from a password typed
 * twice that must match and reach the configured minimum length. On success it stores the password
 * and the current address and adds the player to ServerLogin.loggtIn, so a new player is logged in
 * at once without a separate login.
 */
package de.MiveDex.Commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import de.MiveDex.ServerLogin;
import de.MiveDex.Files.LanguageFile;
import de.MiveDex.Files.PlayerFile;
import de.MiveDex.Files.configFile;

public class registerCommand implements CommandExecutor {

	private LanguageFile lang = new LanguageFile();
	private configFile cfg = new configFile();
	private PlayerFile data = new PlayerFile();

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!(sender instanceof Player p)) {
			sender.sendMessage(lang.noPlayer());
			return true;
		}
		if (args.length != 2) {
			return false;
		}
		if (data.isRegistered(p.getName())) {
			p.sendMessage(lang.isallredyregistered());
		} else if (!args[0].equals(args[1])) {
			p.sendMessage(lang.noConfirm().replace("%Pw%", args[0]).replace("%Pw2%", args[1]));
		} else if (args[0].length() < cfg.getminlength()) {
			p.sendMessage(lang.minlenght().replace("%length%", cfg.getminlength().toString()));
		} else {
			data.set(p.getName(), "password", args[0]);
			// Saving the address lets JoinEvent log the player in on a later join from the same
			// host, when isIPJoin is true.
			data.set(p.getName(), "ip", p.getAddress().getHostString());
			ServerLogin.loggtIn.add(p);
			p.sendMessage(lang.registered());
			Bukkit.getConsoleSender().sendMessage(lang.registeredConsole().replace("%p%", p.getName()));
		}
		return true;
	}
}
