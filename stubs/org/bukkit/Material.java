// Stand-in: Bukkit's materials.
package org.bukkit;

public enum Material {
	AIR, TNT, FLINT_AND_STEEL, STONE;
	public int getMaxDurability() { return this == FLINT_AND_STEEL ? 64 : 0; }
}
