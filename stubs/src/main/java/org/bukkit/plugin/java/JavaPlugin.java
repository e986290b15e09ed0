// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {
	
	private final Map<String, PluginCommand> commands = new HashMap<>();
	
	public abstract void onEnable();
	
	public PluginCommand getCommand(String name) {
		// Makes any name; Bukkit gives null when undeclared.
		return commands.computeIfAbsent(name, key -> new PluginCommand());
	}
	
	public Logger getLogger() {
		return Logger.getLogger(getClass().getName());
	}
}
