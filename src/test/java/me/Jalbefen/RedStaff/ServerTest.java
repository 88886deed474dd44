/*
 * Base for the tests. Each test gets a fresh temporary folder whose config.yml holds only CPSMax:
 * 10, and a new server. A staff member with redstaff.staff and redstaff.alert and a plain player,
 * Joueur, join before the plugin loads.
 */
package me.Jalbefen.RedStaff;

import java.io.File;
import java.nio.file.Files;

import me.Jalbefen.RedStaff.API.Configuration;

import org.bukkit.craftbukkit.v1_11_R1.CraftServer;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.event.Event;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/** A staff member and a player; the plugin enabled over a saved config setting CPSMax. */
abstract class ServerTest {
	@TempDir
	File folder;
	CraftServer server;
	CraftPlayer staff, player;
	Main main;
	Configuration config;

	@BeforeEach
	void start() throws Exception {
		new File(folder, "RedStaff").mkdirs();
		Files.write(new File(folder, "RedStaff/config.yml").toPath(), "CPSMax: 10\n".getBytes());
		server = new CraftServer(folder);
		staff = server.join("Staff", "redstaff.staff", "redstaff.alert");
		player = server.join("Joueur");
		main = (Main) server.load();
		config = new Configuration();
	}

	<E extends Event> E fire(E event) {
		server.callEvent(event);
		return event;
	}

	/**
	 * Throws if the player has received nothing.
	 */
	Object last(CraftPlayer p) {
		return p.sent.get(p.sent.size() - 1);
	}
}
