// Minecraft server stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.EquipmentSlot;

public class PlayerInteractEntityEvent extends PlayerEvent implements Cancellable {
	final Entity clickedEntity;
	final EquipmentSlot hand;
	boolean cancel;

	public PlayerInteractEntityEvent(Player who, Entity clickedEntity, EquipmentSlot hand) { super(who); this.clickedEntity = clickedEntity; this.hand = hand; }
	public Entity getRightClicked() { return clickedEntity; }
	public EquipmentSlot getHand() { return hand; }
	public boolean isCancelled() { return cancel; }
	public void setCancelled(boolean cancel) { this.cancel = cancel; }
}
