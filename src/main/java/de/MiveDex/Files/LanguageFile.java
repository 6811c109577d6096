/*
 * Writes the plugin's player-facing messages into a YAML language file and reads them back with
 * the chat prefix and colour codes applied. One of the two save methods fills in every message
 * key, in German or English. Each getter then reloads the file from disk, fetches one key and
 * passes the text through color, which also reloads config.yml to get the prefix. Nothing is
 * cached between calls, so an edited file is seen on the next lookup. The getters depend on the
 * file holding these keys, which a save method or a manual edit must supply.
 */
package de.MiveDex.Files;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class LanguageFile {

	/**
	 * Source of the chat prefix used by color; configFile has no fields, so this instance is only
	 * a way to reach config.yml.
	 */
	private configFile cfg = new configFile();

	/**
	 * The path is resolved against the server process's working directory rather than the plugin's
	 * data folder, and a new File object is built on every call.
	 */
	public File getLanguageFile() {
		return new File("plugins/ServerLogin/language.yml");
	}

	/**
	 * Reads and parses the file anew on every call; when the file is absent, Bukkit yields an
	 * empty configuration, so every getString on it returns null.
	 */
	public FileConfiguration langConfig() {
		return YamlConfiguration.loadConfiguration(getLanguageFile());
	}

	/**
	 * Loads the current file first, so set replaces only these message keys and any other keys
	 * already in the file survive the save. The texts keep placeholder tokens such as %p%, %Pw%
	 * and %length% as literal text for the code that shows them to fill in.
	 */
	public void saveLanguageDE() {

		FileConfiguration lang = langConfig();

		// register
		lang.set("Messages.register.register", "&cBitte registriere dich!");
		lang.set("Messages.register.registered", "&aDu hast dich erfolgreich registriert!");
		lang.set("Messages.register.registeredConsole", "&cDer Spieler:&6 %p% &chat sich gerade registriert.");
		lang.set("Messages.register.isallredyregistered", "&cDieser Spieler ist bereits registriert!");
		lang.set("Messages.register.noConfirm",
				"&cDein eingegebenes Passwort stimmt nicht überein! &6[&c%Pw%&6] [&c%Pw2%&6]");

		// login
		lang.set("Messages.login.log", "&cBitte logge dich ein!");
		lang.set("Messages.login.login", "&aDu hast dich erfolgreich eingeloggt!");
		lang.set("Messages.login.loginIP", "&aDu wurdest über deine Ip-Adresse eingeloggt!");
		lang.set("Messages.login.loginIPLocked",
				"&cDein Account ist gesperrt, du kannst dich nicht mit deiner IP-Adresse einloggen!");
		// %remainingattempts% stays a literal token here; no code in this class substitutes it.
		lang.set("Messages.login.remainingattempts", "&cverbleibende Versuche:&4 %remainingattempts%&c.");
		lang.set("Messages.login.alreadyloggedin", "&cDu bist bereits eingeloggt!");
		lang.set("Messages.login.Console", "&cDer Spieler: &6%p% &chat sich erfolgreich angemeldet.");

		// ChangePassword
		lang.set("Messages.changePasswort.change", "&aDu hast dein Passwort geändert! [&c%newPw%&a]");
		lang.set("Messages.changePasswort.console", "&cDer Spieler:&6 %p% &chat sein Passwort geändert!");
		lang.set("Messages.changePasswort.noConfirm",
				"&cDein eingegebenes Passwort stimmt nicht überein! &6[&c%newPw%&6] [&c%newPw2%&6]");
		lang.set("Messages.changePasswort.wrongPW",
				"&cDein Passwort stimmt nicht mit dem registrierten Passwort überein!");
		lang.set("Messages.changePasswort.login", "&cBitte Logge dich ein, bevor du dein Passwort änderst!");

		// AllgemeineNachrichten
		lang.set("Messages.noDatafound", "&cDeine Daten, wurden nicht gefunden, bitte registriere dich!");
		lang.set("Messages.noPlayer", "&cNur Spieler können dies benutzen!");
		lang.set("Messages.reset", "&bDeine Versuche wurden zurückgesetzt.");
		lang.set("Messages.Accountblocked", "&cDein Account wurde gesperrt, da zu oft das Falsche passwort eingeben wurde!");

		// playerunlock-Command
		lang.set("Messages.playerunlocked.unlock", "&aDer Spieler wurde entsperrt.");
		lang.set("Messages.playerunlocked.noPlayerfound", "&cEs wurden keine Daten zum eingegebenen Spieler:&6 %p% &cgefunden.");
		lang.set("Messages.playerunlocked.notLocked", "&cDer Spieler ist nicht gesperrt!");

		// Permission
		lang.set("Messages.noPermission", "&cDu hast keine Rechte für diesen Command!");

		// PasswordLenght
		lang.set("Messages.Password.length", "&cDein passwort ist zu kurz, es muss mindestens&6 %length% &cBuchstaben haben!");
		lang.set("Messages.Password.old", "&eDein altes Passwort kann nicht deinem neuen entsprechen.");

		lang.options().copyDefaults();
		saveConfig(lang, getLanguageFile());
	}

	/**
	 * Uses the same key set as saveLanguageDE, so the getters behave the same whichever language
	 * was written.
	 */
	public void saveLanguageEN() {
		FileConfiguration lang = langConfig();

		// register
		lang.set("Messages.register.register", "&cPlease register!");
		lang.set("Messages.register.registered", "&aYou registered successfully!");
		lang.set("Messages.register.registeredConsole", "&cThe player:&6 %p% &chas registered.");
		lang.set("Messages.register.isallredyregistered", "&cThis player is already registered!");
		lang.set("Messages.register.noConfirm", "&cYour entered password does not match! &6[&c%Pw%&6] [&c%Pw2%&6]");

		// login
		lang.set("Messages.login.log", "&cPlease log in!");
		lang.set("Messages.login.login", "&aYou have successfully logged in!");
		lang.set("Messages.login.loginIP", "&aYou have been logged in with your Ip address!");
		lang.set("Messages.login.loginIPLocked",
				"&cYour account is locked, you cannot log in with your IP address!");
		lang.set("Messages.login.remainingattempts", "&cRemaining attempts:&4 %remainingattempts%&c.");
		lang.set("Messages.login.alreadyloggedin", "&cYou are already logged in!");
		lang.set("Messages.login.Console", "&cThe player: &6%p% &chas successfully logged in.");

		// ChangePassword
		lang.set("Messages.changePasswort.change", "&aYou have changed your password! [&c%newPw%&a]");
		lang.set("Messages.changePasswort.console", "&cThe player:&6 %p% &chas changed his password!");
		lang.set("Messages.changePasswort.noConfirm",
				"&cYour entered password does not match! &6[&c%newPw%&6] [&c%newPw2%&6]");
		lang.set("Messages.changePasswort.wrongPW", "&cYour password does not match the registered password!");
		lang.set("Messages.changePasswort.login", "&cPlease log in before you change your password!");

		// AllgemeineNachrichten
		lang.set("Messages.noDatafound", "&cYour data was not found, please register!");
		lang.set("Messages.noPlayer", "&cOnly players can use this!");
		lang.set("Messages.reset", "&bYour attempts have been reset.");
		lang.set("Messages.Accountblocked", "&cYour account has been blocked because the wrong password was entered too often!");

		// playerunlock-Command
		lang.set("Messages.playerunlocked.unlock", "&aThe player has been unlocked.");
		// Unlike the German text, this one has no %p% token, so replacing %p% in it leaves the
		// message unchanged.
		lang.set("Messages.playerunlocked.noPlayerfound",
				"&cNo data was found for the player you entered..");
		lang.set("Messages.playerunlocked.notLocked", "&cThe player is not locked!");

		// Permission
		lang.set("Messages.noPermission", "&cYou have no rights for this command!");

		// PasswordLenght
		lang.set("Messages.Password.length", "&cYour password is too short it must have at least&6 %length% &cLetters!");
		lang.set("Messages.Password.old", "&eYour old password cannot match your new one.");

		lang.options().copyDefaults();
		saveConfig(lang, getLanguageFile());
	}

	/**
	 * Puts the configured prefix and one space before the message, then turns every & followed by
	 * a valid colour or format code into the section sign. With the default prefix, the message
	 * &cPlease log in! becomes §6[§cLogMeIn§6] §cPlease log in!. The prefix is read from
	 * config.yml on each call, so a changed prefix applies at once.
	 */
	public String color(String msg) {
		return ChatColor.translateAlternateColorCodes('&', cfg.getPrefix() + " " + msg);
	}

	// Register
	public String getRegister() {
		// Every getter below follows this pattern: reload language.yml, read one key, colour it
		// with the prefix. A key missing from the file gives null from getString, which string
		// concatenation in color turns into the text null after the prefix.
		FileConfiguration lang = langConfig();
		return color(lang.getString("Messages.register.register"));
	}

	// Login
	public String getLogin() {
		FileConfiguration lang = langConfig();
		return color(lang.getString("Messages.login.log"));
	}

	public String change() {
		FileConfiguration lang = langConfig();
		return color(lang.getString("Messages.changePasswort.change"));
	}

	public String changeConsole() {
		FileConfiguration lang = langConfig();
		return color(lang.getString("Messages.changePasswort.console"));
	}

	public String falserepetition() {
		FileConfiguration lang = langConfig();
		return color(lang.getString("Messages.changePasswort.noConfirm"));
	}

	public String wrongPW() {
		FileConfiguration lang = langConfig();
		return color(lang.getString("Messages.changePasswort.wrongPW"));
	}

	public String loginbeforeChange() {
		FileConfiguration lang = langConfig();
		return color(lang.getString("Messages.changePasswort.login"));
	}

	public String noData() {
		FileConfiguration lang = langConfig();
		return color(lang.getString("Messages.noDatafound"));
	}

	public String noPlayer() {
		FileConfiguration lang = langConfig();
		return color(lang.getString("Messages.noPlayer"));
	}

	public String logIn() {
		FileConfiguration lang = langConfig();
		return color(lang.getString("Messages.login.login"));
	}

	public String logInConsole() {
		FileConfiguration lang = langConfig();
		return color(lang.getString("Messages.login.Console"));
	}

	public String loggtinalredy() {
		FileConfiguration lang = langConfig();
		return color(lang.getString("Messages.login.alreadyloggedin"));
	}

	public String remainingattempts() {
		FileConfiguration lang = langConfig();
		// The returned text still holds the %remainingattempts% token, because color does not
		// substitute placeholders.
		return color(lang.getString("Messages.login.remainingattempts"));
	}

	public String accountblocked() {
		FileConfiguration lang = langConfig();
		return color(lang.getString("Messages.Accountblocked"));
	}

	public String playerunlocked() {
		FileConfiguration lang = langConfig();
		return color(lang.getString("Messages.playerunlocked.unlock"));
	}

	public String reset() {
		FileConfiguration lang = langConfig();
		return color(lang.getString("Messages.reset"));
	}

	public String noPerm() {
		FileConfiguration lang = langConfig();
		return color(lang.getString("Messages.noPermission"));
	}

	public String noPlayerfound() {
		FileConfiguration lang = langConfig();
		return color(lang.getString("Messages.playerunlocked.noPlayerfound"));
	}

	public String registered() {
		FileConfiguration lang = langConfig();
		return color(lang.getString("Messages.register.registered"));
	}

	public String registeredConsole() {
		FileConfiguration lang = langConfig();
		return color(lang.getString("Messages.register.registeredConsole"));
	}

	public String isallredyregistered() {
		FileConfiguration lang = langConfig();
		return color(lang.getString("Messages.register.isallredyregistered"));
	}

	public String noConfirm() {
		FileConfiguration lang = langConfig();
		return color(lang.getString("Messages.register.noConfirm"));
	}

	public String ipLogin() {
		FileConfiguration lang = langConfig();
		return color(lang.getString("Messages.login.loginIP"));
	}

	public String ipLoginLocked() {
		FileConfiguration lang = langConfig();
		return color(lang.getString("Messages.login.loginIPLocked"));
	}

	public String notLocked() {
		FileConfiguration lang = langConfig();
		return color(lang.getString("Messages.playerunlocked.notLocked"));
	}

	// PasswortLength
	public String minlenght() {
		// Returns the text with %length% still in place; the configured minimum itself comes from
		// configFile.getminlength, not from here.
		FileConfiguration lang = langConfig();
		return color(lang.getString("Messages.Password.length"));
	}
	
	// New password equals old password
	public String oldandnew() {
		FileConfiguration lang = langConfig();
		return color(lang.getString("Messages.Password.old"));
	}


	
	/**
	 * An IOException is printed to the console and swallowed, so the save methods finish normally
	 * whether or not the file was written.
	 */
	public void saveConfig(FileConfiguration config, File file) {
		try {
			config.save(file);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}
}
