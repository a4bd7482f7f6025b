/*
 * Event fired after a wand is repaired, carrying the player, the Wand and the durability the
 * repair produced. The new durability is stored once in the constructor, while the maximum is read
 * from the Wand on each call. Listeners register through the one static HandlerList, as with the
 * other wand events.
 */
package com.jaltavel.elderwands.api.events;

import com.jaltavel.elderwands.api.Wand;
import com.jaltavel.elderwands.api.Wands;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.player.PlayerEvent;

// This event is called when a player repairs their wand
public class WandRepairEvent extends PlayerEvent {

	private static final HandlerList handlers = new HandlerList();
	// You can get the wand by WandRepairEvent.getWand()
	private Wand wand;
	private int durability;
	Wands wands = Wands.getInstance();
	
	@SuppressWarnings("javadoc")
	public WandRepairEvent(Player who, Wand wand, int dur) {
		super(who);
		player = who;
		this.wand = wand;
		this.durability = dur;
	}

	/**
	 * This gets the {@code Wand} which was repaired
	 * @return {@code Wand} repaired
	 */
	public Wand getWand() {
		return wand;
	}
	
	/**
	 * Gets the maximum durability for the {@code Wand} repaired
	 * @return The {@code Wand}'s maximum durability
	 */
	public int getMaxDurability() {
		// Read beside getNewDurability: a repair to 25 on the Auto Smelt wand gives 25 here and 30
		// from this method.
		return wand.getDurability();
	}
	
	/**
	 * Gets the new durability
	 * @return The new durability after repairing
	 */
	public int getNewDurability() {
		return durability;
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
