// Minecraft server stand-in.
package org.bukkit;

public enum Sound { BLOCK_ANVIL_LAND, ENTITY_VILLAGER_NO }
