// Stand-in for the Minecraft 1.11 server: see README.
package org.bukkit;

public enum Sound { BLOCK_ANVIL_LAND, ENTITY_VILLAGER_NO }
