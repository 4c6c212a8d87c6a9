package net.velbelia;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class PlayerInteractListener implements Listener {

	/**
	 * Checks the current mode on every interaction, so it also covers creative players who raised
	 * no mode change event.
	 */
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {

		Player mcPlayer = event.getPlayer();

		if (!mcPlayer.isOp()) {

			if (mcPlayer.getGameMode() == GameMode.CREATIVE) {
				
				if (mcPlayer.hasPermission("creative.update.allow")) {
					// Set.add returns false for a name already present, so each player is
					// announced once per enable.
					if (!Creative.allowAnnounced.add(mcPlayer.getName())) {
						return;
					}
					mcPlayer.sendMessage(ChatColor.GOLD + "[Creative] " + ChatColor.LIGHT_PURPLE + " " + Creative.playerAllow);
					for (Player player : Bukkit.getServer().getOnlinePlayers()) {
						if (player.hasPermission("creative.msg.admin")) {
							player.sendMessage(ChatColor.GOLD + "[Creative] " + ChatColor.LIGHT_PURPLE + mcPlayer.getName() + " " + Creative.playerAllow);
						}
					}
				}else {
					// Nothing is cancelled here. The kick is the only enforcement.
					mcPlayer.sendMessage(ChatColor.GOLD + "[Creative] " + ChatColor.LIGHT_PURPLE + " " + Creative.playerDeny);
					mcPlayer.kickPlayer(Creative.playerKick);
					for (Player player : Bukkit.getServer().getOnlinePlayers()) {
						if (player.hasPermission("creative.msg.admin")) {
							player.sendMessage(ChatColor.GOLD + "[Creative] " + ChatColor.LIGHT_PURPLE + mcPlayer.getName() + " " + Creative.playerDeny);
						}
					}
				}
			}
		}
	}

}
