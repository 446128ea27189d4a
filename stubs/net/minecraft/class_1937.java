// Stand-in: Minecraft's world.
package net.minecraft;

import java.util.*;

public class class_1937 {
	public boolean field_9236;
	public List<class_1297> entities = new ArrayList<>();
	public class_1937(boolean client) { field_9236 = client; }
	/**
	 * Returns no boolean, unlike Minecraft.
	 */
	public void method_8649(class_1297 entity) { entities.add(entity); }
}
