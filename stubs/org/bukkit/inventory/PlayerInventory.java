// Minecraft server stand-in.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
	ItemStack getItemInMainHand();
	void setHeldItemSlot(int slot);
}
