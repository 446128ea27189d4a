// Stand-in: Bukkit's file configuration.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
	private Map<String, Object> values;
	public FileConfiguration(Map<String, Object> values) { this.values = values; }
	/**
	 * Non-numbers throw here and below; Bukkit returns the default.
	 */
	public long getLong(String path, long def) { return ((Number) values.getOrDefault(path, def)).longValue(); }
	public int getInt(String path, int def) { return ((Number) values.getOrDefault(path, def)).intValue(); }
	public String getString(String path, String def) { return (String) values.getOrDefault(path, def); }
	public boolean getBoolean(String path, boolean def) { return (Boolean) values.getOrDefault(path, def); }
}
