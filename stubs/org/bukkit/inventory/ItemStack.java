// Minecraft server stand-in.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_11_R1.inventory.CraftMetaItem;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	final Material type;
	final short durability;
	final Map<Enchantment, Integer> enchantments = new HashMap<>();
	ItemMeta meta = new CraftMetaItem();

	public ItemStack(Material type) { this(type, 1, (short) 0); }
	public ItemStack(Material type, int amount) { this(type, amount, (short) 0); }
	/**
	 * The amount argument is dropped here, unlike Bukkit, which keeps it for getAmount.
	 */
	public ItemStack(Material type, int amount, short damage) { this.type = type; durability = damage; }
	public Material getType() { return type; }
	public ItemMeta getItemMeta() { return meta.clone(); }
	public boolean setItemMeta(ItemMeta itemMeta) { meta = itemMeta.clone(); return true; }
	public void addUnsafeEnchantment(Enchantment ench, int level) { enchantments.put(ench, level); }
}
