// Minecraft server stand-in.
package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.inventory.ItemFlag;

public interface ItemMeta extends Cloneable {
	String getDisplayName();
	void setDisplayName(String name);
	List<String> getLore();
	void setLore(List<String> lore);
	void addItemFlags(ItemFlag... itemFlags);
	Spigot spigot();
	ItemMeta clone();

	abstract class Spigot {
		public abstract void setUnbreakable(boolean unbreakable);
	}
}
