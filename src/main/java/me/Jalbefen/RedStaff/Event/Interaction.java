/*
 * Carries out what a player in staff mode does with the staff hotbar items and keeps those
 * players, and any frozen player, from acting normally. Right-clicking with an item leaves staff
 * mode, toggles vanish, steps the speed level, teleports to a random player or opens a list of
 * heads. Right-clicking a player with a book opens a live copy of their inventory, and with packed
 * ice it toggles their freeze. All state lives in collections shared with Main. A view opened with
 * the book is tracked in timer and invSee until onClose stops its task.
 */
package me.Jalbefen.RedStaff.Event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import me.Jalbefen.RedStaff.API.Configuration;
import me.Jalbefen.RedStaff.API.Schedul;
import me.Jalbefen.RedStaff.API.TitleManager;
import me.Jalbefen.RedStaff.Inventory.Inventories;
import me.Jalbefen.RedStaff.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Interaction implements Listener {

	Main main;

	public Interaction(Main main) {
		this.main = main;
	}

	Configuration config = new Configuration();
	TitleManager titles = new TitleManager();
	Inventories inv = new Inventories();
	/**
	 * These initializers run before the constructor body and read Main.getInstance(), not the main
	 * argument, so the plugin instance must already be set when a listener is built; the
	 * collections are Main's own objects, so changes here are seen through Main.
	 */
	ArrayList<Player> inStaffMod = Main.getInstance().inStaffMod;
	ArrayList<Player> inVanish = Main.getInstance().inVanish;
	ArrayList<Player> freeze = Main.getInstance().freeze;
	HashMap<Player, Integer> speed = Main.getInstance().speed;
	HashMap<Player, Integer> timer = Main.getInstance().timer;
	HashMap<Player, Player> invSee = Main.getInstance().invSee;

	/**
	 * Reads the ping from the server's player handle; the cast throws ClassCastException for a
	 * Player that is not a CraftPlayer.
	 */
	public int getPing(Player p) {
		return ((CraftPlayer) p).getHandle().ping;
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		ItemStack it = e.getItem();
		// Only right clicks with an item, by a player in staff mode, get past here. Each such
		// click is cancelled, even with an item the switch ignores, so staff mode can't place or
		// use anything.
		if (!inStaffMod.contains(p) || it == null || (e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK))
			return;
		e.setCancelled(true);
		switch (it.getType()) {
		case NETHER_STAR:
			inStaffMod.remove(p);
			inv.setInv(p);
			break;
		case BLAZE_POWDER:
			// remove returns true only if the player was vanished, so one call both tests and
			// toggles. Unvanishing shows the player to everyone; vanishing hides them only from
			// those without PermEnter.
			if (inVanish.remove(p)) {
				for (Player pl : Bukkit.getOnlinePlayers())
					pl.showPlayer(p);
			} else {
				inVanish.add(p);
				for (Player pl : Bukkit.getOnlinePlayers()) {
					if (!pl.hasPermission(config.getString("PermEnter")))
						pl.hidePlayer(p);
				}
				titles.sendActionBar(p, config.getString("Messages.Vanished"));
			}
			// The name is rebuilt from the config template each time, so the placeholder gets the
			// new state rather than overwriting the old text.
			rename(it, "Vanish", "%enable%", config.getString(inVanish.contains(p) ? "Items.Vanish.Active" : "Items.Vanish.Inactive"));
			break;
		case FEATHER:
			// Levels go 1, 2, 3, 4 and back to 1; level 1 has no effect.
			int level = speed.get(p) % 4 + 1;
			// The get above unboxes, so the player needs an entry in speed before the first click.
			// From 3 the next level is 3 % 4 + 1 = 4, and from 4 it is 1.
			speed.put(p, level);
			p.removePotionEffect(PotionEffectType.SPEED);
			// Amplifier is level minus 2: level 2 gives amplifier 0 and level 4 gives 2. The
			// Integer.MAX_VALUE duration keeps it until the next click removes it.
			if (level > 1)
				p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, Integer.MAX_VALUE, level - 2));
			rename(it, "Speed", "%level%", level + "");
			break;
		case ENDER_PEARL:
			// A copy, so the user can be taken out without touching the server's collection.
			ArrayList<Player> others = new ArrayList<>(Bukkit.getOnlinePlayers());
			others.remove(p);
			if (others.isEmpty())
				p.sendMessage(config.getString("Messages.NoPlayer"));
			else
				p.teleport(others.get(new Random().nextInt(others.size())).getLocation());
			break;
		case SKULL_ITEM:
			// onClick recognises this view by its title. Heads go in from slot 0, the user is
			// skipped, and players past the 54th are left out.
			Inventory online = Bukkit.createInventory(null, 54, config.getString("Items.OnLigne.Name"));
			int slot = 0;
			for (Player pl : Bukkit.getOnlinePlayers()) {
				if (pl == p || slot == 54)
					continue;
				// The damage value picks the head kind, here PLAYER's ordinal 3, after SKELETON,
				// WITHER and ZOMBIE.
				ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) SkullType.PLAYER.ordinal());
				SkullMeta skullM = (SkullMeta) skull.getItemMeta();
				skullM.setOwner(pl.getName());
				// onClick finds the player by this display name.
				skullM.setDisplayName(pl.getName());
				skull.setItemMeta(skullM);
				online.setItem(slot++, skull);
			}
			p.openInventory(online);
			break;
		}
	}

	private void rename(ItemStack it, String name, String placeholder, String value) {
		ItemMeta meta = it.getItemMeta();
		// A missing template key makes getString return null and this line throw. replaceAll reads
		// the placeholder as a regular expression and gives $ and \ in the value a special
		// meaning.
		meta.setDisplayName(config.getString("Items." + name + ".Name").replaceAll(placeholder, value));
		it.setItemMeta(meta);
	}

	@EventHandler
	public void onInteractEntity(PlayerInteractEntityEvent e) {
		Player p = e.getPlayer();
		// The server fires this once per hand: only the main hand's counts.
		if (!inStaffMod.contains(p) || e.getHand() != EquipmentSlot.HAND || !(e.getRightClicked() instanceof Player))
			return;
		e.setCancelled(true);
		Player target = (Player) e.getRightClicked();
		// BOOK opens the live view and PACKED_ICE toggles freeze. Any other item does nothing
		// beyond the cancel above.
		Material mat = p.getInventory().getItemInMainHand().getType();
		if (mat == Material.BOOK) {
			Inventory view = Bukkit.createInventory(null, 54, config.getString("Items.Verif.Name"));
			Schedul schedul = new Schedul(p, target, view);
			schedul.run();
			// onClose passes this task id to Schedul.kill. invSee records whose inventory this
			// staff member is watching.
			timer.put(p, schedul.task);
			invSee.put(p, target);
			p.openInventory(view);
		}
		if (mat == Material.PACKED_ICE) {
			// Same remove-or-add toggle as vanish. Both players get the same message.
			if (!freeze.remove(target))
				freeze.add(target);
			String message = config.getString(freeze.contains(target) ? "Messages.Freeze" : "Messages.Unfreeze").replaceAll("%player%", target.getName());
			p.sendMessage(message);
			target.sendMessage(message);
		}
	}

	@EventHandler
	public void onClose(InventoryCloseEvent e) {
		Player p = (Player) e.getPlayer();
		// Any inventory this player closes ends a running view. Removing the entry returns the
		// task id, so the map is cleared and the task stopped in one step.
		if (timer.containsKey(p)) {
			Schedul.kill(timer.remove(p));
			invSee.remove(p);
		}
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (!inStaffMod.contains(p))
			return;
		// Every click by a staff-mode player is cancelled, so staff items can't be moved; only a
		// head in the online list does more.
		e.setCancelled(true);
		ItemStack it = e.getCurrentItem();
		if (it != null && it.getType() == Material.SKULL_ITEM && e.getInventory().getTitle().equals(config.getString("Items.OnLigne.Name"))) {
			// If the named player has left, getPlayer gives null and the view just closes.
			Player target = Bukkit.getPlayer(it.getItemMeta().getDisplayName());
			if (target != null)
				p.teleport(target.getLocation());
			p.closeInventory();
		}
	}

	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
		if (inStaffMod.contains(e.getPlayer()))
			e.setCancelled(true);
	}

	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		if (freeze.contains(e.getPlayer()))
			e.setCancelled(true);
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		// Vanishing only hides from players online at that moment, so each newcomer without
		// PermEnter gets every vanished player hidden here.
		if (!e.getPlayer().hasPermission(config.getString("PermEnter"))) {
			for (Player pl : inVanish)
				e.getPlayer().hidePlayer(pl);
		}
	}
}
