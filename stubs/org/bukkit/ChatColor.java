// Stand-in for the Bukkit API's ChatColor: prints as Minecraft's colour code.
package org.bukkit;

public enum ChatColor {

	BLUE('9'), GOLD('6'), LIGHT_PURPLE('d');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
