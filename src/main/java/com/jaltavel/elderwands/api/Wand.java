/*
 * Contract each wand type fulfils: display name, maximum durability, item, crafting recipe and id.
 */
package com.jaltavel.elderwands.api;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;

public interface Wand {
    public String getName();
    public int getDurability();
    public ItemStack getItemStack();
    public Recipe getRecipe();
    public String getId();
}
