// Stand-in for the Minecraft 1.11 server: see README.
package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public abstract class InventoryEvent extends Event {
	final InventoryView transaction;

	public InventoryEvent(InventoryView transaction) { this.transaction = transaction; }
	public Inventory getInventory() { return transaction.getTopInventory(); }
}
