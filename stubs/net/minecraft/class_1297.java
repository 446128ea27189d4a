// Stand-in: Minecraft's entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
	public class_1299 type;
	public class_1937 world;
	public UUID uuid = UUID.randomUUID();
	public double x, y, z;
	public float pitch, yaw;
	/**
	 * Null until set; Minecraft starts entities at a zero vector.
	 */
	public class_243 velocity;
	public class_1297 vehicle;
	public class_1297(class_1299 type, class_1937 world) { this.type = type; this.world = world; }
	public class_1297 method_5854() { return vehicle; }
	public class_1299 method_5864() { return type; }
	public UUID method_5667() { return uuid; }
	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public double method_23320() { return y + type.eyeHeight; }
	public float method_36455() { return pitch; }
	public float method_36454() { return yaw; }
	public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public void method_18799(class_243 velocity) { this.velocity = velocity; }
}
