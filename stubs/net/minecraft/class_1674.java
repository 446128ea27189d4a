// Stand-in: Minecraft's small fireball.
package net.minecraft;

public class class_1674 extends class_1297 {
	public class_1297 owner;
	public class_1674(class_1299 type, class_1937 world) { super(type, world); }
	public void method_7432(class_1297 owner) { this.owner = owner; }

	/**
	 * Divergence ignored; Minecraft adds random spread.
	 */
	public void method_7485(double x, double y, double z, float speed, float divergence) {
		var unit = new class_243(x, y, z).method_1029();
		method_18799(new class_243(unit.field_1352 * speed, unit.field_1351 * speed, unit.field_1350 * speed));
	}
}
