// Minecraft server stand-in.
package net.minecraft.server.v1_11_R1;

import java.util.List;

public class PlayerConnection {
	final List<Object> received;

	public PlayerConnection(List<Object> received) { this.received = received; }
	/**
	 * Records the packet; nothing is sent.
	 */
	public void sendPacket(Packet packet) { received.add(packet); }
}
