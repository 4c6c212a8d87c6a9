/*
 * Stops players without the Gamemode.Allow permission from switching into creative mode by
 * cancelling the change, announcing the refusal server-wide and kicking the player.
 */
package net.velbelia.wurmcraft;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerGameModeChangeEvent;

public class GMListener implements Listener {

    @EventHandler
    public void onGamemodeUpdate(PlayerGameModeChangeEvent event) {
        Player mcPlayer = event.getPlayer();
        // Only the permission is checked here: unlike the interact and move listeners, operator
        // status alone does not let a player through.
        if (!mcPlayer.hasPermission("Gamemode.Allow")) {
            // The player's current mode is still the old one here, so check the mode being switched to
            if (event.getNewGameMode() == GameMode.CREATIVE) {
                // Cancelling before the kick keeps the player's stored mode at the old value, so
                // they do not stay in creative.
                event.setCancelled(true);
                Bukkit.getServer().broadcastMessage(ChatColor.GOLD + "[Creative] " + ChatColor.BLUE + mcPlayer.getName()
                        + " Creative is not allowed with out permission.");
                mcPlayer.kickPlayer(ChatColor.LIGHT_PURPLE + "Creative is Not allowed with out permission");
            }
        }
    }
}
