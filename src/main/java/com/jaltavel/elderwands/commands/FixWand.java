/*
 * Handles the fixwand command, which refuels the wand a player holds. Checks run in order: a
 * player sender with the permission, holding a wand that is not unbreakable, with fuel in the
 * inventory. With no argument, or one naming a fuel material, it compares the player's durability
 * from Wands with the wand's maximum and calls Fuel.refuelWand only when it is below.
 */
package com.jaltavel.elderwands.commands;

import com.jaltavel.elderwands.Main;
import com.jaltavel.elderwands.api.Fuel;
import com.jaltavel.elderwands.api.Wand;
import com.jaltavel.elderwands.api.Wands;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class FixWand implements CommandExecutor {
	
	@SuppressWarnings("unused")
	Main main;
	
	public FixWand(Main pl) {
		main = pl;
	}
	
	/**
	 * Singletons shared with the rest of the plugin; Wands answers the item and durability
	 * questions and Fuel does the refuelling.
	 */
	Wands wands = Wands.getInstance();
	Fuel fuels = Fuel.getInstance();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("fixwand")) {
			if(sender instanceof Player) {
				Player player = (Player) sender;
				if(player.hasPermission("magicwands.fixwand")) {
					ItemStack item = player.getItemInHand();
					if(wands.isWand(item)) {
						if(!wands.isUnbreakable(item)) {
							if(wands.hasFuel(player)) {
								if(args.length == 0) {
									int dur = wands.getDurability(player);
									// The wand is found by the held item's display name, so this
									// relies on that name matching a registered wand's getName.
									Wand wand = wands.getWand(item.getItemMeta().getDisplayName());
									if(dur >= wand.getDurability()) {
										player.sendMessage(ChatColor.RED + "Your wand is already at full durability!");
									} else {
										fuels.refuelWand(player);
									}
								} else if(args.length == 1) {
									// Material.getMaterial matches enum constant names, so the
									// argument is upper-cased first: coal becomes COAL.
									String fuel = args[0].toUpperCase();
									Material mat = Material.getMaterial(fuel);
									if(mat != null) {
										if(fuels.isFuel(mat)) {
											int dur = wands.getDurability(player);
											Wand wand = wands.getWand(item.getItemMeta().getDisplayName());
											if(dur >= wand.getDurability()) {
												player.sendMessage(ChatColor.RED + "Your wand is already at full durability!");
											} else {
												fuels.refuelWand(player, mat);
											}
										} else {
											player.sendMessage(ChatColor.RED + "That is not a valid fuel!");
										}
									}
								} else {
									player.sendMessage(ChatColor.RED + "Invalid argument");
								}
							} else {
								player.sendMessage(ChatColor.RED + "You do not have any fuel in your inventory!");
							}
						} else {
							player.sendMessage(ChatColor.RED + "You cannot fix an unbreakable wand!");
						}
					} else {
						player.sendMessage(ChatColor.RED + "You are not holding a wand!");
					}
				} else {
					player.sendMessage(ChatColor.RED + "You do not have permission to do that command!");
				}
			}
		}
		return true;
	}
	
}
