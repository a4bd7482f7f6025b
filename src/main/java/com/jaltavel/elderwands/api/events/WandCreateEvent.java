/*
 * Event fired when a player creates a wand, carrying the player and the Wand for listeners. It
 * keeps one static HandlerList for the class, which Bukkit reaches through getHandlerList and
 * getHandlers.
 */
package com.jaltavel.elderwands.api.events;

import com.jaltavel.elderwands.api.Wand;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.player.PlayerEvent;

// This event is called when a player creates a wand
public class WandCreateEvent extends PlayerEvent {

	private static final HandlerList handlers = new HandlerList();
	// You can get the wand by WandCreateEvent.getWand()
	private Wand wand;

	public WandCreateEvent(Player who, Wand wand) {
		super(who);
		player = who;
		this.wand = wand;
	}

	// Gets the wand which the player created
	public Wand getWand() {
		return wand;
	}
	
	// Gets the wand's maximum durability
	public int getMaxDurability() {
		// This gives -1 for an unbreakable wand such as the Extinguish wand.
		return wand.getDurability();
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}

	public static HandlerList getHandlerList() {
		return handlers;
	}

}
