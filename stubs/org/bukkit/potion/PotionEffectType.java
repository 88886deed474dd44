// Minecraft server stand-in.
package org.bukkit.potion;

public abstract class PotionEffectType {
	public static final PotionEffectType SPEED = new PotionEffectType() {
		@Override
		public String getName() { return "SPEED"; }
	};

	public abstract String getName();
}
