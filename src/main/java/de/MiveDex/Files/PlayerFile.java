package de.MiveDex.Files;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * players.yml: per player name the password, last address and wrong tries. Each getter reloads it.
 */
public class PlayerFile {

	public File getPlayerFile() {
		return new File("plugins/ServerLogin/players.yml");
	}

	public FileConfiguration playerConfig() {
		return YamlConfiguration.loadConfiguration(getPlayerFile());
	}

	public boolean isRegistered(String name) {
		return getPassword(name) != null;
	}

	public String getPassword(String name) {
		return playerConfig().getString(name + ".password");
	}

	public String getIp(String name) {
		return playerConfig().getString(name + ".ip");
	}

	public Integer getAttempts(String name) {
		return playerConfig().getInt(name + ".attempts");
	}

	// Three wrong passwords in a row lock the account.
	public boolean isLocked(String name) {
		return getAttempts(name) >= 3;
	}

	public void set(String name, String key, Object value) {
		FileConfiguration data = playerConfig();
		data.set(name + "." + key, value);
		try {
			data.save(getPlayerFile());
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}
}
