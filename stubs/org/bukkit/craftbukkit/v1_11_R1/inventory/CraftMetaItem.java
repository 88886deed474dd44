// Minecraft server stand-in.
package org.bukkit.craftbukkit.v1_11_R1.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.meta.SkullMeta;

/** An item's name, lore, flags, unbreakability and, for a head, its owner. */
public class CraftMetaItem implements SkullMeta {
	String displayName, owner;
	List<String> lore;
	Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
	boolean unbreakable;

	public String getDisplayName() { return displayName; }
	public void setDisplayName(String name) { displayName = name; }
	public List<String> getLore() { return lore == null ? null : new ArrayList<>(lore); }
	public void setLore(List<String> lore) { this.lore = lore == null ? null : new ArrayList<>(lore); }
	public void addItemFlags(ItemFlag... itemFlags) { flags.addAll(Arrays.asList(itemFlags)); }
	/**
	 * Always succeeds here, while the server returns false for a name over 16 characters.
	 */
	public boolean setOwner(String owner) { this.owner = owner; return true; }

	public Spigot spigot() {
		return new Spigot() {
			public void setUnbreakable(boolean unbreakable) { CraftMetaItem.this.unbreakable = unbreakable; }
		};
	}

	public CraftMetaItem clone() {
		try {
			CraftMetaItem copy = (CraftMetaItem) super.clone();
			copy.flags = EnumSet.copyOf(flags);
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}
