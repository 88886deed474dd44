/*
 * Connects the plugin to Bukkit: registerEvents hooks the click and interaction listeners and
 * registerCommands binds the staff command. Main calls both methods from onEnable.
 */
package me.Jalbefen.RedStaff;

import me.Jalbefen.RedStaff.CPS.ClickManager;
import me.Jalbefen.RedStaff.Command.StaffCommand;
import me.Jalbefen.RedStaff.Event.Interaction;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;

public class EventsManager {

	Main main;
	
	public EventsManager(Main main){
		this.main = main;
	}

	PluginManager pm = Bukkit.getPluginManager();
	
	public void registerEvents(){
		pm.registerEvents(new ClickManager(), main);
		pm.registerEvents(new Interaction(main), main);
	}

	public void registerCommands(){
		main.getCommand("staff").setExecutor(new StaffCommand(main));
	}
}
