package dev.melretro.fabric.melretroFabric.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class MelretroFabricClient implements ClientModInitializer {
    /**
     * Assigned once at client start. MelretroFabricHandler calls method_1551 itself and never
     * reads this field.
     */
    public static class_310 mc;
    @Override
    public void onInitializeClient() {
        mc = class_310.method_1551();
        MelretroFabricHandler.registerBlockPlaceRestriction();
        MelretroFabricHandler.register();
    }
}
