package me.Jalbefen.RedStaff;

import static org.junit.jupiter.api.Assertions.assertEquals;

import me.Jalbefen.RedStaff.API.TitleManager;

import org.junit.jupiter.api.Test;

class APITest extends ServerTest {

	@Test
	void titleActionBarAndTabListReachThePlayer() {
		TitleManager titles = new TitleManager();
		titles.sendTitle(player, "Haut", "Bas", 3);
		titles.sendActionBar(player, "Barre");
		titles.tabList(player, "Tete", "Pied");
		assertEquals("[TITLE Haut, SUBTITLE Bas, TIMES 20/60/20, CHAT(2) Barre, TAB Tete / Pied]", player.sent.toString());
	}
}
