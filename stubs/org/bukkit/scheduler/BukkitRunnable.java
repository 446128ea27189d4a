// Stand-in: Bukkit's runnable task.
package org.bukkit.scheduler;

import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	/**
	 * Returns void, unlike Bukkit's, which returns a BukkitTask.
	 */
	public void runTaskLater(JavaPlugin plugin, long delayTicks) {
		Bukkit.tasks.add(Map.entry(Bukkit.currentTick + Math.max(1, delayTicks), this));
	}
}
