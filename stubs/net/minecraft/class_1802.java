// Stand-in: Minecraft's items.
package net.minecraft;

public class class_1802 {
	public static final class_1792 field_8626 = new class_1792(0);
	public static final class_1792 field_8814 = new class_1792(0);
	public static final class_1792 field_8884 = new class_1792(64);
}
