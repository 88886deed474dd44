// Minecraft server stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerMoveEvent extends PlayerEvent implements Cancellable {
	boolean cancel;

	/**
	 * Takes no from or to location, unlike Bukkit's.
	 */
	public PlayerMoveEvent(Player who) { super(who); }
	public boolean isCancelled() { return cancel; }
	public void setCancelled(boolean cancel) { this.cancel = cancel; }
}
