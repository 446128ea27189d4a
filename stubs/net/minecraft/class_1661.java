// Stand-in: Minecraft's player inventory.
package net.minecraft;

public class class_1661 {
	private class_1799[] slots = new class_1799[41];
	public int method_5439() { return slots.length; }
	public class_1799 method_5438(int i) { return slots[i] == null ? new class_1799(null, 0) : slots[i]; }
	/**
	 * Unlike Minecraft, returns no removed stack.
	 */
	public void method_5441(int i) { slots[i] = null; }
	public void method_5447(int i, class_1799 stack) { slots[i] = stack; }
}
