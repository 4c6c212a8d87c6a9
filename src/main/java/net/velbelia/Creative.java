package net.velbelia;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Creative extends JavaPlugin {

	public static String playerDeny;
	public static String playerAllow;
	public static String playerKick;
	public static Set<String> allowAnnounced;
	public FileConfiguration config;
	
	@Override
	public void onEnable() {

		try {
			config = getConfig();
			File configFile = new File("plugins" + File.separator + "CreativePermissions" + File.separator + "config.yml");
			configFile.getParentFile().mkdirs();

			// Defaults are written only for missing keys, so messages edited in config.yml are
			// kept across restarts.
			if (!config.contains("general.msg.deny")) {
				config.set("general.msg.deny", "Tried To Go Into Creative Without Permission");
			}

			if (!config.contains("general.msg.allow")) {
				config.set("general.msg.allow", "Went Into Creative");
			}

			if (!config.contains("general.msg.kick")) {
				config.set("general.msg.kick", "You Have Been Kicked for Being In Creative Without Permission");
			}

			saveConfig();

		} catch (Exception e) {
			e.printStackTrace();
		}

		// The statics are filled before any listener is registered, so the handlers never read
		// them unset.
		playerDeny = config.getString("general.msg.deny");
		playerAllow = config.getString("general.msg.allow");
		playerKick = config.getString("general.msg.kick");
		// Names of permitted players already announced. All three listeners share it, and it is
		// recreated on each enable.
		allowAnnounced = new HashSet<>();

		getLogger().info("Creative Permissions Enabled");
		getLogger().info("Made By Example Dev");

		PluginManager pm = getServer().getPluginManager();

		pm.registerEvents(new PlayerInteractListener(), this);

		pm.registerEvents(new GMListener(), this);

		pm.registerEvents(new PlayerMoveListener(), this);

	}
}
