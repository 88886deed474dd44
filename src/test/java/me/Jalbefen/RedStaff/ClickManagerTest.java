/*
 * Checks that clicking faster than CPSMax, 10 in ServerTest's config, alerts holders of
 * redstaff.alert once and records the peak.
 */
package me.Jalbefen.RedStaff;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.jupiter.api.Test;

class ClickManagerTest extends ServerTest {

	void click(int times) {
		for (int i = 0; i < times; i++)
			fire(new PlayerInteractEvent(player, Action.LEFT_CLICK_AIR, null));
	}

	@Test
	void moreClicksASecondThanCPSMaxAlertThoseWithPermAlert() throws InterruptedException {
		// Two seconds go by before the first reset, so the count is averaged over them.
		Thread.sleep(2500);
		click(30);
		server.tick(1);
		// 30 clicks over two seconds give 15 a second, above 10, so the alert names Joueur with
		// 15. Joueur himself is told nothing.
		assertEquals(config.getString("Messages.AlertCPS").replace("%player%", "Joueur").replace("%cps%", "15"), staff.sent.get(0));
		assertTrue(player.sent.isEmpty());
		click(5);
		server.tick(20);
		assertEquals(1, staff.sent.size());
		assertEquals(30, main.cpsMax.get(player));
	}
}
