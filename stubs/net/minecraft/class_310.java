// Stand-in: Minecraft's game client.
package net.minecraft;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public class_1657 field_1724;
	public class_315 field_1690 = new class_315();
	public class_1132 server;
	public static class_310 method_1551() { return INSTANCE; }
	public class_1132 method_1576() { return server; }
}
