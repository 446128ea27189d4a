// Stand-in: Bukkit's plugin command.
package org.bukkit.command;

public class PluginCommand implements Command {
	private String name;
	private CommandExecutor executor;
	public PluginCommand(String name) { this.name = name; }
	public String getName() { return name; }
	public void setExecutor(CommandExecutor executor) { this.executor = executor; }

	/**
	 * Skips Bukkit's permission test and usage reply.
	 */
	public boolean execute(CommandSender sender, String label, String[] args) {
		return executor.onCommand(sender, this, label, args);
	}
}
