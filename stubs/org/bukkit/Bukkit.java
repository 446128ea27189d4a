// Stand-in: the Bukkit server.
package org.bukkit;

import java.util.*;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	public static PluginManager pluginManager = new PluginManager();
	public static final List<Map.Entry<Long, Runnable>> tasks = new ArrayList<>();
	public static long currentTick;
	public static PluginManager getPluginManager() { return pluginManager; }

	/**
	 * Stub-only: due tasks run just when called.
	 */
	public static void tick() {
		currentTick++;
		for (var task : List.copyOf(tasks)) {
			if (task.getKey() <= currentTick && tasks.remove(task)) task.getValue().run();
		}
	}
}
