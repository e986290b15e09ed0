// Bukkit API stand-in: a player; only an operator holds a permission.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.permissions.Permission;

public class Player implements CommandSender {
	
	public final List<String> messages = new ArrayList<>();
	
	private final PlayerInventory inventory = new PlayerInventory();
	
	private final boolean op;
	
	public Player(boolean op) {
		this.op = op;
	}
	
	@Override
	public void sendMessage(String message) {
		// Stored in messages, not sent to a client as in Bukkit.
		messages.add(message);
	}
	
	public PlayerInventory getInventory() {
		return inventory;
	}
	
	public boolean hasPermission(Permission permission) {
		return op;
	}
}
