/*
 * Plays a sound to one player at their own location, volume and pitch 8.
 */
package me.Jalbefen.RedStaff.API;

import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class Sounds {

	public void playSound(Player p, Sound s) {
		p.playSound(p.getLocation(), s, 8, 8);
	}

}
