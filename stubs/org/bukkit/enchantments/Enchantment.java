// Stand-in for the Minecraft 1.11 server: see README.
package org.bukkit.enchantments;

public abstract class Enchantment {
	public static final Enchantment DAMAGE_ALL = new Enchantment() {}, KNOCKBACK = new Enchantment() {}, ARROW_DAMAGE = new Enchantment() {};
}
