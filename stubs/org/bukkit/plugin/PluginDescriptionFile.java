// Minecraft server stand-in.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public final class PluginDescriptionFile {
	final Map<String, Object> map;

	/**
	 * Loads the YAML without Bukkit's checks for name, main and version.
	 */
	public PluginDescriptionFile(InputStream stream) { map = new Yaml().load(stream); }
	public String getName() { return (String) map.get("name"); }
	public String getMain() { return (String) map.get("main"); }
	@SuppressWarnings("unchecked")
	public Map<String, Map<String, Object>> getCommands() { return (Map<String, Map<String, Object>>) map.get("commands"); }
}
