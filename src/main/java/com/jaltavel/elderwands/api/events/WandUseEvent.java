/*
 * Event fired when a player uses a wand, carrying the player and the Wand. It stores no durability
 * of its own; getDurability asks the Wands singleton for the player's current value each time it
 * is called, so a listener sees whatever Wands holds at that moment.
 */
package com.jaltavel.elderwands.api.events;

import com.jaltavel.elderwands.api.Wand;
import com.jaltavel.elderwands.api.Wands;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.player.PlayerEvent;

// This event is called when a player uses a wand
public class WandUseEvent extends PlayerEvent {

	private static final HandlerList handlers = new HandlerList();
	// You can get the wand by WandUseEvent.getWand()
	private Wand wand;
	Wands wands = Wands.getInstance();
	
	@SuppressWarnings("javadoc")
	public WandUseEvent(Player who, Wand wand) {
		super(who);
		player = who;
		this.wand = wand;
	}

	/**
	 * This gets the {@code Wand} which was used
	 * @return {@code Wand} used
	 */
	public Wand getWand() {
		return wand;
	}
	
	/**
	 * Gets the maximum durability for the {@code Wand} used
	 * @return The {@code Wand}'s maximum durability
	 */
	public int getMaxDurability() {
		return wand.getDurability();
	}
	
	/**
	 * Gets the {@code Player}'s remaining durability
	 * @return The {@code Player}'s remaining durability
	 */
	public int getDurability() {
		// The value is looked up by player, not by the wand field, so it depends on what Wands
		// tracks for getPlayer().
		return wands.getDurability(getPlayer());
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}

	/**
	 * The handler list
	 * @return The handler list
	 */
	public static HandlerList getHandlerList() {
		return handlers;
	}

}
