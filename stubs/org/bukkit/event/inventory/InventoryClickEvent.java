// Minecraft server stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends InventoryEvent implements Cancellable {
	final ItemStack current;
	boolean cancel;

	public InventoryClickEvent(InventoryView view, ItemStack current) { super(view); this.current = current; }
	public final HumanEntity getWhoClicked() { return transaction.getPlayer(); }
	/**
	 * Returns the item fixed at construction, not read from the view's slot as Bukkit does.
	 */
	public ItemStack getCurrentItem() { return current; }
	public boolean isCancelled() { return cancel; }
	public void setCancelled(boolean cancel) { this.cancel = cancel; }
}
