package me.Jalbefen.RedStaff;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;

import me.Jalbefen.RedStaff.API.TitleManager;
import net.minecraft.server.v1_11_R1.IChatBaseComponent;
import net.minecraft.server.v1_11_R1.PacketPlayOutChat;
import net.minecraft.server.v1_11_R1.PacketPlayOutTitle;
import net.minecraft.server.v1_11_R1.PacketPlayOutTitle.EnumTitleAction;

import org.junit.jupiter.api.Test;

class APITest extends ServerTest {

	@Test
	void titleActionBarAndTabListReachThePlayer() throws Exception {
		TitleManager titles = new TitleManager();
		titles.sendTitle(player, "Haut", "Bas", 3);
		titles.sendActionBar(player, "Barre");
		titles.tabList(player, "Tete", "Pied");
		PacketPlayOutTitle title = (PacketPlayOutTitle) player.sent.get(0), sub = (PacketPlayOutTitle) player.sent.get(1), times = (PacketPlayOutTitle) player.sent.get(2);
		assertEquals(EnumTitleAction.TITLE + "Haut" + EnumTitleAction.SUBTITLE + "Bas", title.a + title.b.getText() + sub.a + sub.b.getText());
		assertEquals(EnumTitleAction.TIMES + " 20 60 20", times.a + " " + times.c + " " + times.d + " " + times.e);
		PacketPlayOutChat bar = (PacketPlayOutChat) player.sent.get(3);
		assertEquals("Barre 2", bar.a.getText() + " " + bar.b);
		Object tab = player.sent.get(4);
		String text = "";
		for (String name : new String[] { "a", "b" }) {
			Field field = tab.getClass().getDeclaredField(name);
			field.setAccessible(true);
			text += ((IChatBaseComponent) field.get(tab)).getText();
		}
		assertEquals("TetePied", text);
	}
}
