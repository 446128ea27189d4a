// Stand-in: Bukkit's world.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Entity;

public class World {
	public List<Entity> entities = new ArrayList<>();

	public <T extends Entity> T spawn(Location location, Class<T> type) {
		try {
			// Needs a public no-arg constructor, unlike Bukkit.
			var entity = type.getConstructor().newInstance();
			entity.world = this;
			entity.location = location;
			entities.add(entity);
			return entity;
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
