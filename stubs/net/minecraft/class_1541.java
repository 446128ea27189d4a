// Stand-in: Minecraft's primed TNT.
package net.minecraft;

public class class_1541 extends class_1297 {
	public int fuse;

	/**
	 * Fuse stays 0; Minecraft's starts at 80.
	 */
	public class_1541(class_1937 world, double x, double y, double z, class_1297 igniter) {
		super(new class_1299("tnt", 0.15), world);
		method_5814(x, y, z);
	}

	public void method_6967(int ticks) { fuse = ticks; }
}
