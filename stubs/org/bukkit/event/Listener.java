// Stand-in for the Minecraft 1.11 server: see README.
package org.bukkit.event;

public interface Listener {}
