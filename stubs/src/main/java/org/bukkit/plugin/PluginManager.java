// Stand-in for the server's API.
package org.bukkit.plugin;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final Map<String, JavaPlugin> plugins = new HashMap<>();
	/**
	 * Plugins are registered by hand here, unlike Bukkit, which loads them itself.
	 */
	public void register(String name, JavaPlugin plugin) { plugins.put(name, plugin); }
	public JavaPlugin getPlugin(String name) { return plugins.get(name); }
}
