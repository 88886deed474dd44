// Stand-in for the Minecraft 1.11 server: see README.
package org.bukkit.inventory.meta;

public interface SkullMeta extends ItemMeta {
	boolean setOwner(String owner);
}
