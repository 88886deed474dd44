// Minecraft server stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerDropItemEvent extends PlayerEvent implements Cancellable {
	boolean cancel;

	/**
	 * Takes no dropped item, unlike Bukkit's constructor.
	 */
	public PlayerDropItemEvent(Player who) { super(who); }
	public boolean isCancelled() { return cancel; }
	public void setCancelled(boolean cancel) { this.cancel = cancel; }
}
