/*
 * Handles the givewand command for players with the permission. With no argument it prints a
 * header and lists every registered wand id; with all it adds each wand's item stack to the
 * inventory; with any other single word it asks Wands.parseWand for that wand and gives it. A
 * console sender is refused.
 */
package com.jaltavel.elderwands.commands;

import com.jaltavel.elderwands.Main;
import com.jaltavel.elderwands.api.Wand;
import com.jaltavel.elderwands.api.Wands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class GiveWand implements CommandExecutor {
	
	@SuppressWarnings("unused")
	Main main;
	
	public GiveWand(Main pl) {
		main = pl;
	}

	Wands wands = Wands.getInstance();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("givewand")) {
			if(sender instanceof Player) {
				Player player = (Player) sender;
				if(player.hasPermission("magicwands.givewand")) {
					if(args.length == 0) {
						player.sendMessage(ChatColor.GRAY + "-------<" + ChatColor.GOLD + "ElderWands" + ChatColor.GRAY + ">-------");
						player.sendMessage(ChatColor.BLUE + "/givewand" + ChatColor.RED + " all " + ChatColor.LIGHT_PURPLE + "- to get all the wands!");
						player.sendMessage(ChatColor.GREEN + "Available wands:");
						// getWands is read on each pass, so the list reflects what Wands holds
						// right now; the ids printed are the words a player types back.
						for(int i = 0; i < wands.getWands().size(); i++) {
							Wand wand = wands.getWands().get(i);
							player.sendMessage(ChatColor.AQUA + wand.getId());
						}
					} else if(args.length == 1) {
						String w = args[0];
						if(w.equalsIgnoreCase("all")) {
							for(Wand wand : wands.getWands()) {
								player.getInventory().addItem(wand.getItemStack());
							}
							player.sendMessage(ChatColor.DARK_PURPLE + "You were given all the wands");
							// Returning here keeps the all case from going on to parseWand with
							// the word all.
							return true;
						}
						Wand wand = wands.parseWand(w);
						player.getInventory().addItem(wand.getItemStack());
						player.sendMessage(ChatColor.DARK_PURPLE + "You were given the wand " + wand.getName());
					} else {
						player.sendMessage(ChatColor.RED + "Invalid argument!");
					}
				} else {
					player.sendMessage(ChatColor.RED + "You do not have permission to do that command!");
				}
			} else {
				sender.sendMessage(ChatColor.RED + "Only a player can do this command!");
			}
		}
		return true;
	}

}
