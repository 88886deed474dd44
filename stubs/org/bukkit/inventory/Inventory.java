// Stand-in for the Minecraft 1.11 server: see README.
package org.bukkit.inventory;

public interface Inventory {
	int getSize();
	ItemStack getItem(int index);
	void setItem(int index, ItemStack item);
	void clear();
	String getTitle();
}
