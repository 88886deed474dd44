/*
 * Switches a player into or out of staff mode. On entry it saves the current inventory by slot,
 * replaces it with nine configured tool items, hides the player from anyone without the enter
 * permission and allows flight. On leave it restores the saved slots, reveals the player and
 * undoes those changes. setInv picks the direction from the shared inStaffMod list, so the caller
 * must update that list first, and initItems builds the tools through addItems into the reused
 * items field.
 */
package me.Jalbefen.RedStaff.Inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import me.Jalbefen.RedStaff.API.Configuration;
import me.Jalbefen.RedStaff.API.Sounds;
import me.Jalbefen.RedStaff.API.TitleManager;
import me.Jalbefen.RedStaff.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.PotionEffect;

public class Inventories {
	Configuration config = new Configuration();
	TitleManager titles = new TitleManager();
	ArrayList<Player> inStaffMod = Main.getInstance().inStaffMod;
	ArrayList<Player> inVanish = Main.getInstance().inVanish;
	HashMap<Player, HashMap<Integer, ItemStack>> saveInventories = Main.getInstance().saveInventories;
	HashMap<Player, Integer> speed = Main.getInstance().speed;

	/**
	 * Reused across calls and cleared by initItems, so each entry starts from an empty list.
	 */
	ArrayList<ItemStack> items = new ArrayList<ItemStack>();
	Sounds sound = new Sounds();
	
	@SuppressWarnings("deprecation")
	public void setInv(Player p) {

		Inventory inv = p.getInventory();
		HashMap<Integer, ItemStack> invs = new HashMap<>();
		if (inStaffMod.contains(p)) {
			
			// Slots 0 to 40 cover the hotbar, main storage, armour and off hand; empty slots are not
			// saved, so they stay empty on restore.
			for (int i=0; i < 41;i++) {
				if (inv.getItem(i) != null) {
					invs.put(i, inv.getItem(i));
				}
			}
			saveInventories.put(p, invs);
			inv.clear();
			// The indices below follow the call order in initItems: 0 is the book and 8 is the
			// nether star.
			ArrayList<ItemStack> items = initItems(p);
			
			inv.setItem(config.getInt("Items.Verif.Slot"), items.get(0));
			inv.setItem(config.getInt("Items.Teleport.Slot"), items.get(1));
			inv.setItem(config.getInt("Items.Freeze.Slot"), items.get(2));
			inv.setItem(config.getInt("Items.Killer.Slot"), items.get(3));
			inv.setItem(config.getInt("Items.OnLigne.Slot"), items.get(4));
			inv.setItem(config.getInt("Items.Vanish.Slot"), items.get(5));
			inv.setItem(config.getInt("Items.Speed.Slot"), items.get(6));
			inv.setItem(config.getInt("Items.KB.Slot"), items.get(7));
			inv.setItem(config.getInt("Items.Leave.Slot"), items.get(8));
			p.updateInventory();
			p.sendMessage(config.getString("Messages.Enter"));
			titles.sendTitle(p, config.getString("Messages.Prefix"), config.getString("Messages.Enter"), 5);
			titles.sendActionBar(p, config.getString("Messages.Vanished"));
			// Entry marks the player vanished and sets speed level 1, matching the level of 1
			// written into the item names.
			inVanish.add(p);
			speed.put(p, 1);
			p.setAllowFlight(true);
			p.setCanPickupItems(false);
			sound.playSound(p, Sound.BLOCK_ANVIL_LAND);
			// Players holding the enter permission keep seeing the staff member; everyone else has
			// them hidden.
			for (Player pls1 : Bukkit.getOnlinePlayers()) {
				if (!(pls1.hasPermission(config.getString("PermEnter"))))
					pls1.hidePlayer(p);
			}
			return;
		}
		// Reached only when p is not in inStaffMod; without a saved inventory nothing happens, so
		// a player who never entered is left untouched.
		if (saveInventories.containsKey(p)) {
			speed.remove(p);
			inStaffMod.remove(p);
			// The staff tools are cleared before the saved items go back into their original slot
			// numbers.
			inv.clear();
			if (saveInventories.containsKey(p)) {
				for (Map.Entry<Integer, ItemStack> its : saveInventories.get(p).entrySet()) {
					inv.setItem(its.getKey(), its.getValue());
				}
				saveInventories.remove(p);
			}
			// Shows the player to every online player, which undoes the hidePlayer calls made on
			// entry.
			if (inVanish.contains(p)) {
				for (Player pl : Bukkit.getOnlinePlayers()) {
					pl.showPlayer(p);
				}
				inVanish.remove(p);
			}
			// Removes every active potion effect, including any that staff mode did not apply.
			for (PotionEffect effect : p.getActivePotionEffects())
		        p.removePotionEffect(effect.getType());
			p.setAllowFlight(false);
			p.setCanPickupItems(true);

			p.updateInventory();
			p.sendMessage(config.getString("Messages.Leave"));
			titles.sendTitle(p, config.getString("Messages.Prefix"), config.getString("Messages.Leave"), 5);
			return;
		}
	}
	private ArrayList<ItemStack> initItems(Player p) {
		
		// Clearing first keeps the list at exactly nine entries, in the order setInv indexes them.
		items.clear();
		addItems(Material.BOOK, "Verif", p);
		addItems(Material.ENDER_PEARL, "Teleport", p);
		addItems(Material.PACKED_ICE, "Freeze", p);
		addItems(Material.BLAZE_ROD, "Killer", p);
		addItems(Material.SKULL_ITEM, "OnLigne", p);
		addItems(Material.BLAZE_POWDER, "Vanish", p);
		addItems(Material.FEATHER, "Speed", p);
		addItems(Material.DIAMOND, "KB", p);
		addItems(Material.NETHER_STAR, "Leave", p);
				
		return items;
	
	}
	@SuppressWarnings("deprecation")
	private void addItems(Material mat, String name, Player p) {
		
		// The skull is created with the PLAYER data value and owned by p, so it shows the staff
		// member's own head.
		if (mat == Material.SKULL_ITEM) {
			ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) SkullType.PLAYER.ordinal());
			SkullMeta sm = (SkullMeta) skull.getItemMeta();
	         sm.setOwner(p.getName());
	         sm.setDisplayName(ChatColor.translateAlternateColorCodes('&', config.getString("Items."+name+".Name")));
			sm.setLore(Arrays.asList(ChatColor.translateAlternateColorCodes('&', config.getString("Items."+name+".Desc"))));
			sm.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			sm.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
			sm.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
			sm.spigot().setUnbreakable(true);
	        skull.setItemMeta(sm);
	        items.add(skull);
			return;
		}
		
		ItemStack item = new ItemStack(mat, 1);
		ItemMeta itemM = item.getItemMeta();
		// %enable% is filled from Items.Vanish.Active and %level% with 1 for every item; names
		// without those placeholders stay unchanged.
		itemM.setDisplayName(ChatColor.translateAlternateColorCodes('&', config.getString("Items."+name+".Name").replaceAll("%enable%", config.getString("Items.Vanish.Active")).replaceAll("%level%", "1")));
		itemM.setLore(Arrays.asList(ChatColor.translateAlternateColorCodes('&', config.getString("Items."+name+".Desc"))));
		itemM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		itemM.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
		itemM.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		itemM.spigot().setUnbreakable(true);
		item.setItemMeta(itemM);
		// Only the blaze rod gets the sharpness-type damage enchantment and only the diamond gets
		// knockback, since each unbraced if guards just the next line; ARROW_DAMAGE below is added
		// to every non-skull item.
		if(mat==Material.BLAZE_ROD)
		item.addUnsafeEnchantment(Enchantment.DAMAGE_ALL,9999);
		if(mat==Material.DIAMOND)
		item.addUnsafeEnchantment(Enchantment.KNOCKBACK,5);
		item.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE,555);
		items.add(item);
		
	}
	
}
