package dev.melretro.fabric.melretroFabric.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1132;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_1661;
import net.minecraft.class_1674;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3222;

@Environment(EnvType.CLIENT)
public class MelretroFabricHandler {
    /**
     * Key state from the previous tick. spawnTNT fires only on the tick the key goes from up to
     * down, so holding the key spawns once per press.
     */
    private static boolean wasRightClickPressed = false;

    // Prevent placing TNT while riding a happy ghast
    public static void registerBlockPlaceRestriction() {
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            // Acts only while field_9236 is false; otherwise the callback always returns
            // field_5811.
            if (!world.field_9236) {
                class_1799 stack = player.method_5998(hand);
                // Check if holding TNT
                if (stack.method_7909() == class_1802.field_8626) {
                    // Check if player is riding ghast
                    class_1297 ridingEntity = player.method_5854();
                    if (ridingEntity != null) {
                        // Matches the entity type's translation key as a string, so any other
                        // ridden entity lets placement through.
                        String entityId = ridingEntity.method_5864().toString();
                        if (entityId.equals("entity.minecraft.happy_ghast")) {
                            return class_1269.field_5814; // Cancel block placement
                        }
                    }
                }
            }
            return class_1269.field_5811;
        });
    }

    public static void register() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            boolean isRightClickDown = client.field_1690.field_1904.method_1434();

            if (isRightClickDown) {
                // Just pressed
                if (!wasRightClickPressed) {
                    spawnTNT();
                }
                wasRightClickPressed = true;
            } else {
                wasRightClickPressed = false;
            }
        });
    }

    public static void spawnTNT() {
        class_310 mc = class_310.method_1551();
        // Each early return below ends the press silently with nothing spawned or consumed.
        if (mc.field_1724 == null) return;

        // Get the integrated server
        class_1132 server = mc.method_1576();
        if (server == null) return;

        // Get the server player
        class_3222 serverPlayer = server.method_3760().method_14602(mc.field_1724.method_5667());
        if (serverPlayer == null) return;

        class_1297 ridingEntity = serverPlayer.method_5854();
        if (ridingEntity == null) return;

        String entityId = ridingEntity.method_5864().toString();
        if (!entityId.equals("entity.minecraft.happy_ghast")) return;

        // Read once at press time. The fireball task and the flint wear use it, but TNT
        // consumption checks method_68878 instead.
        boolean isCreative = serverPlayer.method_68876() == class_1934.field_9220;

        class_1799 mainHand = serverPlayer.method_6047();

        // Check if holding fireball - launch it instead of TNT
        if (mainHand.method_7909() == class_1802.field_8814) {
            // Queued onto the server. The look angles and rider position are read when the task
            // runs, not at the press.
            server.execute(() -> {
                class_1937 world = serverPlayer.method_51469();

                // Get direction from player's look vector and add small upward angle
                double pitch = Math.toRadians(mc.field_1724.method_36455());
                double yaw = Math.toRadians(mc.field_1724.method_36454());
                // With pitch 0 and yaw 0 the vector is (0, 0.1, 1), which normalizes to about (0,
                // 0.0995, 0.995).
                double dirY = -Math.sin(pitch) + 0.1;
                class_243 direction = new class_243(
                    -Math.sin(yaw) * Math.cos(pitch),
                    dirY,
                    Math.cos(yaw) * Math.cos(pitch)
                ).method_1029();

                // Spawn small fireball just below the ghast's eyes
                class_1674 fireball = new class_1674(class_1299.field_6066, world);
                fireball.method_7432(ridingEntity);
                fireball.method_5814(ridingEntity.method_23317(), ridingEntity.method_23320() - 0.2, ridingEntity.method_23321());

                // Set velocity
                fireball.method_7485(direction.field_1352, direction.field_1351, direction.field_1350, 1.5f, 0f);

                world.method_8649(fireball);

                // Consume fireball (unless creative)
                if (!isCreative) {
                    mainHand.method_7934(1);
                }
            });
            // Fireballs return here, so they need no flint and wear none.
            return;
        }

        // Check for flint and steel requirement (not in creative)
        // MELRETRO requires flint/steel by default
        boolean requireFlint = true;

        // requireFlint is always true. Setting it false also skips the TNT spawn, because the
        // spawn sits inside this block.
        if (requireFlint) {
            // Check if player has flint and steel anywhere in the inventory
            boolean hasFlintAndSteel = false;
            class_1661 inventory = serverPlayer.method_31548();

            // Check all inventory slots for flint and steel
            for (int i = 0; i < inventory.method_5439(); i++) {
                class_1799 item = inventory.method_5438(i);
                if (item.method_7909() == class_1802.field_8884) {
                    hasFlintAndSteel = true;
                    break;
                }
            }

            // If no flint, check if TNT is equipped
            if (!hasFlintAndSteel && mainHand.method_7909() == class_1802.field_8626) {
                // Without flint only non-creative players are stopped. Creative players still
                // spawn TNT and skip the wear below.
                if (!isCreative) {
                    // Must have flint and steel
                    serverPlayer.method_64398(class_2561.method_30163("§cYou need Flint and Steel to ignite TNT!"));
                    return;
                }
            }

            // If TNT is equipped in hand, spawn it
            if (mainHand.method_7909() == class_1802.field_8626) {
                server.execute(() -> {
                    class_1937 world = serverPlayer.method_51469();

                    // Spawn at the player's position
                    class_1541 tntEntity = new class_1541(
                        world,
                        serverPlayer.method_23317(),
                        serverPlayer.method_23318(),
                        serverPlayer.method_23321(),
                        null
                    );

                    // Give it a small upward push
                    tntEntity.method_18799(new class_243(0.0, 0.5, 0));
                    tntEntity.method_6967(80); // 4 seconds

                    world.method_8649(tntEntity);

                    // Consume TNT (unless the player has infinite materials)
                    if (!mainHand.method_7960() && !mc.field_1724.method_68878()) {
                        mainHand.method_7934(1);
                    }
                });

                // Consume flint and steel durability (unless creative)
                if (!isCreative) server.execute(() -> {
                    // Queued onto the server after the TNT task, so the wear lands after the TNT
                    // spawns. Only the first flint and steel found is worn.
                    class_1661 inv = serverPlayer.method_31548();
                    for (int i = 0; i < inv.method_5439(); i++) {
                        class_1799 item = inv.method_5438(i);
                        if (item.method_7909() == class_1802.field_8884) {
                            // Example: method_7919 of 63 with method_7936 of 64 becomes 64, and
                            // the slot is emptied by method_5441. Below the limit the stack is
                            // written back.
                            item.method_7974(item.method_7919() + 1);
                            if (item.method_7919() >= item.method_7936()) {
                                inv.method_5441(i);
                            } else {
                                inv.method_5447(i, item);
                            }
                            break;
                        }
                    }
                });
            }
        }
    }

}
