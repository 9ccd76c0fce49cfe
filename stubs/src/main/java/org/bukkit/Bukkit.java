// Stand-in for the server and its API: loads one plug-in, hands it a player's commands, disables it.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	private static PluginManager pluginManager;
	private static final Sender console = new Sender("CONSOLE", true, List.of());

	public static CommandSender getConsoleSender() { return console; }
	public static PluginManager getPluginManager() { return pluginManager; }

	/** Arguments: plug-in jar or folder, player name, then "op" and permissions. */
	public static void main(String[] args) throws Exception {
		File jar = new File(args[0]).getAbsoluteFile();
		URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Bukkit.class.getClassLoader());
		YamlConfiguration description = YamlConfiguration.loadConfiguration(
				new InputStreamReader(loader.findResource("plugin.yml").openStream(), StandardCharsets.UTF_8));
		String name = description.getString("name");
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getString("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(jar.getParentFile(), name));
		pluginManager = new PluginManager();
		pluginManager.register(name, plugin);
		List<String> rest = Arrays.asList(args).subList(2, args.length);
		Player player = new Sender(args[1], rest.contains("op"), rest);
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().replaceFirst("^/", "").split(" +");
			// The return value of onCommand is dropped, whereas Bukkit sends the command's usage
			// message when it is false; nor is a permission set for the command in plugin.yml
			// checked first, as Bukkit does.
			if (description.contains("commands." + words[0]))
				plugin.onCommand(player, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
			else
				console.sendMessage("Unknown command");
		}
		plugin.onDisable();
	}

	/** The console or the player. */
	private record Sender(String getName, boolean isOp, List<String> permissions) implements Player {
		public void sendMessage(String message) { System.out.println("[" + getName + "] " + message); }
		public boolean hasPermission(String name) { return isOp || permissions.contains(name); }
	}
}
