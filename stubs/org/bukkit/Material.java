// Minecraft server stand-in.
package org.bukkit;

public enum Material {
	/**
	 * Only a few of Bukkit's materials exist here.
	 */
	AIR(0), STAINED_GLASS_PANE(160), PACKED_ICE(174), DIAMOND(264), DIAMOND_SWORD(276), FEATHER(288), DIAMOND_HELMET(310), BOOK(340),
	COMPASS(345), WATCH(347), ENDER_PEARL(368), BLAZE_ROD(369), POTION(373), BLAZE_POWDER(377), SKULL_ITEM(397), NETHER_STAR(399), SHIELD(442);

	final int id;

	Material(int id) { this.id = id; }

	public static Material getMaterial(int id) {
		for (Material m : values())
			if (m.id == id) return m;
		return null;
	}
}
