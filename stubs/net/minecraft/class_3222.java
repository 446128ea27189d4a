// Stand-in: Minecraft's server player.
package net.minecraft;

import java.util.*;

public class class_3222 extends class_1657 {
	public List<String> messages = new ArrayList<>();
	public class_3222(class_1299 type, class_1937 world) { super(type, world); }
	public class_1934 method_68876() { return gameMode; }
	public class_1937 method_51469() { return world; }
	public void method_64398(class_2561 text) { messages.add(text.text()); }
}
