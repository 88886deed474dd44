package me.Jalbefen.RedStaff.API;

import java.lang.reflect.Field;

import net.minecraft.server.v1_11_R1.IChatBaseComponent;
import net.minecraft.server.v1_11_R1.PacketPlayOutChat;
import net.minecraft.server.v1_11_R1.PacketPlayOutPlayerListHeaderFooter;
import net.minecraft.server.v1_11_R1.PacketPlayOutTitle;

import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class TitleManager {

	/**
	 * Envoie un Title à un joueur.
	 * 
	 * @param player : le joueur
	 * @param msg : le message du title
	 * @param msgSubTitle : le message du sous-title
	 * @param seconds : temps en secondes que les messages seront affichés
	 */
	public void sendTitle(Player player, String msg, String msgSubTitle, int seconds) {
		// Seconds are turned into ticks at 20 per second, so 3 seconds gives 60.
		seconds = seconds * 20;
		// The message goes into the JSON as it is, so quotes or backslashes in it produce invalid
		// JSON.
		IChatBaseComponent chatTitle = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + msg + "\"}");
		IChatBaseComponent chatSubTitle = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + msgSubTitle + "\"}");
		PacketPlayOutTitle p = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, chatTitle);
		PacketPlayOutTitle p2 = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, chatSubTitle);
		((CraftPlayer) player).getHandle().playerConnection.sendPacket(p);
		((CraftPlayer) player).getHandle().playerConnection.sendPacket(p2);
		sendTime(player, seconds);
	}

	private void sendTime(Player player, int ticks) {
		// 20 ticks, or 1 second, of fade-in and fade-out surround the display time.
		PacketPlayOutTitle p = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TIMES, null, 20, ticks, 20);
		((CraftPlayer) player).getHandle().playerConnection.sendPacket(p);
	}

	/**
	 * Envoie un Action Bar à un joueur
	 * 
	 * @param player : le joueur
	 * @param message : le message
	 */
	public void sendActionBar(Player player, String message) {
		IChatBaseComponent cbc = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + message + "\"}");
		// Chat type 2 places the message in the action bar instead of the chat.
		PacketPlayOutChat ppoc = new PacketPlayOutChat(cbc, (byte) 2);
		((CraftPlayer) player).getHandle().playerConnection.sendPacket(ppoc);
	}

	/**
	 * Envoie un message dans le haut et le bas de la tablist au joueur
	 * 
	 * @param p : le joueur
	 * @param top : message du haut de la tablist
	 * @param Foot : message du bas de la tablist
	 */
	public void tabList(Player p, String top, String Foot) {
		/* Header et Footer */
		IChatBaseComponent tabHead = IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + top + "\"}");
		IChatBaseComponent tabFoot = IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + Foot + "\"}");

		// This constructor takes only the header, so the footer is written afterwards into private
		// field "b" by reflection.
		PacketPlayOutPlayerListHeaderFooter packet = new PacketPlayOutPlayerListHeaderFooter(tabHead);
		try {
			Field f = packet.getClass().getDeclaredField("b");
			f.setAccessible(true);
			f.set(packet, tabFoot);
		} catch (Exception e) {
			e.printStackTrace();
			// Returning here does not stop the send, because the finally block still runs.
			return;
		} finally {
			// Le paquet est envoye meme si le footer n'a pas pu etre defini
			((CraftPlayer) p).getHandle().playerConnection.sendPacket(packet);
		}
	}
}
