// Stand-in: Minecraft's entity type.
package net.minecraft;

public class class_1299 {
	public static final class_1299 field_6066 = new class_1299("small_fireball", 0);
	public String id;
	public double eyeHeight;
	public class_1299(String id, double eyeHeight) { this.id = id; this.eyeHeight = eyeHeight; }
	public String toString() { return "entity.minecraft." + id; }
}
