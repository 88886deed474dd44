/*
 * Reads plugin config values, and for strings turns '&' colour codes into chat colours.
 */
package me.Jalbefen.RedStaff.API;

import me.Jalbefen.RedStaff.Main;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;

public class Configuration {

	FileConfiguration config = Main.getInstance().getConfig();

	public String getString(String name) {
		return ChatColor.translateAlternateColorCodes('&', config.getString(name));
	}
	
	public int getInt(String name) {
		return config.getInt(name);
	}
	
	
}
