// Stand-in for the server's API: hands the YAML work on to yamlconfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public class FileConfiguration {
	private final YamlConfiguration yaml;
	public FileConfiguration(YamlConfiguration yaml) { this.yaml = yaml; }
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean value) { yaml.getOptions().setCopyDefaults(value); }
	public String getString(String path) { return yaml.getString(path); }
	public void save(File file) throws IOException { yaml.save(file); }
}
