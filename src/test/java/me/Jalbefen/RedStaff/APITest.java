/*
 * Checks the packets TitleManager sends, and that BDD.Initialise creates the ranks and grades
 * tables and then reports finding them.
 */
package me.Jalbefen.RedStaff;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import me.Jalbefen.RedStaff.API.BDD;
import me.Jalbefen.RedStaff.API.TitleManager;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;

class APITest extends ServerTest {

	@Test
	void titleActionBarAndTabListReachThePlayer() {
		TitleManager titles = new TitleManager();
		titles.sendTitle(player, "Haut", "Bas", 3);
		titles.sendActionBar(player, "Barre");
		titles.tabList(player, "Tete", "Pied");
		// The expected string shows 3 becoming a 60-tick stay with 20-tick fades, and the action
		// bar sent as a chat packet of type 2.
		assertEquals("[TITLE Haut, SUBTITLE Bas, TIMES 20/60/20, CHAT(2) Barre, TAB Tete / Pied]", player.sent.toString());
	}

	@Test
	void initialiseCreatesBothTablesThenFindsThem() throws Exception {
		// Needs a MySQL server at MySQL.url with a redstaff database and user. Dropping both
		// tables first makes Initialise create them.
		try (Connection c = DriverManager.getConnection(config.getString("MySQL.url") + "/redstaff", "redstaff", "redstaff")) {
			c.createStatement().executeUpdate("DROP TABLE IF EXISTS ranks, grades");
		}
		BDD.Initialise();
		String columns = "";
		for (String table : new String[] { "ranks", "grades" }) {
			ResultSet rs = BDD.conn.getMetaData().getColumns("redstaff", null, table, null);
			while (rs.next())
				columns += rs.getString("COLUMN_NAME") + " ";
		}
		assertEquals("playerName rankID id name prefix chatPrefix perms ", columns);
		List<String> log = new ArrayList<>();
		Bukkit.getLogger().addHandler(new Handler() {
			public void publish(LogRecord record) { log.add(record.getMessage()); }
			public void flush() {}
			public void close() {}
		});
		BDD.Initialise();
		// The first two records logged after the handler is added are skipped; the rest must be
		// one found message per table.
		assertEquals("[[RedStaff] Table ranks Trouvee, [RedStaff] Table grades Trouvee]", log.subList(2, log.size()).toString());
	}
}
