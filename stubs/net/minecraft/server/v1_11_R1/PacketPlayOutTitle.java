// Minecraft server stand-in.
package net.minecraft.server.v1_11_R1;

public class PacketPlayOutTitle implements Packet {
	public final EnumTitleAction a;
	public final IChatBaseComponent b;
	public final int c, d, e;

	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text) { this(action, text, -1, -1, -1); }
	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text, int fadeIn, int stay, int fadeOut) { a = action; b = text; c = fadeIn; d = stay; e = fadeOut; }
	public String toString() { return a + (b != null ? " " + b : " " + c + "/" + d + "/" + e); }

	/**
	 * The real enum also has CLEAR and RESET.
	 */
	public enum EnumTitleAction { TITLE, SUBTITLE, TIMES }
}
