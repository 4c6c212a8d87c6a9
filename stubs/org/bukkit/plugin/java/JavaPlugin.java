// Stand-in for the Bukkit API's JavaPlugin: its config lives in plugins/NAME/config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

	private File configFile;
	private FileConfiguration config;
	private Logger logger;

	public void init(String name) {
		configFile = new File("plugins" + File.separator + name, "config.yml");
		logger = Logger.getLogger(name);
	}

	public void onLoad() {
	}

	public void onEnable() {
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public Logger getLogger() {
		return logger;
	}

	/**
	 * Unlike Bukkit, no defaults are read from a config.yml bundled with the plug-in; only the
	 * file on disk is loaded.
	 */
	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration();
			if (configFile.isFile()) {
				try {
					config.load(configFile);
				} catch (Exception e) {
					logger.severe("Could not load " + configFile + ": " + e);
				}
			}
		}
		return config;
	}

	public void saveConfig() {
		configFile.getParentFile().mkdirs();
		try {
			getConfig().save(configFile);
		} catch (Exception e) {
			logger.severe("Could not save " + configFile + ": " + e);
		}
	}
}
