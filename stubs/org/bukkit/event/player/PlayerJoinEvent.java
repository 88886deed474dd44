// Stand-in for the Minecraft 1.11 server: see README.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends PlayerEvent {
	public PlayerJoinEvent(Player who) { super(who); }
}
