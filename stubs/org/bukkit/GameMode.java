// Stand-in: Bukkit's game mode.
package org.bukkit;

public enum GameMode { SURVIVAL, CREATIVE }
