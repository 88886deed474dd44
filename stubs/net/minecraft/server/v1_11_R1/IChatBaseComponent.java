// Minecraft server stand-in.
package net.minecraft.server.v1_11_R1;

import com.google.gson.JsonParser;

public interface IChatBaseComponent {
	String getText();

	class ChatSerializer {
		/**
		 * Unlike the real parser, reads only "text".
		 */
		public static IChatBaseComponent a(String json) {
			String text = JsonParser.parseString(json).getAsJsonObject().get("text").getAsString();
			return new IChatBaseComponent() {
				public String getText() { return text; }
				public String toString() { return text; }
			};
		}
	}
}
