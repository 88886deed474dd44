/*
 * Handles the staff command by toggling the sender in the shared staff-mode list and letting
 * Inventories apply the matching enter or leave state. Players without the permission get a
 * message, a title and a sound instead, and console senders get a console message.
 */
package me.Jalbefen.RedStaff.Command;

import java.util.ArrayList;

import me.Jalbefen.RedStaff.API.Configuration;
import me.Jalbefen.RedStaff.API.Sounds;
import me.Jalbefen.RedStaff.API.TitleManager;
import me.Jalbefen.RedStaff.Inventory.Inventories;
import me.Jalbefen.RedStaff.Main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StaffCommand implements CommandExecutor{
	
	Main main;
	public StaffCommand(Main main) {
		this.main = main;
	}
	
	ArrayList<Player> inStaffMod = Main.getInstance().inStaffMod;
	Configuration config = new Configuration();
	TitleManager titles = new TitleManager();
	Sounds sound = new Sounds();
	Inventories inv = new Inventories();
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player)sender;
			if (p.hasPermission(config.getString("PermEnter"))) {
				// The list is toggled before setInv runs, because setInv reads membership to
				// decide between entering and leaving.
				if (!inStaffMod.contains(p)) {
					inStaffMod.add(p);
				}
				else {
					inStaffMod.remove(p);
				}
				inv.setInv(p);
			}
			else {
				p.sendMessage(config.getString("Messages.Prefix")+" "+config.getString("Messages.Permission"));
				titles.sendTitle(p, config.getString("Messages.Prefix"), config.getString("Messages.Permission"), 5);
				sound.playSound(p, Sound.ENTITY_VILLAGER_NO);
			}
			
		}
		else {
			sender.sendMessage(config.getString("Messages.Console"));
		}
		// Returning true in every branch means Bukkit never prints the command's usage text.
		return true;
	}
}
