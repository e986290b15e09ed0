// Bukkit API stand-in.
package org.bukkit;

/**
 * Bukkit has many more colours.
 */
public enum ChatColor {
	AQUA, RED, YELLOW;
	
	@Override
	public String toString() {
		return "\u00a7" + "bce".charAt(ordinal());
	}
}
