// Minecraft server stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** Values read from the data folder's file, over the defaults bundled in the plugin. */
public class FileConfiguration {
	final Map<String, Object> values, defaults;
	final FileConfigurationOptions options = new FileConfigurationOptions();

	public FileConfiguration(Map<String, Object> values, Map<String, Object> defaults) { this.values = values; this.defaults = defaults; }
	public FileConfigurationOptions options() { return options; }
	/**
	 * A value that is present but not a number gives 0 here, where Bukkit falls back to the
	 * default's number.
	 */
	public int getInt(String path) { Object o = get(path); return o instanceof Number ? ((Number) o).intValue() : 0; }
	public String getString(String path) { Object o = get(path); return o == null ? null : o.toString(); }

	Object get(String path) {
		Object o = find(values, path);
		return o != null ? o : find(defaults, path);
	}

	static Object find(Object section, String path) {
		for (String key : path.split("\\."))
			section = section instanceof Map ? ((Map<?, ?>) section).get(key) : null;
		return section;
	}

	public void save(File file) throws IOException {
		if (options.copyDefaults) merge(values, defaults);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml().dumpAsMap(values).getBytes(StandardCharsets.UTF_8));
	}

	@SuppressWarnings("unchecked")
	static void merge(Map<String, Object> into, Map<String, Object> from) {
		for (Map.Entry<String, Object> e : from.entrySet()) {
			Object mine = into.putIfAbsent(e.getKey(), e.getValue());
			if (mine instanceof Map && e.getValue() instanceof Map) merge((Map<String, Object>) mine, (Map<String, Object>) e.getValue());
		}
	}
}
