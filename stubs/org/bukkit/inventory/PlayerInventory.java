// Stand-in: Bukkit's player inventory; slot 0 is the main hand.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {
	private ItemStack[] slots = new ItemStack[36];
	public ItemStack getItemInMainHand() { return slots[0] == null ? new ItemStack(Material.AIR, 0) : slots[0]; }
	public void setItemInMainHand(ItemStack stack) { setItem(0, stack.getAmount() > 0 ? stack : null); }
	public ItemStack[] getContents() { return slots.clone(); }
	public int getSize() { return slots.length; }
	public ItemStack getItem(int i) { return slots[i]; }
	public void setItem(int i, ItemStack stack) { slots[i] = stack; }
}
