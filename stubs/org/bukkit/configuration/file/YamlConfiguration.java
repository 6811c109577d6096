// Bukkit API stand-in (stubs/)
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			if (file.exists()) {
				Map<String, Object> map = new Yaml().load(Files.readString(file.toPath()));
				if (map != null) {
					config.root = map;
				}
			}
		} catch (IOException ex) {
			// Bukkit logs read errors and returns an empty configuration; here they are thrown.
			throw new UncheckedIOException(ex);
		}
		return config;
	}
}
