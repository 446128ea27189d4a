// Stand-in: Bukkit's player inventory.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {
	/**
	 * 36 slots; Bukkit's player inventory has 41.
	 */
	private ItemStack[] slots = new ItemStack[36];
	public int heldSlot;
	public int getHeldItemSlot() { return heldSlot; }
	public ItemStack getItemInMainHand() { return slots[heldSlot] == null ? new ItemStack(Material.AIR, 0) : slots[heldSlot]; }
	public ItemStack[] getContents() { return slots.clone(); }
	public int getSize() { return slots.length; }
	public ItemStack getItem(int i) { return slots[i]; }
	public void setItem(int i, ItemStack stack) { slots[i] = stack == null || stack.getAmount() < 1 ? null : stack; }
}
