// Stand-in: Minecraft's player manager.
package net.minecraft;

import java.util.*;

public class class_3324 {
	public List<class_3222> players = new ArrayList<>();

	public class_3222 method_14602(UUID id) {
		return players.stream().filter(p -> p.uuid.equals(id)).findFirst().orElse(null);
	}
}
