// Stand-in: the Paper server, which enables the plugin from plugin.yml and plays one scene.
package host;

import java.nio.file.Path;
import java.util.*;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PaperExample {
	// A new server with the plugin enabled.
	public static JavaPlugin start(Path dataFolder) throws Exception {
		Bukkit.pluginManager = new PluginManager();
		Map<String, String> description = new Yaml().load(PaperExample.class.getResourceAsStream("/plugin.yml"));
		var plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.dataFolder = dataFolder;
		// Only onEnable is called; Paper calls onLoad first.
		plugin.onEnable();
		return plugin;
	}

	// An op in survival on the mount, 16 of the item in hand, flint and steel in slot 8.
	public static Player rider(EntityType mount, Material held) {
		var player = new Player();
		player.world = new World();
		player.location = new Location(5, 90, -3, 0, 0);
		player.vehicle = mount == null ? null : new Entity(mount);
		player.op = true;
		player.inventory.setItem(0, new ItemStack(held, 16));
		player.inventory.setItem(8, new ItemStack(Material.FLINT_AND_STEEL, 1));
		return player;
	}

	public static void click(Player player, Action action) throws Exception {
		Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(player, action));
		// Each click also ticks the scheduler once; a server ticks on its own clock instead.
		Bukkit.tick();
	}

	public static void main(String[] args) throws Exception {
		var plugin = start(Path.of("target", "plugins", "MelreTro"));
		var player = rider(EntityType.HAPPY_GHAST, Material.TNT);
		plugin.getCommand("melretro").execute(player, "melretro", new String[] {"enable"});
		click(player, Action.RIGHT_CLICK_AIR);
		for (int i = 0; i < plugin.getConfig().getInt("tnt-drop-delay", 0); i++) Bukkit.tick();
		for (var e : player.world.entities) {
			System.out.println(e.type + " at " + e.location + ", velocity " + List.of(e.velocity.x, e.velocity.y, e.velocity.z)
				+ ", fuse " + ((TNTPrimed) e).fuseTicks);
		}
		System.out.println("TNT in hand: " + player.inventory.getItem(0).getAmount() + ", flint and steel damage: "
			+ player.inventory.getItem(8).getItemMeta().getDamage() + ", messages: " + player.messages);
		plugin.onDisable();
	}
}
