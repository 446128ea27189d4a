/*
 * Exercises the Fabric mod: start() runs its entrypoints once, scene() re-seats the shared
 * client's player and server for each case, and tick() and press() fake the use key. Client ticks
 * only queue server work, so results appear once runServerTasks drains that queue.
 */
package dev.melretro.fabric.melretroFabric.client;

import static host.FabricExample.*;
import static net.minecraft.class_1268.*;
import static net.minecraft.class_1269.*;
import static net.minecraft.class_1802.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.function.*;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class MelretroFabricTest {
	@BeforeAll
	static void loadMod() throws Exception {
		// Listeners registered here stay in the static event lists across tests.
		start();
	}

	static class_1799 flint(class_3222 player) {
		// After slot 8 is cleared or used up, this gives a count-0 stack, not null.
		return player.inventory.method_5438(8);
	}

	static void assertMotion(class_1297 e, double... expected) {
		var v = e.velocity;
		assertArrayEquals(expected, new double[] {e.x, e.y, e.z, v.field_1352, v.field_1351, v.field_1350}, 1e-3);
	}

	@Test
	void dataGenerationMakesOneEmptyPack() {
		assertEquals(List.of(List.of()), DATA_GENERATOR.packs);
	}

	@Test
	void pressDropsTntAndWearsFlintOnceTheServerRuns() {
		var player = scene(field_8626);
		tick(true);
		tick(true);
		// Two held ticks have only queued server work, and they are expected to yield one TNT, not
		// two.
		assertTrue(player.world.entities.isEmpty());
		assertEquals(0, flint(player).method_7919());
		runServerTasks();
		assertEquals(1, flint(player).method_7919());
		var tnt = (class_1541) player.world.entities.get(0);
		// At the player's 10, 84, 20 from scene(), moving straight up at 0.5.
		assertMotion(tnt, 10, 84, 20, 0, 0.5, 0);
		assertEquals(80, tnt.fuse);
		assertEquals(15, player.method_6047().count);
		tick(false);
		// The flint's max damage is 64, so 63 leaves one use, which is expected to empty the
		// stack.
		flint(player).method_7974(63);
		press();
		assertEquals(2, player.world.entities.size());
		assertTrue(flint(player).method_7960());
	}

	@Test
	void withoutFlintOnlyCreativeDropsAndUsesNoTnt() {
		var player = scene(field_8626);
		player.inventory.method_5441(8);
		press();
		assertEquals(List.of("§cYou need Flint and Steel to ignite TNT!"), player.messages);
		assertTrue(player.world.entities.isEmpty());
		// The server and client players are separate objects, so both change mode.
		player.gameMode = class_310.method_1551().field_1724.gameMode = class_1934.field_9220;
		press();
		assertEquals(1, player.world.entities.size());
		assertEquals(16, player.method_6047().count);
	}

	@Test
	void fireChargeFliesFromTheGhastAlongTheLookAtTaskTime() {
		var player = scene(field_8814);
		tick(true);
		tick(false);
		// Yaw changes after the press but before the task runs; the expected velocity, about 1.5
		// long and mostly along negative x, follows this later yaw.
		class_310.method_1551().field_1724.yaw = 90;
		runServerTasks();
		var fireball = (class_1674) player.world.entities.get(0);
		assertSame(player.vehicle, fireball.owner);
		assertMotion(fireball, 10, 83.8, 20, -1.493, 0.149, 0);
		assertEquals(15, player.method_6047().count);
		assertEquals(0, flint(player).method_7919());
	}

	@Test
	void nothingHappensOffAHappyGhastWithoutServerOrWithAnotherItem() {
		List<Consumer<class_3222>> changes = List.of(p -> p.vehicle = null,
			p -> p.vehicle = new class_1297(new class_1299("pig", 0.8), p.world),
			p -> class_310.method_1551().server = null,
			p -> p.inventory.method_5447(0, new class_1799(new class_1792(0), 16)));
		for (Consumer<class_3222> change : changes) {
			// Each scene also restores the server that the third change nulls.
			var player = scene(field_8626);
			change.accept(player);
			press();
			assertTrue(player.world.entities.isEmpty() && player.messages.isEmpty());
		}
	}

	@Test
	void tntPlacementFailsOnlyOnTheServerWhileRidingAHappyGhast() {
		var player = scene(field_8626);
		// Returns the first listener result other than field_5811, else field_5811.
		var use = UseBlockCallback.EVENT.invoker();
		var hit = new class_3965();
		assertEquals(field_5814, use.interact(player, player.world, field_5808, hit));
		assertEquals(field_5811, use.interact(player, new class_1937(true), field_5808, hit));
		assertEquals(field_5811, use.interact(player, player.world, field_5810, hit));
		player.vehicle = new class_1297(new class_1299("pig", 0.8), player.world);
		assertEquals(field_5811, use.interact(player, player.world, field_5808, hit));
	}
}
