// Stand-in: Bukkit's player.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity implements CommandSender {
	public PlayerInventory inventory = new PlayerInventory();
	public GameMode gameMode = GameMode.SURVIVAL;
	public UUID uuid = UUID.randomUUID();
	public boolean op;
	public List<String> messages = new ArrayList<>();
	public Player() { super(EntityType.PLAYER); }
	public PlayerInventory getInventory() { return inventory; }
	public GameMode getGameMode() { return gameMode; }
	public UUID getUniqueId() { return uuid; }
	public boolean isOp() { return op; }
	/**
	 * Only records the message; Bukkit sends it to the player.
	 */
	public void sendMessage(String message) { messages.add(message); }
}
