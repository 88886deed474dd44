// Stand-in for the Minecraft 1.11 server: see README.
package net.minecraft.server.v1_11_R1;

import java.util.List;

public class EntityPlayer {
	public PlayerConnection playerConnection;
	public int ping;

	public EntityPlayer(List<Object> received) { playerConnection = new PlayerConnection(received); }
}
