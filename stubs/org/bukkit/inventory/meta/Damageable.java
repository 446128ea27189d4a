// Stand-in: Bukkit's damageable item meta.
package org.bukkit.inventory.meta;

public class Damageable {
	private int damage;
	public int getDamage() { return damage; }
	public void setDamage(int damage) { this.damage = damage; }
}
