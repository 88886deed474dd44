// Stand-in for the Minecraft 1.11 server: see README.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity extends Entity, InventoryHolder {
	String getName();
	PlayerInventory getInventory();
	InventoryView openInventory(Inventory inventory);
	void closeInventory();
	int getExpToLevel();
}
