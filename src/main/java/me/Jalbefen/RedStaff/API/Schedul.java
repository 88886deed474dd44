/*
 * Keeps a viewer inventory in step with a target player. Once run starts it, a sync task rebuilds
 * the view every tick: it copies the target's items, lays glass over the spacer slots and fills
 * info items for stats, clicks per second, ping and potion effects. The per-player click counts
 * come from maps shared with Main. The id saved in task must be given to kill to stop the
 * rebuilding.
 */
package me.Jalbefen.RedStaff.API;

import java.util.Arrays;
import java.util.HashMap;

import me.Jalbefen.RedStaff.Event.Interaction;
import me.Jalbefen.RedStaff.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.Statistic;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.PotionEffect;

public class Schedul {
	
	Player p;
	Player target;
	Inventory inv;
	
	Interaction inter = new Interaction(Main.getInstance());
	
	HashMap<Player, Integer> cps = Main.getInstance().cps;
	HashMap<Player, Integer> cpsMax = Main.getInstance().cpsMax;
	
	/**
	 * These slots are filled after the contents copy, so the glass replaces whatever was copied
	 * into them.
	 */
	int[] listGlassBlack = {36,37,38,39,41,42,43,44,50};

	Configuration config = new Configuration();
	
	public Schedul(Player p, Player target, Inventory inv) {
		this.p = p;
		this.target = target;
		this.inv = inv;
	}
	
	public int task = 0;
	
	public void run(){
		// Repeats every tick with no delay until kill() is called with the returned id, kept in
		// task.
		task = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getInstance(), new Runnable() {
			
			@Override
			public void run() {
				Inventory targetInv = target.getInventory();
				
				int invcase = 45;
				// Copies target slots 40 down to 36 into view slots 45 to 49 in that order, empty
				// slots too, so an item taken off also leaves the view.
				for(int i = 40; i > 35; i--){
					inv.setItem(invcase, targetInv.getItem(i));
					invcase++;
				}
				// Each slot is first set to air and only then overwritten when the target holds an
				// item there, so a slot the target has emptied also empties in the view.
				for(int ii = 0; ii < targetInv.getSize(); ii++){
					inv.setItem(ii, new ItemStack(Material.AIR));
					if(targetInv.getItem(ii) != null)
						inv.setItem(ii, targetInv.getItem(ii));
				}		
				
				ItemStack blackIt = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
				for(int blackCase : listGlassBlack)
					inv.setItem(blackCase, blackIt );
				
				ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) SkullType.PLAYER.ordinal());
				SkullMeta skullM = (SkullMeta) skull.getItemMeta();
				skullM.setDisplayName(config.getString("Items.Skulls.Name").replaceAll("%player%", target.getName()));

				// All stats go into one string with ';' after each value, and splitting on ';'
				// then gives one lore line per stat; a ';' inside a configured Desc text would
				// split it too.
				String skullLore = "";
				skullLore += config.getString("Items.Health.Desc").replaceAll("%vie%", target.getHealth()+";");
				skullLore += config.getString("Items.Food.Desc").replaceAll("%food%", target.getSaturation()+";");
				skullLore += config.getString("Items.XP.Desc").replaceAll("%xp%", target.getExpToLevel()+";");
				skullLore += config.getString("Items.Deaths.Desc").replaceAll("%morts%", target.getStatistic(Statistic.DEATHS)+";");
				skullLore += config.getString("Items.Kills.Desc").replaceAll("%kills%", target.getStatistic(Statistic.PLAYER_KILLS)+";");
				skullM.setLore(Arrays.asList(skullLore.split(";")));
				skullM.setOwner(target.getName());
				skull.setItemMeta(skullM);

				
				// The skull overwrites whatever target item the copy loop put in slot 40.
				inv.setItem(40, skull);
				
				// The item type comes from a numeric block ID in the config.
				ItemStack cpsIT = new ItemStack(Material.getMaterial(config.getInt("Items.CPS.BlockID")));
				ItemMeta cpsITM = cpsIT.getItemMeta();
				// A target missing from the cps or cpsMax map shows the text null, because string
				// concatenation turns the null value into that text.
				cpsITM.setDisplayName(config.getString("Items.CPS.Name").replaceAll("%cps%", cps.get(target)+""));
				cpsITM.setLore(Arrays.asList(config.getString("Items.CPS.Desc").replaceAll("%maxCPS%", cpsMax.get(target)+"")));
				cpsIT.setItemMeta(cpsITM);
				inv.setItem(51, cpsIT);
				
				ItemStack ping = new ItemStack(Material.getMaterial(config.getInt("Items.Ping.BlockID")));
				ItemMeta pingM = ping.getItemMeta();
				pingM.setDisplayName(config.getString("Items.Ping.Name"));
				pingM.setLore(Arrays.asList(config.getString("Items.Ping.Desc").replaceAll("%value%", inter.getPing(target)+"")));
				ping.setItemMeta(pingM);
				inv.setItem(52, ping);
				
				ItemStack effects = new ItemStack(Material.getMaterial(config.getInt("Items.Effect.BlockID")));
				ItemMeta effectsM = effects.getItemMeta();
				// The first two characters of the translated Desc text are placed before each
				// effect name; with no active effects the list becomes Aucun.
				String effectList = config.getString("Items.Effect.Desc").substring(0, 2);
				
				
				if(target.getActivePotionEffects().size() == 0){
					effectList = "Aucun";
				}
				
				for(PotionEffect effect : target.getActivePotionEffects()){	
					effectList += config.getString("Items.Effect.Desc").substring(0, 2);
					effectList += effect.getType().getName()+";";
				}
				
				effectsM.setDisplayName(config.getString("Items.Effect.Name").replaceAll("%player%", target.getName()));
				// After %effect% is replaced, splitting on ';' puts each effect on its own lore
				// line.
				effectsM.setLore(Arrays.asList(config.getString("Items.Effect.Desc").replaceAll("%effect%", effectList).split(";")));
				effects.setItemMeta(effectsM);
				inv.setItem(53, effects);
				
			}
		}, 0l, 0l);
	}
	
	/**
	 * Cancels the repeating task; the id comes from task.
	 */
	public static void kill(int i){
		Bukkit.getScheduler().cancelTask(i);
	}

	
}
