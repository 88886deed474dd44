// Minecraft server stand-in.
package org.bukkit.craftbukkit.v1_11_R1.inventory;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** A chest's slots, or a player's 41: 0-35 storage, 36-39 armour, 40 off hand. */
public class CraftInventory implements PlayerInventory {
	final ItemStack[] items;
	final String title;
	int heldSlot;

	public CraftInventory(int size, String title) {
		items = new ItemStack[size];
		this.title = title;
	}

	public int getSize() { return items.length; }
	public ItemStack getItem(int index) { return items[index]; }
	public void setItem(int index, ItemStack item) { items[index] = item == null || item.getType() == Material.AIR ? null : item; }
	public void clear() { Arrays.fill(items, null); }
	public String getTitle() { return title; }
	public ItemStack getItemInMainHand() { return items[heldSlot] == null ? new ItemStack(Material.AIR) : items[heldSlot]; }
	/**
	 * Any slot is accepted here, unlike the server, which throws IllegalArgumentException outside
	 * 0-8.
	 */
	public void setHeldItemSlot(int slot) { heldSlot = slot; }
}
