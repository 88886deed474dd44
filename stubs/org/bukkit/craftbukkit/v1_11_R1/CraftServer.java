// Minecraft server stand-in.
package org.bukkit.craftbukkit.v1_11_R1;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/** The host: players, the plugin that plugin.yml names, typed commands, events, ticks (20 a second). */
public class CraftServer implements PluginManager, BukkitScheduler {
	public static CraftServer server;
	public final File folder;
	public final List<CraftPlayer> players = new ArrayList<>();
	final List<Object[]> handlers = new ArrayList<>();
	final Map<Integer, long[]> times = new LinkedHashMap<>();
	final Map<Integer, Runnable> tasks = new LinkedHashMap<>();
	long currentTick;
	int lastId;
	JavaPlugin plugin;

	public CraftServer(File folder) {
		this.folder = folder;
		server = this;
	}

	public CraftPlayer join(String name, String... permissions) {
		CraftPlayer player = new CraftPlayer(name, permissions);
		players.add(player);
		callEvent(new PlayerJoinEvent(player));
		return player;
	}

	public JavaPlugin load() throws ReflectiveOperationException {
		PluginDescriptionFile description = new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	public void disable() {
		plugin.onDisable();
		handlers.clear();
		tasks.clear();
	}

	public void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		plugin.getCommand(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public void tick(int count) {
		for (int i = 0; i < count; i++, currentTick++)
			for (Integer id : new ArrayList<>(tasks.keySet())) {
				long[] time = times.get(id);
				if (tasks.containsKey(id) && time[0] <= currentTick) {
					time[0] += time[1];
					tasks.get(id).run();
				}
			}
	}

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		times.put(++lastId, new long[] { currentTick + Math.max(0, delay), Math.max(1, period) });
		tasks.put(lastId, task);
		return lastId;
	}

	public void cancelTask(int taskId) {
		tasks.remove(taskId);
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		// Only public methods are scanned; Bukkit also registers private handlers.
		for (Method method : listener.getClass().getMethods())
			if (method.isAnnotationPresent(EventHandler.class)) handlers.add(new Object[] { listener, method });
	}

	/**
	 * Unlike Bukkit, handlers run in reflection order with no priorities or ignoreCancelled, and
	 * an exception from a handler is rethrown instead of logged.
	 */
	public void callEvent(Event event) {
		for (Object[] handler : new ArrayList<>(handlers)) {
			Method method = (Method) handler[1];
			if (method.getParameterTypes()[0].isInstance(event)) try {
				method.invoke(handler[0], event);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
