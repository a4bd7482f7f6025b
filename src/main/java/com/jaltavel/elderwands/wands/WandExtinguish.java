/*
 * Defines the Extinguish wand: a blue-named stick with no durability limit, crafted from water
 * buckets around a stick. getItemStack builds a fresh item each call and getRecipe uses it as the
 * result.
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
 * Extinguish wand
 * Durability: Unbreakable
 */
public class WandExtinguish implements Wand {
	
	/**
	 * Set first by the initializer, then replaced in the constructor by the Wands passed in.
	 */
	Wands wands = Wands.getInstance();
	
	@SuppressWarnings("javadoc")
	public WandExtinguish(Wands wands) {
		this.wands = wands;
	}
	

	@Override
	public String getName() {
		return ChatColor.BLUE + "Extinguish Wand";
	}

	@Override
	public int getDurability() {
		// -1 marks this wand as unbreakable; FixWand turns away unbreakable wands.
		return -1;
	}

	@Override
	public ItemStack getItemStack() {
		ItemStack is = new ItemStack(Material.STICK);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(getName());
		// Marked unbreakable in place of the durability call the other wands make, matching the -1
		// above.
		wands.unbreakable(im);
		is.setItemMeta(im);
		return is;
	}

	@Override
	public Recipe getRecipe() {
		ShapedRecipe recipe = new ShapedRecipe(getItemStack());
		// Eight water buckets surround a single stick in the centre slot.
		recipe.shape("RRR", "R*R", "RRR");
        recipe.setIngredient('*', Material.STICK);
        recipe.setIngredient('R', Material.WATER_BUCKET);
		return recipe;
	}

	@Override
	public String getId() {
		return "Extinguisher";
	}

}
