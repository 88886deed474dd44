// Minecraft server stand-in.
package org.bukkit.craftbukkit.v1_11_R1.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.server.v1_11_R1.EntityPlayer;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.Statistic;
import org.bukkit.craftbukkit.v1_11_R1.inventory.CraftInventory;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/** The server's player: what it has, and what it was sent (chat lines, sounds, packets) in order. */
public class CraftPlayer implements Player {
	final String name;
	final Set<String> permissions;
	final Set<Player> hidden = new HashSet<>();
	final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	final EntityPlayer handle;
	final CraftInventory inventory = new CraftInventory(41, "container.inventory");
	public final List<Object> sent = new ArrayList<>();
	public final Map<Statistic, Integer> statistics = new EnumMap<>(Statistic.class);
	public Location location = new Location();
	public InventoryView open;
	public double health = 20;
	public float saturation = 5;
	public int level;
	boolean allowFlight, canPickupItems = true;

	public CraftPlayer(String name, String... permissions) {
		this.name = name;
		this.permissions = new HashSet<>(Arrays.asList(permissions));
		handle = new EntityPlayer(sent);
	}

	public EntityPlayer getHandle() { return handle; }
	public String getName() { return name; }
	/**
	 * Checks only the names passed to the constructor, with none of the operator or default
	 * permissions the server grants.
	 */
	public boolean hasPermission(String name) { return permissions.contains(name); }
	/**
	 * Only appends the text to sent, where the server delivers it to the client's chat.
	 */
	public void sendMessage(String message) { sent.add(message); }
	/**
	 * Records just the sound and ignores location, volume and pitch, where the server plays it to
	 * the client.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) { sent.add(sound); }
	public PlayerInventory getInventory() { return inventory; }
	/**
	 * Does nothing here, where the server resends the inventory contents to the client.
	 */
	public void updateInventory() {}
	public Location getLocation() { return location; }
	public boolean teleport(Location location) { this.location = location; return true; }
	public void hidePlayer(Player player) { hidden.add(player); }
	public void showPlayer(Player player) { hidden.remove(player); }
	public boolean canSee(Player player) { return !hidden.contains(player); }
	public boolean getAllowFlight() { return allowFlight; }
	public void setAllowFlight(boolean flight) { allowFlight = flight; }
	public void setCanPickupItems(boolean pickup) { canPickupItems = pickup; }
	public Collection<PotionEffect> getActivePotionEffects() { return new ArrayList<>(effects.values()); }
	public boolean addPotionEffect(PotionEffect effect) { effects.put(effect.getType(), effect); return true; }
	public void removePotionEffect(PotionEffectType type) { effects.remove(type); }
	public double getHealth() { return health; }
	public float getSaturation() { return saturation; }
	public int getExpToLevel() { return level >= 30 ? 9 * level - 158 : level >= 15 ? 5 * level - 38 : 2 * level + 7; }
	public int getStatistic(Statistic statistic) { return statistics.getOrDefault(statistic, 0); }

	public InventoryView openInventory(Inventory inventory) {
		HumanEntity player = this;
		return open = new InventoryView() {
			public Inventory getTopInventory() { return inventory; }
			public HumanEntity getPlayer() { return player; }
		};
	}

	public void closeInventory() {
		if (open != null) Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(open));
		open = null;
	}
}
