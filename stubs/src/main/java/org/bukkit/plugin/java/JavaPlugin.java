// Stand-in for the server's API: the base class of a plug-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.charset.StandardCharsets;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	private File dataFolder;
	private FileConfiguration config;
	public void init(File dataFolder) { this.dataFolder = dataFolder; }
	public File getDataFolder() { return dataFolder; }
	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}
	public void reloadConfig() {
		File file = new File(dataFolder, "config.yml");
		YamlConfiguration yaml = file.exists() ? YamlConfiguration.loadConfiguration(file) : new YamlConfiguration();
		yaml.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml"), StandardCharsets.UTF_8)));
		config = new FileConfiguration(yaml);
	}
	public void saveConfig() {
		dataFolder.mkdirs();
		// Bukkit logs a failed save and carries on; this stub throws it as UncheckedIOException.
		try { getConfig().save(new File(dataFolder, "config.yml")); } catch (IOException e) { throw new UncheckedIOException(e); }
	}
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }
}
