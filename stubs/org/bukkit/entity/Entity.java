// Stand-in for the Minecraft 1.11 server: see README.
package org.bukkit.entity;

import org.bukkit.Location;

public interface Entity {
	Location getLocation();
	boolean teleport(Location location);
}
