// Stand-in: Bukkit's primed TNT.
package org.bukkit.entity;

public class TNTPrimed extends Entity {
	/**
	 * Starts 0, not 80.
	 */
	public int fuseTicks;
	public TNTPrimed() { super(EntityType.PRIMED_TNT); }
	public void setFuseTicks(int ticks) { fuseTicks = ticks; }
}
