package dev.melretro.fabric.melretroFabric;

import net.fabricmc.api.ModInitializer;

/**
 * The common initializer registers nothing. Every hook is set up from MelretroFabricClient.
 */
public class MelretroFabric implements ModInitializer {
	public void onInitialize() {}
}
