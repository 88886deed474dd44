// Minecraft server stand-in.
package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public abstract class InventoryEvent extends Event {
	final InventoryView transaction;

	public InventoryEvent(InventoryView transaction) { this.transaction = transaction; }
	public Inventory getInventory() { return transaction.getTopInventory(); }
}
