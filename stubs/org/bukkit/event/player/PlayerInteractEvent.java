// Minecraft server stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent extends PlayerEvent implements Cancellable {
	final Action action;
	final ItemStack item;
	boolean cancel;

	/**
	 * Takes no clicked block or face, which Bukkit's constructor also needs.
	 */
	public PlayerInteractEvent(Player who, Action action, ItemStack item) { super(who); this.action = action; this.item = item; }
	public Action getAction() { return action; }
	public ItemStack getItem() { return item; }
	public boolean isCancelled() { return cancel; }
	public void setCancelled(boolean cancel) { this.cancel = cancel; }
}
