// Minecraft server stand-in.
package org.bukkit;

public enum ChatColor {
	/**
	 * Unlike Bukkit, this enum has no constants.
	 */
	;
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		char[] text = textToTranslate.toCharArray();
		for (int i = 0; i + 1 < text.length; i++)
			if (text[i] == altColorChar && "0123456789abcdefklmnor".indexOf(Character.toLowerCase(text[i + 1])) >= 0) {
				text[i] = '\u00A7';
				text[i + 1] = Character.toLowerCase(text[i + 1]);
			}
		return new String(text);
	}
}
