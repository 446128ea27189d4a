// Stand-in: Bukkit's plugin base.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	public Path dataFolder;
	private Map<String, PluginCommand> commands = new HashMap<>();
	public void onEnable() {}
	public void onDisable() {}
	public Logger getLogger() { return Logger.getLogger(getClass().getName()); }

	public PluginCommand getCommand(String name) {
		Map<String, Map<String, ?>> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		return description.get("commands").containsKey(name) ? commands.computeIfAbsent(name, PluginCommand::new) : null;
	}

	public void saveDefaultConfig() {
		try {
			if (Files.notExists(dataFolder.resolve("config.yml"))) Files.copy(getClass().getResourceAsStream("/config.yml"), Files.createDirectories(dataFolder).resolve("config.yml"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Rereads config.yml on every call and throws if it is missing, unlike Bukkit, which caches it
	 * and falls back to defaults.
	 */
	public FileConfiguration getConfig() {
		try {
			return new FileConfiguration(new Yaml().load(Files.readString(dataFolder.resolve("config.yml"))));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
