// Minecraft server stand-in.
package org.bukkit;

import java.util.Collection;
import java.util.logging.Logger;

import org.bukkit.craftbukkit.v1_11_R1.CraftServer;
import org.bukkit.craftbukkit.v1_11_R1.inventory.CraftInventory;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	public static Collection<? extends Player> getOnlinePlayers() { return CraftServer.server.players; }
	public static PluginManager getPluginManager() { return CraftServer.server; }
	public static BukkitScheduler getScheduler() { return CraftServer.server; }
	public static Logger getLogger() { return Logger.getLogger("Minecraft"); }
	/**
	 * The owner is ignored here.
	 */
	public static Inventory createInventory(InventoryHolder owner, int size, String title) { return new CraftInventory(size, title); }

	/**
	 * Exact name, any case; the real lookup also matches name prefixes.
	 */
	public static Player getPlayer(String name) {
		for (Player p : getOnlinePlayers())
			if (p.getName().equalsIgnoreCase(name)) return p;
		return null;
	}
}
