/*
 * Creates and reads the plugin's main YAML settings: the prefix, the language code, the Ip-Login
 * switch and a minimum password length. Each getter reloads the file from disk, so edits take
 * effect on the next call.
 */
package de.MiveDex.Files;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class configFile {
	
	public File getConfigFile() {
		return new File("plugins/ServerLogin/config.yml");
	}
	
	public FileConfiguration Config() {
		return YamlConfiguration.loadConfiguration(getConfigFile());
	}
	/**
	 * Overwrites these four keys with defaults and keeps any other keys; the language starts as
	 * en.
	 */
	public void saveConfiguration() {
		FileConfiguration cfg = Config();
		cfg.options().header("Languages: German -> de English -> en");
		cfg.set("LogMeIn.Prefix", "&6[&cLogMeIn&6]");
		cfg.set("LogMeIn.language", "en");
		
		cfg.set("Ip-Login", true);
		
		cfg.set("password.length", 8);
		
		cfg.options().copyDefaults();
		saveConfig(cfg, getConfigFile());
	}
	
	public Boolean isIPJoin() {
		FileConfiguration cfg = Config();
		return cfg.getBoolean("Ip-Login");
	}
	public String getPrefix() {
		FileConfiguration cfg = Config();
		return cfg.getString("LogMeIn.Prefix");
	}
	public String getLang() {
		FileConfiguration cfg = Config();
		return cfg.getString("LogMeIn.language");
	}
	
	/**
	 * getInt gives 0 when the key is missing, just as getBoolean in isIPJoin gives false.
	 */
	public Integer getminlength() {
		FileConfiguration cfg = Config();
		return cfg.getInt("password.length");
	}
	
	public void saveConfig(FileConfiguration config, File file) {
		try {
			config.save(file);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}
}
