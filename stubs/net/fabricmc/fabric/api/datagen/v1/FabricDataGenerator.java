// Stand-in: Fabric API's data generator; a pack is its list of providers.
package net.fabricmc.fabric.api.datagen.v1;

import java.util.*;

public class FabricDataGenerator {
	public List<List<Runnable>> packs = new ArrayList<>();

	public List<Runnable> createPack() {
		packs.add(new ArrayList<>());
		return packs.get(packs.size() - 1);
	}
}
