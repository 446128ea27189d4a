// Stand-in: Minecraft's game options.
package net.minecraft;

public class class_315 {
	public class_304 field_1904 = new class_304();
}
