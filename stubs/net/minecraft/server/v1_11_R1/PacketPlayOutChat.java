// Minecraft server stand-in.
package net.minecraft.server.v1_11_R1;

public class PacketPlayOutChat implements Packet {
	/**
	 * Public here; private in the server's packet.
	 */
	public final IChatBaseComponent a;
	public final byte b;

	public PacketPlayOutChat(IChatBaseComponent text, byte type) { a = text; b = type; }
	public String toString() { return "CHAT(" + b + ") " + a; }
}
