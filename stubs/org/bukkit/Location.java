// Stand-in for the Minecraft 1.11 server: see README.
package org.bukkit;

/** A place in the world; players stand at one and teleport to another's. */
public class Location {}
