// Stand-in for the Minecraft 1.11 server: see README.
package org.bukkit;

public enum Statistic { DEATHS, PLAYER_KILLS }
