/*
 * Stand-in for Bukkit's CraftItemEvent: a player takes the result of a recipe.
 */
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.ItemStack;

public class CraftItemEvent extends Event {

    private static final HandlerList handlers = new HandlerList();
    private final ItemStack currentItem;
    private final HumanEntity whoClicked;

    public CraftItemEvent(ItemStack currentItem, HumanEntity whoClicked) {
        this.currentItem = currentItem;
        this.whoClicked = whoClicked;
    }

    public ItemStack getCurrentItem() {
        return currentItem;
    }

    public HumanEntity getWhoClicked() {
        return whoClicked;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }
}
