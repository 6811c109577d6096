/*
 * Handles a password change for a player who gives the old password, the new password and its
 * repetition. The checks run in a fixed order and only the first failing one answers. Only when
 * all of them pass is the new password written to the player's entry through PlayerFile and
 * reported to the player and the console.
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

public class changePasswort implements CommandExecutor {

	private LanguageFile lang = new LanguageFile();
	private configFile cfg = new configFile();
	private PlayerFile data = new PlayerFile();

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!(sender instanceof Player p)) {
			sender.sendMessage(lang.noPlayer());
			return true;
		}
		if (args.length != 3) {
			// False makes the server answer with the command's usage text, so a wrong argument
			// count gets no message of its own.
			return false;
		}
		if (!ServerLogin.loggtIn.contains(p)) {
			p.sendMessage(lang.loginbeforeChange());
		} else if (!args[0].equals(data.getPassword(p.getName()))) {
			p.sendMessage(lang.wrongPW());
		} else if (!args[1].equals(args[2])) {
			p.sendMessage(lang.falserepetition().replace("%newPw%", args[1]).replace("%newPw2%", args[2]));
		} else if (args[1].length() < cfg.getminlength()) {
			p.sendMessage(lang.minlenght().replace("%length%", cfg.getminlength().toString()));
		} else if (args[1].equals(args[0])) {
			p.sendMessage(lang.oldandnew());
		} else {
			data.set(p.getName(), "password", args[1]);
			p.sendMessage(lang.change().replace("%newPw%", args[1]));
			Bukkit.getConsoleSender().sendMessage(lang.changeConsole().replace("%p%", p.getName()));
		}
		return true;
	}
}
