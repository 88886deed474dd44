/*
 * Counts each player's interactions and once a second turns the count into a per-second average,
 * raising the stored peak and alerting permitted players when the average is above the configured
 * limit. onClick fills the shared cps and cpsMax maps, the repeating task reads and zeroes them
 * through resetClicks, and secondsMissed is the divisor the two tasks share.
 */
package me.Jalbefen.RedStaff.CPS;

import java.util.HashMap;

import me.Jalbefen.RedStaff.API.Configuration;
import me.Jalbefen.RedStaff.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class ClickManager implements Listener {
	public AsyncTask AT;
	public int secondsMissed = 0;
	public int task;
	public HashMap<Player, Integer> cps = Main.getInstance().cps;
	public HashMap<Player, Integer> cpsMax = Main.getInstance().cpsMax;
	Configuration config = new Configuration();
		
	public int MAX_CPS = config.getInt("CPSMax");
	
	public ClickManager() {
		// Counts the seconds elapsed between two resets so the click count can be averaged per second
		AT = new AsyncTask(new Runnable() {		
				@Override
				public void run() {
					secondsMissed++;
				}
		});
		AT.start();
		// A delay of 0 and a period of 20 ticks runs the reset about once a second, and clamping
		// secondsMissed to at least 1 keeps resetClicks from dividing by zero.
		task = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getInstance(), new Runnable() {
			@Override
			public void run() {
				if (secondsMissed < 1)
					secondsMissed = 1;
				resetClicks();
				secondsMissed = 0;
			}
		}, 0, 20L);
	}
	public void resetClicks() {
		for (Player p : Bukkit.getOnlinePlayers()) {
			if (cps.containsKey(p)) {	
				// onClick always adds p to both maps together, so cpsMax.get(p) is present
				// whenever cps holds p.
				if (cps.get(p) > cpsMax.get(p)) {
					cpsMax.put(p, cps.get(p));
				}
				// Integer division truncates: 29 clicks over 2 seconds gives 14, which alerts only
				// if CPSMax is 13 or less.
				if (cps.get(p)/secondsMissed > MAX_CPS) {
					for (Player pl : Bukkit.getOnlinePlayers()) {
						if (pl.hasPermission(config.getString("PermAlert"))) {
							// The alert reports the per-second average that triggered it.
							pl.sendMessage(config.getString("Messages.AlertCPS").replaceAll("%player%", p.getName()).replaceAll("%cps%",  cps.get(p)/secondsMissed+""));
						}
					}
				}
				cps.put(p, 0);
			}
		}	
	}
	@EventHandler
	public void onClick(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if (!cps.containsKey(p)) {
			cps.put(p, 0);
		}
		if (!cpsMax.containsKey(p)) {
			cpsMax.put(p, 0);
		}
		cps.put(p, cps.get(p)+1);
	}
}
