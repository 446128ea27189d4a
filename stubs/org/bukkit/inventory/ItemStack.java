// Stand-in: Bukkit's item stack.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.Damageable;

public class ItemStack {
	private Material type;
	private int amount, damage;
	public ItemStack(Material type, int amount) { this.type = type; this.amount = amount; }
	public Material getType() { return type; }
	public int getAmount() { return amount; }
	public void setAmount(int amount) { this.amount = amount; }
	/**
	 * Always meta here; Bukkit gives null for air.
	 */
	public Damageable getItemMeta() { var meta = new Damageable(); meta.setDamage(damage); return meta; }
	public void setItemMeta(Damageable meta) { damage = meta.getDamage(); }
}
