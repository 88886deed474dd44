// Minecraft server stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.craftbukkit.v1_11_R1.CraftServer;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

/** plugin.yml and config.yml come from the plugin's classpath. */
public abstract class JavaPlugin implements Plugin {
	final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
	final File configFile = new File(new File(CraftServer.server.folder, description.getName()), "config.yml");
	final Map<String, PluginCommand> commands = new HashMap<>();
	FileConfiguration config;

	public void onEnable() {}
	public void onDisable() {}
	public PluginDescriptionFile getDescription() { return description; }

	public PluginCommand getCommand(String name) {
		Map<String, Object> declared = description.getCommands().get(name);
		return declared == null ? null : commands.computeIfAbsent(name, n -> new PluginCommand((String) declared.getOrDefault("usage", "/" + n)));
	}

	public FileConfiguration getConfig() {
		if (config == null) try {
			Yaml yaml = new Yaml();
			Map<String, Object> values = configFile.exists() ? yaml.load(new String(Files.readAllBytes(configFile.toPath()), "UTF-8")) : null;
			config = new FileConfiguration(values == null ? new LinkedHashMap<>() : values, yaml.load(getClass().getClassLoader().getResourceAsStream("config.yml")));
		} catch (IOException e) {
			// An unreadable config.yml throws here, while Bukkit logs the error and carries on
			// with defaults.
			throw new UncheckedIOException(e);
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
