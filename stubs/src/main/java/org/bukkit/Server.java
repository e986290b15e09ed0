// Bukkit server stand-in: enables plug-in args[0], then runs each typed line as an operator's command.
package org.bukkit;

import java.util.Arrays;
import java.util.Scanner;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit's Server is an interface; this is a console harness.
 */
public class Server {
	
	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = (JavaPlugin) Class.forName(args[0]).newInstance();
		plugin.onEnable();
		Player player = new Player(true);
		player.getInventory().setItemInMainHand(new ItemStack(Material.DIAMOND_SWORD, 1));
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String[] words = in.nextLine().split(" ");
			plugin.getCommand(words[0]).execute(player, words[0], Arrays.copyOfRange(words, 1, words.length));
			player.messages.forEach(System.out::println);
			player.messages.clear();
			System.out.println(player.getInventory().getItemInMainHand().getItemMeta().getDisplayName());
		}
	}
}
