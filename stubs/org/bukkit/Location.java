// Minecraft server stand-in.
package org.bukkit;

/** Where a player stands. */
public class Location {}
