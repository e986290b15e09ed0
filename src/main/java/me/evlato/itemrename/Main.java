/*
 * Registers a player-only /itemrename command that renames the item in the main hand or resets its
 * name. The executor checks the sender, then the subcommand, its permission and a non-air held
 * item, in that order, before it touches the item's meta. Both branches edit the meta, store it
 * back on the stack and put the stack back in the main hand. Enabling also logs how long this
 * setup took.
 */
package me.evlato.itemrename;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.permissions.Permission;
import org.bukkit.permissions.PermissionDefault;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	/**
	 * Parent node; the static block makes it default to operators and hangs the two subcommand
	 * nodes beneath it.
	 */
	public static final Permission all = new Permission("itemrename");
	public static final Permission set = new Permission("itemrename.set");
	public static final Permission reset = new Permission("itemrename.reset");
	
	static {
		all.setDefault(PermissionDefault.OP);
		// With true, holding itemrename also grants itemrename.set and itemrename.reset.
		set.addParent(all, true);
		reset.addParent(all, true);
	}
	
	@Override
	public void onEnable() {
		long start = System.nanoTime();
		
		getCommand("itemrename").setExecutor((sender, command, label, args) -> {
			if (!(sender instanceof Player)) {
				sender.sendMessage(ChatColor.RED + "You must be a player to perform this command!");
				return true;
			}
			
			Player player = (Player) sender;
			
			if (args.length == 0) {
				player.sendMessage(ChatColor.RED + "No option given.");
				player.sendMessage(ChatColor.AQUA + "  Usage: " + ChatColor.YELLOW + "/itemrename [set] [name]");
				player.sendMessage(ChatColor.AQUA + "  Or: " + ChatColor.YELLOW + "/itemrename [reset]");
				return true;
			}
			
			if (args[0].equalsIgnoreCase("set")) {				
				if (!player.hasPermission(set)) {
					player.sendMessage(ChatColor.RED + "Insufficient permissions!");
					return true;
				}
				
				// Ensures cut below has at least one entry, so cut[cut.length - 1] stays in range.
				if (args.length < 2) {
					player.sendMessage(ChatColor.RED + "No name given!");
					return true;
				}
				
				if (player.getInventory().getItemInMainHand().getType() == Material.AIR) {
					player.sendMessage(ChatColor.RED + "No item in main hand!");
					return true;
				}
				
				// Drops the subcommand word and rejoins the rest with single spaces, so the
				// arguments set, &aMy, Sword give the name &aMy Sword.
				String[] cut = new String[args.length - 1];
				System.arraycopy(args, 1, cut, 0, cut.length);
				
				StringBuilder builder = new StringBuilder();
				
				for (int i = 0; i < cut.length - 1; i++) {
					builder.append(cut[i]);
					builder.append(' ');
				}
				
				builder.append(cut[cut.length - 1]);
				
				// Turns & colour codes into the section-sign form that the client renders.
				String name = net.md_5.bungee.api.ChatColor.translateAlternateColorCodes('&', builder.toString());
				
				ItemStack item = player.getInventory().getItemInMainHand();
				ItemMeta meta = item.getItemMeta();
				meta.setDisplayName(name);
				item.setItemMeta(meta);
				player.getInventory().setItemInMainHand(item);
				return true;
			} else if (args[0].equalsIgnoreCase("reset")) {
				if (!player.hasPermission(reset)) {
					player.sendMessage(ChatColor.RED + "Insufficient permissions!");
					return true;
				}
				
				ItemStack held = player.getInventory().getItemInMainHand();
				
				if (held.getType() == Material.AIR) {
					player.sendMessage(ChatColor.RED + "No item in main hand!");
					return true;
				}
				
				// Take the default display name from a fresh stack of the same type
				held = new ItemStack(held.getType(), held.getAmount());
				// Read from the fresh stack, which carries none of the held item's meta.
				String originalName = held.getItemMeta().getDisplayName();
				
				// held now points at the fresh stack, so the real held item is fetched again
				// before the name is written onto it.
				held = player.getInventory().getItemInMainHand();
				
				ItemMeta meta = held.getItemMeta();
				meta.setDisplayName(originalName);
				held.setItemMeta(meta);
				player.getInventory().setItemInMainHand(held);
				return true;
			} else {
				player.sendMessage("Sub-command '" + args[0] + "' not found!");
				return true;
			}
		});
		
		// Elapsed nanoseconds; dividing by 1000000 truncates to whole milliseconds, so 2500000 ns
		// logs as 2ms.
		start = System.nanoTime() - start;
		
		getLogger().info("Took " + (start / 1000000L) + "ms (" + start + "nanos)");
	}
	
	
}
