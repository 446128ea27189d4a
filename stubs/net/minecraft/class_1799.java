// Stand-in: Minecraft's item stack.
package net.minecraft;

public class class_1799 {
	private class_1792 item;
	public int count;
	private int damage;
	public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }
	/**
	 * Empty gives null; Minecraft gives the air item.
	 */
	public class_1792 method_7909() { return count > 0 ? item : null; }
	public void method_7934(int n) { count -= n; }
	public boolean method_7960() { return count <= 0; }
	public int method_7919() { return damage; }
	public void method_7974(int damage) { this.damage = damage; }
	public int method_7936() { return item.maxDamage(); }
}
