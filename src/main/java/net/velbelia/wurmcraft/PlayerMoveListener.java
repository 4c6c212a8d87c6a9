/*
 * Runs the same check as the interact listener on each movement event, so a creative-mode player
 * who is neither operator nor permitted is announced and kicked once they move.
 */
package net.velbelia.wurmcraft;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class PlayerMoveListener implements Listener {

    @EventHandler
    public void onPlayerMove(PlayerMoveEvent event) {
        Player mcPlayer = event.getPlayer();
        // Operators and holders of Gamemode.Allow are skipped before their game mode is read.
        if (!mcPlayer.isOp() && !mcPlayer.hasPermission("Gamemode.Allow")) {
            if (mcPlayer.getGameMode() == GameMode.CREATIVE) {
                Bukkit.getServer().broadcastMessage(ChatColor.GOLD + "[Creative] " + ChatColor.BLUE + mcPlayer.getName() + " Creative is Not allowed with out permission.");
                mcPlayer.kickPlayer(ChatColor.LIGHT_PURPLE + "Creative is not allowed with out permission");
            }
        }
    }
}
