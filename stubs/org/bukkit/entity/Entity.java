// Stand-in: Bukkit's entity.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.util.Vector;

public class Entity {
	public EntityType type;
	public World world;
	public Location location;
	public Vector velocity;
	public Entity vehicle;
	public Entity(EntityType type) { this.type = type; }
	public EntityType getType() { return type; }
	public Entity getVehicle() { return vehicle; }
	public World getWorld() { return world; }
	public Location getLocation() { return location; }
	public void setVelocity(Vector velocity) { this.velocity = velocity; }
}
