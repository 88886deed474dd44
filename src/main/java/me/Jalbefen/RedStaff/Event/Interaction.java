package me.Jalbefen.RedStaff.Event;

import me.Jalbefen.RedStaff.Main;

import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Interaction implements Listener {

	Main main;

	public Interaction(Main main) {
		this.main = main;
	}

	public int getPing(Player p) {
		return ((CraftPlayer) p).getHandle().ping;
	}
}
