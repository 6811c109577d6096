// Bukkit API stand-in (stubs/)
package org.bukkit.configuration.file;

public class FileConfigurationOptions {

	String header;

	public FileConfigurationOptions header(String value) {
		header = value;
		return this;
	}

	/**
	 * Fixed false here; Bukkit returns whatever copyDefaults(boolean) last set.
	 */
	public boolean copyDefaults() {
		return false;
	}
}
