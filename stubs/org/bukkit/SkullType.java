// Stand-in for the Minecraft 1.11 server: see README.
package org.bukkit;

public enum SkullType { SKELETON, WITHER, ZOMBIE, PLAYER }
