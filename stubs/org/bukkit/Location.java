// Stand-in: Bukkit's location.
package org.bukkit;

import org.bukkit.util.Vector;

public record Location(double x, double y, double z, float yaw, float pitch) {
	public Vector getDirection() {
		double yawRadians = Math.toRadians(yaw), pitchRadians = Math.toRadians(pitch);
		return new Vector(-Math.sin(yawRadians) * Math.cos(pitchRadians), -Math.sin(pitchRadians), Math.cos(yawRadians) * Math.cos(pitchRadians));
	}
}
