/*
 * Greets each joining player: an unregistered name is asked to register, and a registered one is
 * asked to log in. The exception is when configFile's isIPJoin is true and the current address
 * equals the stored one; then the player is added to ServerLogin.loggtIn without a password.
 */
package de.MiveDex.Event;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import de.MiveDex.ServerLogin;
import de.MiveDex.Files.LanguageFile;
import de.MiveDex.Files.PlayerFile;
import de.MiveDex.Files.configFile;

public class JoinEvent implements Listener {

	private LanguageFile lang = new LanguageFile();
	private configFile cfg = new configFile();
	private PlayerFile data = new PlayerFile();

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		if (!data.isRegistered(p.getName())) {
			p.sendMessage(lang.getRegister());
		} else if (cfg.isIPJoin() && p.getAddress().getHostString().equals(data.getIp(p.getName()))) {
			// A locked account is never logged in automatically, even from the stored address.
			if (data.isLocked(p.getName())) {
				p.sendMessage(lang.ipLoginLocked());
			} else {
				ServerLogin.loggtIn.add(p);
				p.sendMessage(lang.ipLogin());
			}
		} else {
			p.sendMessage(lang.getLogin());
		}
	}
}
