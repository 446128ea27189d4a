// Stand-in: Bukkit's listener marker.
package org.bukkit.event;

public interface Listener {}
