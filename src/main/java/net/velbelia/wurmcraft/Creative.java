/*
 * Bukkit plugin entry point that logs two startup messages, then registers three listeners that
 * kick players in creative mode who lack the Gamemode.Allow permission.
 */
package net.velbelia.wurmcraft;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Creative extends JavaPlugin {

    public void onLoad() {
    }

    public void onEnable() {
        getLogger().info("Creative Permissions Enabled");
        getLogger().info("Made By Plugin Author");
        PluginManager pm = getServer().getPluginManager();
        pm.registerEvents(new PlayerInteractListener(), this);
        pm.registerEvents(new GMListener(), this);
        pm.registerEvents(new PlayerMoveListener(), this);
    }
}
