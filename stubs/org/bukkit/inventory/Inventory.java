// Minecraft server stand-in.
package org.bukkit.inventory;

public interface Inventory {
	int getSize();
	ItemStack getItem(int index);
	void setItem(int index, ItemStack item);
	void clear();
	String getTitle();
}
