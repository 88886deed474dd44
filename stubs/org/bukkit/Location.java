// Minecraft server stand-in.
package org.bukkit;

/** A place in the world; players stand at one and teleport to another's. */
public class Location {}
