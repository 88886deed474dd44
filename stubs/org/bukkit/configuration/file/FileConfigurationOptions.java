// Stand-in for the Minecraft 1.11 server: see README.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
	boolean copyDefaults;

	public FileConfigurationOptions copyDefaults(boolean value) { copyDefaults = value; return this; }
}
