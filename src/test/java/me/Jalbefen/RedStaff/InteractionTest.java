/*
 * Drives Interaction through the test server. Each test first puts the staff member in staff mode
 * with /staff, then fires events using the hotbar items at their configured slots. It checks
 * Main's shared collections, item names, visibility, teleports and messages.
 */
package me.Jalbefen.RedStaff;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.server.v1_11_R1.PacketPlayOutChat;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class InteractionTest extends ServerTest {

	@BeforeEach
	void enter() {
		// Every test starts in staff mode, so item finds the staff items at Items.<name>.Slot.
		server.dispatch(staff, "staff");
	}

	ItemStack item(String name) {
		return staff.getInventory().getItem(config.getInt("Items." + name + ".Slot"));
	}

	String name(String item) {
		return item(item).getItemMeta().getDisplayName();
	}

	PlayerInteractEvent use(String item) {
		// RIGHT_CLICK_AIR passes onInteract's action check. The event comes back so its cancelled
		// flag can be asserted.
		return fire(new PlayerInteractEvent(staff, Action.RIGHT_CLICK_AIR, item(item)));
	}

	PlayerInteractEntityEvent useOnPlayer(String item) {
		// onInteractEntity reads the main-hand item, and EquipmentSlot.HAND passes its hand check.
		staff.getInventory().setHeldItemSlot(config.getInt("Items." + item + ".Slot"));
		return fire(new PlayerInteractEntityEvent(staff, player, EquipmentSlot.HAND));
	}

	@Test
	void leaveLeavesStaffMode() {
		assertTrue(use("Leave").isCancelled());
		assertFalse(main.inStaffMod.contains(staff));
		assertTrue(staff.sent.contains(config.getString("Messages.Leave")));
	}

	@Test
	void vanishTogglesAndHidesFromPlayersWithoutPermEnterEvenThoseWhoJoinLater() {
		use("Vanish");
		// Staff mode starts vanished, so this first use makes the staff member visible and shows
		// the Inactive text.
		assertTrue(player.canSee(staff));
		assertEquals(config.getString("Items.Vanish.Name").replace("%enable%", config.getString("Items.Vanish.Inactive")), name("Vanish"));
		CraftPlayer modo = server.join("Modo", "redstaff.staff");
		use("Vanish");
		assertFalse(player.canSee(staff));
		// Modo holds redstaff.staff, the PermEnter value, so he still sees. Nouveau joins
		// afterwards and onJoin hides the staff member from him.
		assertTrue(modo.canSee(staff));
		assertFalse(server.join("Nouveau").canSee(staff));
		// The action bar arrives as a chat packet carrying the Vanished text.
		assertEquals(config.getString("Messages.Vanished"), ((PacketPlayOutChat) last(staff)).a.getText());
		assertEquals(config.getString("Items.Vanish.Name").replace("%enable%", config.getString("Items.Vanish.Active")), name("Vanish"));
	}

	@Test
	void speedGoesUpToFourThenBackToOne() {
		// The level starts at 1, so three uses give 2, 3 and 4 with amplifiers 0, 1 and 2. The
		// fourth wraps to 1 and removes the effect.
		for (int level = 2; level <= 4; level++) {
			use("Speed");
			assertEquals(level - 2, staff.getActivePotionEffects().iterator().next().getAmplifier());
			assertEquals(config.getString("Items.Speed.Name").replace("%level%", level + ""), name("Speed"));
		}
		use("Speed");
		assertTrue(staff.getActivePotionEffects().isEmpty());
		assertEquals(1, main.speed.get(staff));
	}

	@Test
	void teleportGoesToAnotherPlayerOrSaysThereIsNone() {
		use("Teleport");
		// Joueur is the only other player, so the random pick is certain. assertSame checks that
		// his very Location object was taken.
		assertSame(player.getLocation(), staff.getLocation());
		// With Joueur gone nobody else is online, so NoPlayer is expected.
		server.players.remove(player);
		use("Teleport");
		assertEquals(config.getString("Messages.NoPlayer"), last(staff));
	}

	@Test
	void onLigneListsTheOthersAndTeleportsToTheHeadClicked() {
		use("OnLigne");
		Inventory online = staff.open.getTopInventory();
		assertEquals(config.getString("Items.OnLigne.Name"), online.getTitle());
		// Only Joueur is listed, in slot 0. The staff member is skipped, so slot 1 stays empty.
		assertNull(online.getItem(1));
		assertTrue(fire(new InventoryClickEvent(staff.open, online.getItem(0))).isCancelled());
		assertSame(player.getLocation(), staff.getLocation());
		assertNull(staff.open);
	}

	@Test
	void verifShowsTheTargetEveryTickUntilClosed() {
		Inventory target = player.getInventory();
		ItemStack sword = new ItemStack(Material.DIAMOND_SWORD), helmet = new ItemStack(Material.DIAMOND_HELMET);
		target.setItem(0, sword);
		// Player slot 39 appears at slot 46 of the view.
		target.setItem(39, helmet);
		// The handle's ping, which getPing reads.
		player.getHandle().ping = 42;
		assertTrue(useOnPlayer("Verif").isCancelled());
		Inventory view = staff.open.getTopInventory();
		assertSame(player, main.invSee.get(staff));
		server.tick(1);
		assertSame(sword, view.getItem(0));
		assertSame(helmet, view.getItem(46));
		// Expected: health 20.0 in slot 40, 0 CPS in 51 because Joueur never clicked, ping 42 in
		// 52, and the effects item naming Joueur in 53.
		assertEquals(config.getString("Items.Health.Desc").replace("%vie%", "20.0"), view.getItem(40).getItemMeta().getLore().get(0));
		assertEquals(config.getString("Items.CPS.Name").replace("%cps%", "0"), view.getItem(51).getItemMeta().getDisplayName());
		assertEquals(config.getString("Items.Ping.Desc").replace("%value%", "42"), view.getItem(52).getItemMeta().getLore().get(0));
		assertEquals(config.getString("Items.Effect.Name").replace("%player%", "Joueur"), view.getItem(53).getItemMeta().getDisplayName());
		// Changed between ticks, so the view must follow: the new sword appears and the removed
		// helmet clears.
		target.setItem(1, sword);
		target.setItem(39, null);
		server.tick(1);
		assertSame(sword, view.getItem(1));
		assertNull(view.getItem(46));
		staff.closeInventory();
		// Closing runs onClose, which empties both maps and stops the task. The sword added
		// afterwards must not reach the view.
		assertTrue(main.timer.isEmpty() && main.invSee.isEmpty());
		target.setItem(2, sword);
		server.tick(1);
		assertNull(view.getItem(2));
	}

	@Test
	void freezeTogglesWithTheMainHandAndAFrozenPlayerCannotMove() {
		// An off-hand interaction is ignored, so Joueur stays unfrozen.
		fire(new PlayerInteractEntityEvent(staff, player, EquipmentSlot.OFF_HAND));
		assertFalse(main.freeze.contains(player));
		useOnPlayer("Freeze");
		assertEquals(config.getString("Messages.Freeze").replace("%player%", "Joueur"), last(staff));
		assertEquals(last(staff), last(player));
		assertTrue(fire(new PlayerMoveEvent(player)).isCancelled());
		useOnPlayer("Freeze");
		assertEquals(config.getString("Messages.Unfreeze").replace("%player%", "Joueur"), last(player));
		assertFalse(fire(new PlayerMoveEvent(player)).isCancelled());
	}

	@Test
	void staffItemsCannotLeaveAndDoNothingOutsideStaffMode() {
		assertTrue(fire(new PlayerDropItemEvent(staff)).isCancelled());
		// Clicking in the staff member's own inventory is cancelled too.
		assertTrue(fire(new InventoryClickEvent(staff.openInventory(staff.getInventory()), item("Verif"))).isCancelled());
		Location before = player.getLocation();
		assertFalse(fire(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, item("Teleport"))).isCancelled());
		assertFalse(fire(new PlayerDropItemEvent(player)).isCancelled());
		// Outside staff mode nothing is cancelled, and the same Location object proves no teleport
		// took place.
		assertSame(before, player.getLocation());
	}
}
