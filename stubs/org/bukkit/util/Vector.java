// Stand-in: Bukkit's vector.
package org.bukkit.util;

public class Vector {
	/**
	 * Fields are public, unlike Bukkit's protected ones.
	 */
	public double x, y, z;
	public Vector(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public Vector normalize() { return multiply(1 / Math.sqrt(x * x + y * y + z * z)); }
	public Vector multiply(double m) { x *= m; y *= m; z *= m; return this; }
	public Vector add(Vector v) { x += v.x; y += v.y; z += v.z; return this; }
}
