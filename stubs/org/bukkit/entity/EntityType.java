// Stand-in: Bukkit's entity types.
package org.bukkit.entity;

public enum EntityType { HAPPY_GHAST, PIG, PLAYER, PRIMED_TNT }
