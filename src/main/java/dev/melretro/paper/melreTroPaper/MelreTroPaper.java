/*
 * Lets a player riding a happy_ghast throw primed TNT by right-clicking with TNT in the main hand,
 * and stops TNT from being placed as a block while on that mount. The interact handler checks the
 * enabled flag, the mount, flint and steel (skipped in creative) and a per-player cooldown from
 * config. It then schedules a task that spawns the TNT, takes one from the held stack and wears
 * the flint and steel. The command lets operators flip the shared enabled flag, and the handlers
 * read settings through the config field filled in onEnable.
 */
package dev.melretro.paper.melreTroPaper;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public final class MelreTroPaper extends JavaPlugin implements Listener, CommandExecutor {

    /**
     * Shared switch set by /melretro; it is not saved and starts true each time the plugin is
     * loaded.
     */
    private boolean enabled = true;
    private static final String ALLOWED_MOUNT_NAME = "happy_ghast";
    /**
     * Time of each player's last accepted throw, in epoch milliseconds; entries stay for the
     * plugin's lifetime.
     */
    private final HashMap<UUID, Long> lastThrowTime = new HashMap<>();
    private FileConfiguration config;

    @Override
    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(this, this);
        getLogger().info("MelreTro (Paper) enabled.");
        getCommand("melretro").setExecutor(this);

        saveDefaultConfig();
        // Read after saveDefaultConfig, so the defaults file is written to disk before settings
        // are loaded.
        config = getConfig();
    }

    @Override
    public void onDisable() {
        getLogger().info("MelreTro (Paper) disabled.");
    }

    @EventHandler
    public void onTNTRightClick(PlayerInteractEvent event) {
        if (!enabled) return;

        Player player = event.getPlayer();

        if (event.getAction() != Action.RIGHT_CLICK_AIR && event.getAction() != Action.RIGHT_CLICK_BLOCK) return;

        // Item and slot are captured now so the delayed task changes this stack in the slot it
        // came from, even if the player switches slots meanwhile.
        final ItemStack held = player.getInventory().getItemInMainHand();
        final int slot = player.getInventory().getHeldItemSlot();
        if (held.getType() != Material.TNT) return;

        Entity vehicle = player.getVehicle();
        // Compares the entity type's enum name without regard to case, so only the HAPPY_GHAST
        // type passes.
        if (vehicle == null || !vehicle.getType().name().equalsIgnoreCase(ALLOWED_MOUNT_NAME)) return;

        boolean isCreative = player.getGameMode().name().equalsIgnoreCase("CREATIVE");
        if (!isCreative && !hasFlintAndSteel(player)) {
            player.sendMessage("§cYou need Flint and Steel to ignite TNT!");
            return;
        }

        // === Cooldown logic ===
        long cooldownSeconds = config.getLong("tnt-throw-delay", 3);
        // A player with no entry gets 0, so their first throw passes the cooldown check.
        long lastTime = lastThrowTime.getOrDefault(player.getUniqueId(), 0L);
        long currentTime = System.currentTimeMillis();

        if (currentTime - lastTime < cooldownSeconds * 1000L) {
            // Rounds the remaining time up to whole seconds: with a 3 s cooldown and 1200 ms
            // elapsed, 1800/1000 + 1 = 2.
            long timeLeft = ((lastTime + cooldownSeconds * 1000L) - currentTime) / 1000 + 1;

            // The time is filled in first, then & colour codes are turned into section-sign codes.
            String message = config.getString("cooldown-message", "&cYou must wait {time} seconds before throwing TNT again!")
                    .replace("{time}", String.valueOf(timeLeft))
                    .replace("&", "§");

            player.sendMessage(message);
            return;
        }

        // The cooldown starts when the throw is accepted, not when the delayed TNT spawns.
        lastThrowTime.put(player.getUniqueId(), currentTime);
        // === End cooldown logic ===

        int delayTicks = config.getInt("tnt-drop-delay", 0);
        // Runs on the main thread after tnt-drop-delay ticks. Game mode is checked again inside,
        // so a mode change during the delay decides whether items are used up.
        new BukkitRunnable() {
            @Override
            public void run() {
                spawnPrimedTNT(player);
                if (!player.getGameMode().name().equalsIgnoreCase("CREATIVE")) {
                    held.setAmount(held.getAmount() - 1);
                    player.getInventory().setItem(slot, held);
                    damageFlintAndSteel(player);
                }
            }
        }.runTaskLater(this, delayTicks);
    }

    @EventHandler
    public void onTNTPlacementWhileMounted(BlockPlaceEvent event) {
        Player player = event.getPlayer();

        // Cancels TNT placement only while riding the mount type that throwing needs; placing TNT
        // on foot is unaffected.
        if (event.getBlock().getType() == Material.TNT && player.getVehicle() != null) {
            if (player.getVehicle().getType().name().equalsIgnoreCase(ALLOWED_MOUNT_NAME)) {
                event.setCancelled(true);
                player.sendMessage("§cYou can't place TNT while mounted!");
            }
        }
    }

    private void spawnPrimedTNT(Player player) {
        TNTPrimed tnt = player.getWorld().spawn(player.getLocation(), TNTPrimed.class);
        tnt.setFuseTicks(80);
        // Launches along the look direction at 0.6 plus 0.4 upward, so looking straight ahead
        // gives 0.6 forward and 0.4 up per tick.
        Vector direction = player.getLocation().getDirection().normalize().multiply(0.6).add(new Vector(0, 0.4, 0));
        tnt.setVelocity(direction);

        if (config.getBoolean("drop-message-enabled", true)) {
            String msg = config.getString("drop-message", "&cBoom! You threw a TNT!").replace("&", "§");
            player.sendMessage(msg);
        }
    }

    private boolean hasFlintAndSteel(Player player) {
        // A flint and steel anywhere in the inventory contents counts, not only in the hand.
        for (ItemStack item : player.getInventory().getContents()) {
            if (item != null && item.getType() == Material.FLINT_AND_STEEL) return true;
        }
        return false;
    }

    private void damageFlintAndSteel(Player player) {
        // Only the first flint and steel by slot index loses one point, because the break ends the
        // loop after it.
        for (int i = 0; i < player.getInventory().getSize(); i++) {
            ItemStack item = player.getInventory().getItem(i);
            if (item != null && item.getType() == Material.FLINT_AND_STEEL) {
                Damageable meta = (Damageable) item.getItemMeta();
                if (meta != null) {
                    meta.setDamage(meta.getDamage() + 1);
                    // Once damage reaches the type's max durability, the slot is cleared instead
                    // of keeping a tool with no uses left.
                    if (meta.getDamage() >= item.getType().getMaxDurability()) {
                        player.getInventory().setItem(i, null);
                        player.sendMessage("§cYour Flint and Steel broke.");
                    } else {
                        item.setItemMeta(meta);
                        player.getInventory().setItem(i, item);
                    }
                }
                break;
            }
        }
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Returning false for any other command name lets the server show that command's usage
        // text.
        if (!command.getName().equalsIgnoreCase("melretro")) return false;

        // Only players who are operators can toggle the flag; any other sender is refused.
        if (sender instanceof Player player) {
            if (!player.isOp()) {
                player.sendMessage("§cYou do not have permission to use this command.");
                return true;
            }

            if (args.length == 0) {
                player.sendMessage("§eUsage: /melretro <enable|disable>");
                return true;
            }

            if (args[0].equalsIgnoreCase("disable")) {
                enabled = false;
                player.sendMessage("§cMelreTro feature disabled.");
            } else if (args[0].equalsIgnoreCase("enable")) {
                enabled = true;
                player.sendMessage("§aMelreTro feature enabled.");
            } else {
                player.sendMessage("§eUnknown argument. Use /melretro <enable|disable>");
            }

            return true;
        } else {
            sender.sendMessage("§cOnly players can run this command.");
            return true;
        }
    }
}
