/*
 * Exercises the Paper plugin: each test gets a temporary data folder, a freshly enabled plugin and
 * a new rider, and click() fires an interact event then advances the scheduler one tick. Bukkit's
 * task list and tick counter are static and carry over between tests, so the delay test counts
 * ticks from its own clicks.
 */
package dev.melretro.paper.melreTroPaper;

import static host.PaperExample.*;
import static org.bukkit.Material.*;
import static org.bukkit.entity.EntityType.*;
import static org.bukkit.event.block.Action.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import java.util.logging.*;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class MelreTroPaperTest {
	/**
	 * Named after the plugin class, so the handler below can capture the plugin's enable and
	 * disable lines.
	 */
	static final Logger LOGGER = Logger.getLogger(MelreTroPaper.class.getName());
	@TempDir Path dataFolder;
	MelreTroPaper plugin;
	Player player = rider(HAPPY_GHAST, TNT);

	@BeforeEach
	void enable() throws Exception {
		plugin = (MelreTroPaper) start(dataFolder);
	}

	void run(CommandSender sender, String... args) {
		// PluginCommand.execute forwards straight to the executor, so any permission check is the
		// plugin's own.
		plugin.getCommand("melretro").execute(sender, "melretro", args);
	}

	@Test
	void enableLogsAndCopiesTheConfigUnlessOneIsThere() throws Exception {
		var logs = new ArrayList<String>();
		LOGGER.addHandler(new StreamHandler() {
			public void publish(LogRecord record) { logs.add(record.getMessage()); }
		});
		var config = dataFolder.resolve("config.yml");
		// The @BeforeEach start may already have copied a default; this overwrite makes the second
		// start face an existing file.
		Files.writeString(config, "tnt-drop-delay: 5");
		// The handler was attached after the @BeforeEach enable, so only this instance's two lines
		// are captured.
		start(dataFolder).onDisable();
		assertEquals("tnt-drop-delay: 5", Files.readString(config));
		assertEquals(List.of("MelreTro (Paper) enabled.", "MelreTro (Paper) disabled."), logs);
	}

	@Test
	void rightClickThrowsTntAndWearsFlintUntilItBreaks() throws Exception {
		click(player, RIGHT_CLICK_AIR);
		var tnt = (TNTPrimed) player.world.entities.get(0);
		assertEquals(player.location, tnt.location);
		assertEquals(80, tnt.fuseTicks);
		// With yaw and pitch 0, getDirection gives (0, 0, 1), so the only horizontal part is along
		// +z.
		assertArrayEquals(new double[] {0, 0.4, 0.6}, new double[] {tnt.velocity.x, tnt.velocity.y, tnt.velocity.z}, 1e-9);
		assertEquals(List.of("§cBoom! You threw a TNT!"), player.messages);
		assertEquals(15, player.inventory.getItem(0).getAmount());
		var flint = player.inventory.getItem(8).getItemMeta();
		assertEquals(1, flint.getDamage());
		Player breaking = rider(HAPPY_GHAST, TNT), creative = rider(HAPPY_GHAST, TNT);
		flint.setDamage(63);
		// getItemMeta returns a copy, so damage 63 counts only once written back; one more use
		// reaches the max of 64.
		breaking.inventory.getItem(8).setItemMeta(flint);
		click(breaking, RIGHT_CLICK_BLOCK);
		assertNull(breaking.inventory.getItem(8));
		assertEquals("§cYour Flint and Steel broke.", breaking.messages.get(1));
		creative.gameMode = GameMode.CREATIVE;
		// With no flint, creative still throws and keeps all 16 TNT.
		creative.inventory.setItem(8, null);
		click(creative, RIGHT_CLICK_AIR);
		assertEquals(1, creative.world.entities.size());
		assertEquals(16, creative.inventory.getItem(0).getAmount());
	}

	@Test
	void noFlintLeftClickOtherItemOrMountThrowsNothing() throws Exception {
		player.inventory.setItem(8, null);
		click(player, RIGHT_CLICK_AIR);
		assertEquals(List.of("§cYou need Flint and Steel to ignite TNT!"), player.messages);
		assertTrue(player.world.entities.isEmpty());
		var left = rider(HAPPY_GHAST, TNT);
		for (Player other : List.of(left, rider(HAPPY_GHAST, STONE), rider(null, TNT), rider(PIG, TNT))) {
			click(other, other == left ? LEFT_CLICK_AIR : RIGHT_CLICK_AIR);
			assertTrue(other.world.entities.isEmpty() && other.messages.isEmpty());
		}
	}

	@Test
	void secondThrowWithinTheDelayGetsTheCooldownMessage() throws Exception {
		click(player, RIGHT_CLICK_AIR);
		// A few milliseconds apart, well inside the three seconds the message names.
		Thread.sleep(5);
		click(player, RIGHT_CLICK_AIR);
		assertEquals("§cYou must wait 3 seconds before throwing TNT again!", player.messages.get(1));
		assertEquals(1, player.world.entities.size());
	}

	@Test
	void tntPlacementIsCancelledOnlyOnAHappyGhast() throws Exception {
		for (EntityType mount : new EntityType[] {HAPPY_GHAST, PIG, null}) {
			var rider = rider(mount, TNT);
			var event = new BlockPlaceEvent(rider, new Block(TNT));
			Bukkit.getPluginManager().callEvent(event);
			assertEquals(mount == HAPPY_GHAST, event.cancelled);
			assertEquals(mount == HAPPY_GHAST ? List.of("§cYou can't place TNT while mounted!") : List.of(), rider.messages);
		}
	}

	@Test
	void commandIsForOpPlayersAndTurnsTheThrowOffAndOn() throws Exception {
		var console = new ArrayList<String>();
		var notOp = rider(HAPPY_GHAST, TNT);
		notOp.op = false;
		run(player);
		run(player, "other");
		run(player, "disable");
		// A method reference works as a sender because CommandSender has one method; since it is
		// not a Player, it is refused.
		run(console::add, "enable");
		run(notOp, "enable");
		// The console and non-op enables were refused, so the feature is still off.
		click(player, RIGHT_CLICK_AIR);
		assertTrue(player.world.entities.isEmpty());
		run(player, "enable");
		click(player, RIGHT_CLICK_AIR);
		assertEquals(List.of("§cOnly players can run this command."), console);
		assertEquals(List.of("§cYou do not have permission to use this command."), notOp.messages);
		assertEquals(List.of("§eUsage: /melretro <enable|disable>", "§eUnknown argument. Use /melretro <enable|disable>",
			"§cMelreTro feature disabled.", "§aMelreTro feature enabled.", "§cBoom! You threw a TNT!"), player.messages);
	}

	@Test
	void editedConfigSetsDropDelayMessageAndCooldown() throws Exception {
		Files.writeString(dataFolder.resolve("config.yml"), "tnt-drop-delay: 20\ndrop-message-enabled: false\ntnt-throw-delay: 0");
		start(dataFolder);
		click(player, RIGHT_CLICK_AIR);
		click(player, RIGHT_CLICK_AIR);
		// The hand moves to the flint before the drops land, yet two points of wear are still
		// expected.
		player.inventory.heldSlot = 8;
		// Each click already ticked once; 17 more make 19 ticks since the first click, still short
		// of the 20-tick delay.
		for (int tick = 2; tick < 19; tick++) Bukkit.tick();
		assertTrue(player.world.entities.isEmpty());
		// Tick 20 drops the first click's TNT, and the next tick drops the second's, one tick
		// behind like its click.
		Bukkit.tick();
		assertEquals(1, player.world.entities.size());
		Bukkit.tick();
		assertEquals(2, player.world.entities.size());
		assertTrue(player.messages.isEmpty());
		assertEquals(2, player.inventory.getItem(8).getItemMeta().getDamage());
	}
}
