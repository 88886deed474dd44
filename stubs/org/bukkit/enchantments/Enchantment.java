// Minecraft server stand-in.
package org.bukkit.enchantments;

public abstract class Enchantment {
	public static final Enchantment DAMAGE_ALL = new Enchantment() {}, KNOCKBACK = new Enchantment() {}, ARROW_DAMAGE = new Enchantment() {};
}
