// Stand-in for the Minecraft 1.11 server: see README.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

public abstract class InventoryView {
	public abstract Inventory getTopInventory();
	public abstract HumanEntity getPlayer();
}
