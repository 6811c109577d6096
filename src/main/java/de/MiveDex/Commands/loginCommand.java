/*
 * Logs a registered player in when the single argument equals the stored password, adding the
 * player to ServerLogin.loggtIn, which the listeners consult. Each wrong password raises the
 * stored attempt count. At three, PlayerFile reports a lock, and login is refused even with the
 * right password until the count is reset.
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

public class loginCommand implements CommandExecutor {

	private LanguageFile lang = new LanguageFile();
	private PlayerFile data = new PlayerFile();

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!(sender instanceof Player p)) {
			sender.sendMessage(lang.noPlayer());
			return true;
		}
		if (args.length != 1) {
			return false;
		}
		String name = p.getName();
		if (ServerLogin.loggtIn.contains(p)) {
			p.sendMessage(lang.loggtinalredy());
		} else if (!data.isRegistered(name)) {
			p.sendMessage(lang.noData());
		} else if (data.isLocked(name)) {
			p.sendMessage(lang.accountblocked());
		} else if (args[0].equals(data.getPassword(name))) {
			ServerLogin.loggtIn.add(p);
			// Lets JoinEvent skip the password on a later join from this address, when isIPJoin is
			// true.
			data.set(name, "ip", p.getAddress().getHostString());
			p.sendMessage(lang.logIn());
			Bukkit.getConsoleSender().sendMessage(lang.logInConsole().replace("%p%", name));
			if (data.getAttempts(name) > 0) {
				data.set(name, "attempts", 0);
				p.sendMessage(lang.reset());
			}
		} else {
			// With a stored count of 0 this writes 1, and the player is told 3 - 1 = 2 tries
			// remain; the write that reaches 3 gets the blocked message instead.
			int attempts = data.getAttempts(name) + 1;
			data.set(name, "attempts", attempts);
			if (data.isLocked(name)) {
				p.sendMessage(lang.accountblocked());
			} else {
				p.sendMessage(lang.remainingattempts().replace("%remainingattempts%", String.valueOf(3 - attempts)));
			}
		}
		return true;
	}
}
