/*
 * Sample listener showing how a plugin reacts to the three wand events: each handler reads the
 * player and wand from the event and replies in chat, and the create handler also gives two
 * diamonds.
 */
package com.jaltavel.elderwands.api.events;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;

public class ExampleEvent implements Listener {

	// An example for the wand create event
	@EventHandler
	public void onWandCreate(WandCreateEvent e) {
		Player player = e.getPlayer();
		String wand = e.getWand().getName();
		// The wand name carries its own colour code, so BLUE is set again after it to turn the
		// rest of the line back to blue.
		player.sendMessage(ChatColor.BLUE + "You created the wand " + wand + ChatColor.BLUE + " enjoy these two diamonds!");
		player.getInventory().addItem(new ItemStack(Material.DIAMOND, 2));
	}
	
	// An example for the use wand event
	@EventHandler
	public void onWandUse(WandUseEvent e) {
		Player player = e.getPlayer();
		String wand = e.getWand().getName();
		player.sendMessage(ChatColor.BLUE + "You used the wand " + wand);
	}
	
	// An example for the wand repair event
	@EventHandler
	public void onWandRepair(WandRepairEvent e) {
		e.getPlayer().sendMessage(ChatColor.BLUE + "Durability: " + ChatColor.GREEN + e.getNewDurability() + ChatColor.DARK_PURPLE + "/" + ChatColor.GREEN + e.getMaxDurability());
	}
}
