// Minecraft server stand-in.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.Statistic;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public interface Player extends HumanEntity, CommandSender {
	void hidePlayer(Player player);
	void showPlayer(Player player);
	boolean canSee(Player player);
	void updateInventory();
	boolean getAllowFlight();
	void setAllowFlight(boolean flight);
	void setCanPickupItems(boolean pickup);
	Collection<PotionEffect> getActivePotionEffects();
	boolean addPotionEffect(PotionEffect effect);
	void removePotionEffect(PotionEffectType type);
	void playSound(Location location, Sound sound, float volume, float pitch);
	double getHealth();
	float getSaturation();
	int getStatistic(Statistic statistic);
}
