// Stand-in for the Minecraft 1.11 server: see README.
package net.minecraft.server.v1_11_R1;

public interface Packet {}
