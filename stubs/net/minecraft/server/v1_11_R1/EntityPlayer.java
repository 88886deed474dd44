// Minecraft server stand-in.
package net.minecraft.server.v1_11_R1;

import java.util.List;

/**
 * Takes only a list, unlike the server's constructor.
 */
public class EntityPlayer {
	public PlayerConnection playerConnection;
	public int ping;

	public EntityPlayer(List<Object> received) { playerConnection = new PlayerConnection(received); }
}
