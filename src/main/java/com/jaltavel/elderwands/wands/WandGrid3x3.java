/*
 * Defines the 3x3 Miner wand: a gold-named blaze rod with 20 durability, crafted from diamonds
 * around a blaze rod. getItemStack builds a fresh item each call, and getRecipe uses that item as
 * its result, so the name and durability always match.
 */
package com.jaltavel.elderwands.wands;

import com.jaltavel.elderwands.api.Wand;
import com.jaltavel.elderwands.api.Wands;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * 3x3 miner wand
 * Durability: 20
 */
public class WandGrid3x3 implements Wand {
	
	/**
	 * Set first by the initializer, then replaced in the constructor by the Wands passed in.
	 */
	Wands wands = Wands.getInstance();
	
	@SuppressWarnings("javadoc")
	public WandGrid3x3(Wands wands) {
		this.wands = wands;
	}
	

	@Override
	public String getName() {
		return ChatColor.GOLD + "3x3 Miner Wand";
	}

	@Override
	public int getDurability() {
		return 20;
	}

	@Override
	public ItemStack getItemStack() {
		ItemStack is = new ItemStack(Material.BLAZE_ROD);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(getName());
		// Stores the starting durability of 20 on the meta before it is put back on the stack.
		wands.durability(im, getDurability());
		is.setItemMeta(im);
		return is;
	}

	@Override
	public Recipe getRecipe() {
		ShapedRecipe recipe = new ShapedRecipe(getItemStack());
		// Eight diamonds surround a single blaze rod in the centre slot.
		recipe.shape("***", "*R*", "***");
        recipe.setIngredient('*', Material.DIAMOND);
        recipe.setIngredient('R', Material.BLAZE_ROD);
		return recipe;
	}

	@Override
	public String getId() {
		return "3x3Miner";
	}

}
