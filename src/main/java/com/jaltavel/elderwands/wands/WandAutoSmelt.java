/*
 * Defines the Auto Smelt wand: a red-named blaze rod with 30 durability, crafted from blaze rods
 * and gold ore. getItemStack builds a fresh item on each call and getRecipe uses it as the result.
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
 * Auto smelt wand
 * Durability: 30
 */
public class WandAutoSmelt implements Wand {
	
	/**
	 * The initializer runs before the constructor body, which then replaces it with the Wands
	 * passed in.
	 */
	Wands wands = Wands.getInstance();
	
	@SuppressWarnings("javadoc")
	public WandAutoSmelt(Wands wands) {
		this.wands = wands;
	}
	

	@Override
	public String getName() {
		return ChatColor.RED + "Auto Smelt Wand";
	}

	@Override
	public int getDurability() {
		return 30;
	}

	@Override
	public ItemStack getItemStack() {
		ItemStack is = new ItemStack(Material.BLAZE_ROD);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(getName());
		// The display name set above is what FixWand later uses to find this wand again.
		wands.durability(im, getDurability());
		is.setItemMeta(im);
		return is;
	}

	@Override
	public Recipe getRecipe() {
		ShapedRecipe recipe = new ShapedRecipe(getItemStack());
		// Blaze rods in the four corners, gold ore down the middle column, and the two side slots
		// of the middle row empty.
		recipe.shape("R*R", " * ", "R*R");
        recipe.setIngredient('*', Material.GOLD_ORE);
        recipe.setIngredient('R', Material.BLAZE_ROD);
		return recipe;
	}

	@Override
	public String getId() {
		return "AutoSmelt";
	}

}
