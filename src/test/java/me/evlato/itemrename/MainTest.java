/*
 * Drives the plug-in's itemrename command through stub senders, then checks the messages a stub
 * player collected or the display name left on its main-hand item.
 */
package me.evlato.itemrename;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class MainTest {
	
	private final Main plugin = new Main();
	
	/**
	 * JUnit builds a new instance for each test method, so each test enables its own plug-in.
	 */
	public MainTest() {
		plugin.onEnable();
	}
	
	private void run(CommandSender sender, String... args) {
		plugin.getCommand("itemrename").execute(sender, "itemrename", args);
	}
	
	@Test
	public void setsAndResetsTheName() {
		Player player = new Player(true);
		player.getInventory().setItemInMainHand(new ItemStack(Material.DIAMOND_SWORD, 1));
		run(player, "set", "&aMy", "Sword");
		assertEquals("\u00a7aMy Sword", player.getInventory().getItemInMainHand().getItemMeta().getDisplayName());
		run(player, "reset");
		assertEquals("", player.getInventory().getItemInMainHand().getItemMeta().getDisplayName());
	}
	
	@Test
	public void refuses() {
		Player op = new Player(true);
		run(op);
		run(op, "set");
		// This operator's main hand still holds the stub inventory's default empty AIR stack, so
		// both set and reset report that there is no item.
		run(op, "set", "x");
		run(op, "reset");
		run(op, "rename");
		assertEquals(Arrays.asList("\u00a7cNo option given.", "\u00a7b  Usage: \u00a7e/itemrename [set] [name]",
				"\u00a7b  Or: \u00a7e/itemrename [reset]", "\u00a7cNo name given!", "\u00a7cNo item in main hand!",
				"\u00a7cNo item in main hand!", "Sub-command 'rename' not found!"), op.messages);
		Player player = new Player(false);
		run(player, "set", "x");
		run(player, "reset");
		// A lambda sender that is not a Player; its refusal is added to the same messages list.
		run(player.messages::add, "reset");
		assertEquals(Arrays.asList("\u00a7cInsufficient permissions!", "\u00a7cInsufficient permissions!",
				"\u00a7cYou must be a player to perform this command!"), player.messages);
	}
}
