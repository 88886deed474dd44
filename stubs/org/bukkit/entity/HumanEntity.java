// Minecraft server stand-in.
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
