package net.velbelia;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerGameModeChangeEvent;

public class GMListener implements Listener {

	/**
	 * Only runs when a mode change is requested, and operators skip every check. Switching to
	 * anything other than creative is ignored.
	 */
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onGamemodeUpdate(PlayerGameModeChangeEvent event) {
		
		Player mcPlayer = event.getPlayer();
		
		if (!mcPlayer.isOp()) {
			
			if (event.getNewGameMode() == GameMode.CREATIVE) {
				
				if (mcPlayer.hasPermission("creative.update.allow")) {
					// Recording the name here stops the interact and move listeners from
					// announcing this player a second time.
					Creative.allowAnnounced.add(mcPlayer.getName());
					mcPlayer.sendMessage(ChatColor.GOLD + "[Creative] " + ChatColor.LIGHT_PURPLE + " " + Creative.playerAllow);
					for (Player player : Bukkit.getServer().getOnlinePlayers()) {
						if (player.hasPermission("creative.msg.admin")) {
							player.sendMessage(ChatColor.GOLD + "[Creative] " + ChatColor.LIGHT_PURPLE + mcPlayer.getName() + " " + Creative.playerAllow);
						}
					}
				}else {
					// Cancelling before the kick keeps the old game mode, so the player never
					// enters creative.
					event.setCancelled(true);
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
