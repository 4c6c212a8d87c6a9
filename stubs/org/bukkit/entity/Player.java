// Stand-in for the Bukkit API's Player: a player on the stand-in server, whose messages go to standard output.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;

public class Player {

	private final String name;
	private final Set<String> permissions = new HashSet<>();
	private boolean op;
	private GameMode gameMode = GameMode.SURVIVAL;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	// As in Bukkit for permissions no plug-in declares: an op holds them all.
	public boolean hasPermission(String node) {
		return op || permissions.contains(node);
	}

	public void addPermission(String node) {
		permissions.add(node);
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}

	/**
	 * Fires no kick or quit event, unlike Bukkit.
	 */
	public void kickPlayer(String reason) {
		System.out.println(name + " was kicked: " + reason);
		Bukkit.getServer().getOnlinePlayers().remove(this);
	}
}
