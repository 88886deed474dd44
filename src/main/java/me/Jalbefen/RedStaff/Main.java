package me.Jalbefen.RedStaff;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	static Main instance;
	
	public ArrayList<Player> inStaffMod = new ArrayList<>();
	public ArrayList<Player> inVanish = new ArrayList<>();
	/**
	 * Maps each player to their saved items keyed by slot number, which onDisable puts back slot
	 * by slot.
	 */
	public HashMap<Player, HashMap<Integer, ItemStack>> saveInventories = new HashMap<>();
	
	/* StaffMod */
	public HashMap<Player, Integer> cps = new HashMap<Player, Integer>();
	public HashMap<Player, Integer> cpsMax = new HashMap<Player, Integer>();
	public HashMap<Player, Integer> speed =  new HashMap<Player, Integer>();
	public HashMap<Player, Integer> timer =  new HashMap<Player, Integer>();
	public HashMap<Player, Player> invSee =  new HashMap<Player, Player>();
	public ArrayList<Player> freeze =  new ArrayList<Player>();
	
	EventsManager events = new EventsManager(this);
	
	@Override
	public void onEnable() {
		// Set before anything else, because Configuration, BDD and Log all reach the plugin
		// through getInstance.
		instance = this;
		super.onEnable();
		getConfig().options().copyDefaults(true);
		saveConfig();
		events.registerEvents();
		events.registerCommands();
		// Players who are already online when the plugin is enabled start with zero in both click
		// maps.
		for(Player pl : Bukkit.getOnlinePlayers()){
			cps.put(pl, 0);
			cpsMax.put(pl, 0);
		}
	}
	
	@Override
	public void onDisable() {
		super.onDisable();
		
		for(Player pl : Bukkit.getOnlinePlayers()){
			Inventory inv = pl.getInventory();
			if(inStaffMod.contains(pl)){
				inStaffMod.remove(pl);
				// The inventory is cleared before the restore, so only the saved slots end up
				// filled.
				inv.clear();
				if(saveInventories.containsKey(pl)){
					for(Map.Entry<Integer, ItemStack> its : saveInventories.get(pl).entrySet()){
						inv.setItem(its.getKey(), its.getValue());
					}
					saveInventories.remove(pl);
				}
				pl.updateInventory();
			}
			// Every online player is shown the vanished player again before the player is dropped
			// from the list.
			if(inVanish.contains(pl)){			
				for (Player pl1 : Bukkit.getOnlinePlayers()) {
					pl1.showPlayer(pl);
				}			
				inVanish.remove(pl);
			}
		}
	}
	
	public static Main getInstance() {
		return instance;
	}
	
	public static void Log(Level lev, String s) {
		s = ChatColor.translateAlternateColorCodes('&', s);
		// Each message is prefixed with the plugin's name from its description in brackets, after
		// '&' colour codes are translated.
		Bukkit.getLogger().log(lev, "["+getInstance().getDescription().getName()+"] " + s);
	}
}
