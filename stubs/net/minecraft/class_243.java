// Stand-in: Minecraft's 3D vector.
package net.minecraft;

public class class_243 {
	public double field_1352, field_1351, field_1350;
	public class_243(double x, double y, double z) { field_1352 = x; field_1351 = y; field_1350 = z; }

	public class_243 method_1029() {
		double length = Math.sqrt(field_1352 * field_1352 + field_1351 * field_1351 + field_1350 * field_1350);
		// Minecraft, unlike this, also zeroes near-zero lengths.
		return length == 0 ? this : new class_243(field_1352 / length, field_1351 / length, field_1350 / length);
	}
}
