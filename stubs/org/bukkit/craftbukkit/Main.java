// Minecraft server stand-in. The start: a staff member and a player, /staff, a second of ticks, /staff again.
package org.bukkit.craftbukkit;

import java.io.File;

import org.bukkit.craftbukkit.v1_11_R1.CraftServer;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;

public class Main {
	public static void main(String[] args) throws ReflectiveOperationException {
		CraftServer server = new CraftServer(new File("target/server"));
		CraftPlayer staff = server.join("Staff", "redstaff.staff", "redstaff.alert");
		server.join("Joueur");
		server.load();
		server.dispatch(staff, "staff");
		server.tick(20);
		for (CraftPlayer p : server.players) System.out.println(p.getName() + " a recu " + p.sent);
		for (int slot = 0; slot < 9; slot++)
			System.out.println("slot " + slot + ": " + staff.getInventory().getItem(slot).getItemMeta().getDisplayName());
		server.dispatch(staff, "staff");
		server.disable();
	}
}
