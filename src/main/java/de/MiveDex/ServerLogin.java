/*
 * Serves as the plugin entry point: on enable it registers four commands and the event listeners,
 * then checks that config.yml and language.yml exist. On the first start it writes only config.yml
 * and disables itself, so the language can be chosen before language.yml is generated. On later
 * starts it creates language.yml in that language if it is absent.
 */
package de.MiveDex;

import de.MiveDex.Commands.changePasswort;
import de.MiveDex.Commands.loginCommand;
import de.MiveDex.Commands.registerCommand;
import de.MiveDex.Commands.unlockCommand;
import de.MiveDex.Event.BreakEvent;
import de.MiveDex.Event.Damage;
import de.MiveDex.Event.FoodLevelChange;
import de.MiveDex.Event.JoinEvent;
import de.MiveDex.Event.MoveEvent;
import de.MiveDex.Event.OnChat;
import de.MiveDex.Event.PlaceEvent;
import de.MiveDex.Files.LanguageFile;
import de.MiveDex.Files.configFile;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class ServerLogin extends JavaPlugin {

	ConsoleCommandSender cmd = Bukkit.getConsoleSender();
	/**
	 * Field initializers run after JavaPlugin's constructor has set up the description, so
	 * getDescription already works here.
	 */
	PluginDescriptionFile desk = this.getDescription();
	PluginManager pm = Bukkit.getPluginManager();
	/**
	 * Being static and public, this one list is shared by other classes without a reference to the
	 * plugin.
	 */
	public static ArrayList<Player> loggtIn = new ArrayList<Player>();

	private LanguageFile lang = new LanguageFile();
	private configFile cfg = new configFile();

	public void onEnable() {
		cmd.sendMessage(desk.getName() + " §bgeladen!");
		registerCommands();
		registerEvents();
		checkConfigs();
	}

	public void onDisable() {
		cmd.sendMessage(desk.getName() + " §cabgeschaltet!");
	}

	/**
	 * Each name must be declared in the plugin description, since getCommand returns null for an
	 * unknown name and setExecutor would then throw.
	 */
	private void registerCommands() {
		this.getCommand("login").setExecutor(new loginCommand());
		this.getCommand("register").setExecutor(new registerCommand());
		this.getCommand("changePasswort").setExecutor(new changePasswort());
		this.getCommand("unlock").setExecutor(new unlockCommand());
	}

	private void registerEvents() {
		pm.registerEvents(new MoveEvent(), this);
		pm.registerEvents(new OnChat(), this);
		pm.registerEvents(new BreakEvent(), this);
		pm.registerEvents(new PlaceEvent(), this);
		pm.registerEvents(new Damage(), this);
		pm.registerEvents(new JoinEvent(), this);
		pm.registerEvents(new FoodLevelChange(), this);
	}

	private void checkConfigs() {
		if (!cfg.getConfigFile().exists()) {
			cfg.saveConfiguration();
			cmd.sendMessage("§6" + cfg.getConfigFile().getName() + " §bwas created!");
			cmd.sendMessage("+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+");
			cmd.sendMessage(" ");
			cmd.sendMessage("§cplease set the language in the confg.yml and reload the server");
			cmd.sendMessage(" ");
			cmd.sendMessage("+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+");
			// Disabling right after the defaults are written stops the plugin before language.yml
			// exists, so the language the admin sets is used on the next start.
			pm.disablePlugin(this);
		} else {
			cmd.sendMessage("§6" + cfg.getConfigFile().getName() + " §bloaded!");
			CheckLanguage();
		}
	}

	private void CheckLanguage() {
		// An existing language.yml is left untouched, so changing LogMeIn.language later has no
		// effect until that file is deleted.
		if (!lang.getLanguageFile().exists()) {
			// Compared case-insensitively, so "DE" also matches; any other value, or none, gets English.
			if ("de".equalsIgnoreCase(cfg.getLang())) {
				lang.saveLanguageDE();
			} else {
				lang.saveLanguageEN();
			}
			cmd.sendMessage("§6" + lang.getLanguageFile().getName() + " §bwas created!");
		} else {
			cmd.sendMessage("§6" + lang.getLanguageFile().getName() + " §bloaded!");
		}
	}
}
