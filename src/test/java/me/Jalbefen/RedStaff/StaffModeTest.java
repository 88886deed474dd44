/*
 * Checks what enabling, /staff and disabling do to config, commands, listeners, inventories,
 * visibility, flight and messages.
 */
package me.Jalbefen.RedStaff;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.v1_11_R1.PacketPlayOutTitle;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class StaffModeTest extends ServerTest {

	@Test
	void enablingMergesTheConfigAndRegistersTheCommandAndListeners() throws Exception {
		String saved = new String(Files.readAllBytes(new File(folder, "RedStaff/config.yml").toPath()), "UTF-8");
		// The file keeps ServerTest's CPSMax 10 and gains bundled defaults such as PermEnter and
		// AlertCPS.
		assertTrue(saved.contains("CPSMax: 10") && saved.contains("PermEnter: redstaff.staff") && saved.contains("AlertCPS"));
		server.dispatch(staff, "staff");
		assertTrue(main.inStaffMod.contains(staff));
		fire(new PlayerInteractEvent(player, Action.LEFT_CLICK_AIR, null));
		// A left click counted in cps and a cancelled drop show that the listeners were
		// registered.
		assertEquals(1, main.cps.get(player));
		assertTrue(fire(new PlayerDropItemEvent(staff)).isCancelled());
	}

	@Test
	void staffSavesTheInventoryGivesTheItemsAndVanishesThenGivesAllBack() {
		CraftPlayer modo = server.join("Modo", "redstaff.staff");
		Inventory inv = staff.getInventory();
		ItemStack sword = new ItemStack(Material.DIAMOND_SWORD), helmet = new ItemStack(Material.DIAMOND_HELMET), shield = new ItemStack(Material.SHIELD);
		inv.setItem(0, sword);
		inv.setItem(39, helmet);
		inv.setItem(40, shield);
		server.dispatch(staff, "staff");
		// Each name is its template with %enable% as the Active text and %level% as 1, so vanish
		// starts on and speed at 1. Names without these placeholders are unchanged.
		for (String item : new String[] { "Verif", "Teleport", "Freeze", "Killer", "OnLigne", "Vanish", "Speed", "KB", "Leave" })
			assertEquals(config.getString("Items." + item + ".Name").replace("%enable%", config.getString("Items.Vanish.Active")).replace("%level%", "1"),
					inv.getItem(config.getInt("Items." + item + ".Slot")).getItemMeta().getDisplayName());
		assertNull(inv.getItem(39));
		// The helmet slot 39 and off-hand slot 40 are emptied too, not only the hotbar.
		assertNull(inv.getItem(40));
		// Modo holds redstaff.staff, so the vanish hides the staff member only from Joueur.
		assertFalse(player.canSee(staff));
		assertTrue(modo.canSee(staff) && staff.getAllowFlight());
		assertEquals(config.getString("Messages.Enter"), staff.sent.get(0));
		// The second thing sent is a title packet carrying Prefix.
		assertEquals(config.getString("Messages.Prefix"), ((PacketPlayOutTitle) staff.sent.get(1)).b.getText());
		server.dispatch(staff, "staff");
		// The second /staff puts back the very same item objects and leaves slot 8 empty.
		assertSame(sword, inv.getItem(0));
		assertSame(helmet, inv.getItem(39));
		assertSame(shield, inv.getItem(40));
		assertNull(inv.getItem(8));
		assertTrue(player.canSee(staff) && !staff.getAllowFlight() && staff.sent.contains(config.getString("Messages.Leave")));
		// A false return from the executor would make PluginCommand send the usage text; this
		// checks that none came.
		assertFalse(staff.sent.contains("/staff"));
	}

	@Test
	void staffWithoutPermissionOrFromTheConsoleIsRefused() {
		server.dispatch(player, "staff");
		// Refusal sends Prefix and Permission joined by a space, plus the villager "no" sound.
		assertEquals(config.getString("Messages.Prefix") + " " + config.getString("Messages.Permission"), player.sent.get(0));
		assertTrue(player.sent.contains(Sound.ENTITY_VILLAGER_NO));
		assertFalse(main.inStaffMod.contains(player));
		List<String> console = new ArrayList<>();
		server.dispatch(new CommandSender() {
			public void sendMessage(String message) { console.add(message); }
			public boolean hasPermission(String name) { return true; }
		}, "staff");
		// A sender that is not a player gets Console, even holding every permission.
		assertEquals(config.getString("Messages.Console"), console.get(0));
	}

	@Test
	void disablingGivesTheSavedItemsBackAndShowsTheVanished() {
		ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
		staff.getInventory().setItem(3, sword);
		server.dispatch(staff, "staff");
		server.disable();
		assertSame(sword, staff.getInventory().getItem(3));
		assertNull(staff.getInventory().getItem(0));
		// Disabling in staff mode gives back the saved item, removes the staff items, shows the
		// staff member and empties inStaffMod.
		assertTrue(player.canSee(staff) && main.inStaffMod.isEmpty());
	}
}
