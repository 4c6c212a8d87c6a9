// Stand-in for the Bukkit API's Server and for the server program: main loads the plug-in that plugin.yml names,
// then follows the console lines that README.md lists, from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final Map<String, Player> players = new HashMap<>();
	private final List<Player> onlinePlayers = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();

	/**
	 * Returns the live list kickPlayer removes from; Bukkit's online-player collection cannot be
	 * changed by callers.
	 */
	public List<Player> getOnlinePlayers() {
		return onlinePlayers;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void broadcastMessage(String message) {
		System.out.println("[broadcast] " + message);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Bukkit.setServer(server);
		Map<String, Object> description;
		try (InputStream in = Server.class.getResourceAsStream("/plugin.yml")) {
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init((String) description.get("name"));
		plugin.onLoad();
		plugin.onEnable();
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = console.readLine()) != null;) {
			try {
				server.follow(line.trim().split("\\s+"));
			} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
				System.out.println("Cannot follow \"" + line + "\": " + e.getMessage());
			}
		}
	}

	private void follow(String[] words) {
		switch (words[0]) {
			// A rejoining name gets its old Player back, with op, permissions and mode kept;
			// unlike Bukkit, no join event is fired.
			case "join" -> onlinePlayers.add(players.computeIfAbsent(words[1], Player::new));
			case "op" -> online(words[1]).setOp(true);
			case "deop" -> online(words[1]).setOp(false);
			case "perm" -> online(words[1]).addPermission(words[2]);
			case "gamemode" -> {
				Player player = online(words[1]);
				GameMode mode = GameMode.valueOf(words[2].toUpperCase());
				PlayerGameModeChangeEvent event = new PlayerGameModeChangeEvent(player, mode);
				pluginManager.callEvent(event);
				if (!event.isCancelled()) {
					player.setGameMode(mode);
				}
			}
			case "move" -> pluginManager.callEvent(new PlayerMoveEvent(online(words[1])));
			case "interact" -> pluginManager.callEvent(new PlayerInteractEvent(online(words[1])));
			default -> throw new IllegalArgumentException("unknown command " + words[0]);
		}
	}

	private Player online(String name) {
		for (Player player : onlinePlayers) {
			if (player.getName().equals(name)) {
				return player;
			}
		}
		throw new IllegalArgumentException(name + " is not online");
	}
}
