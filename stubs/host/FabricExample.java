// Stand-in: the Fabric host, which starts the mod from fabric.mod.json and plays one scene.
package host;

import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.minecraft.*;
import org.yaml.snakeyaml.Yaml;

public class FabricExample {
	public static final FabricDataGenerator DATA_GENERATOR = new FabricDataGenerator();
	static final class_310 CLIENT = class_310.method_1551();

	public static void start() throws Exception {
		Map<String, Map<String, List<String>>> mod = new Yaml().load(FabricExample.class.getResourceAsStream("/fabric.mod.json"));
		for (var names : mod.get("entrypoints").values()) {
			for (var name : names) {
				var entrypoint = Class.forName(name).getConstructor().newInstance();
				// Unlike Fabric, every entrypoint list runs here and each object is matched by
				// interface alone, so data generation runs on every start, and list order decides
				// whether main or client setup comes first.
				if (entrypoint instanceof ModInitializer main) main.onInitialize();
				if (entrypoint instanceof ClientModInitializer client) client.onInitializeClient();
				if (entrypoint instanceof DataGeneratorEntrypoint datagen) datagen.onInitializeDataGenerator(DATA_GENERATOR);
			}
		}
	}

	// A survival player on a happy ghast, 16 of the item in hand, flint and steel in slot 8; the client keeps its own copies.
	public static class_3222 scene(class_1792 held) {
		class_1937 world = new class_1937(false);
		class_3222 player = new class_3222(new class_1299("player", 1.62), world);
		player.vehicle = new class_1297(new class_1299("happy_ghast", 4), world);
		player.vehicle.method_5814(10, 80, 20);
		player.method_5814(10, 84, 20);
		player.inventory.method_5447(0, new class_1799(held, 16));
		player.inventory.method_5447(8, new class_1799(class_1802.field_8884, 1));
		CLIENT.server = new class_1132();
		CLIENT.server.players.players.add(player);
		var client = CLIENT.field_1724 = new class_1657(player.type, new class_1937(true));
		client.uuid = player.uuid;
		client.vehicle = new class_1297(player.vehicle.type, client.world);
		client.inventory.method_5447(0, new class_1799(held, 16));
		return player;
	}

	public static void tick(boolean useKeyDown) {
		CLIENT.field_1690.field_1904.pressed = useKeyDown;
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(CLIENT);
	}

	public static void runServerTasks() {
		while (CLIENT.server != null && !CLIENT.server.tasks.isEmpty()) CLIENT.server.tasks.poll().run();
	}

	public static void press() {
		tick(true);
		tick(false);
		runServerTasks();
	}

	public static void main(String[] args) throws Exception {
		start();
		var player = scene(class_1802.field_8626);
		press();
		for (var e : player.world.entities) {
			var v = e.velocity;
			System.out.println(e.type + " at " + List.of(e.x, e.y, e.z) + ", velocity " + List.of(v.field_1352, v.field_1351, v.field_1350)
				+ ", fuse " + ((class_1541) e).fuse);
		}
		System.out.println("TNT in hand: " + player.method_6047().count + ", flint and steel damage: "
			+ player.inventory.method_5438(8).method_7919() + ", messages: " + player.messages);
	}
}
