// Stand-in: Minecraft's player; slot 0 is the main hand, 40 the off hand.
package net.minecraft;

public class class_1657 extends class_1297 {
	public class_1661 inventory = new class_1661();
	public class_1934 gameMode = class_1934.field_9215;
	public class_1657(class_1299 type, class_1937 world) { super(type, world); }
	/**
	 * Main hand is slot 0, not the selected slot.
	 */
	public class_1799 method_5998(class_1268 hand) { return inventory.method_5438(hand == class_1268.field_5808 ? 0 : 40); }
	public class_1799 method_6047() { return inventory.method_5438(0); }
	public class_1661 method_31548() { return inventory; }
	public boolean method_68878() { return gameMode == class_1934.field_9220; }
}
