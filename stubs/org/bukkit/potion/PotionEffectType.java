// Stand-in for the Minecraft 1.11 server: see README.
package org.bukkit.potion;

public abstract class PotionEffectType {
	public static final PotionEffectType SPEED = new PotionEffectType() {
		@Override
		public String getName() { return "SPEED"; }
	};

	public abstract String getName();
}
