// Minecraft server stand-in.
package net.minecraft.server.v1_11_R1;

public class PacketPlayOutPlayerListHeaderFooter implements Packet {
	private IChatBaseComponent a, b;

	public PacketPlayOutPlayerListHeaderFooter(IChatBaseComponent header) { a = header; }
	public String toString() { return "TAB " + a + " / " + b; }
}
