/*
 * Defines the Speed Boost wand: an aqua-named stick with 10 durability, crafted from sugar around
 * a stick. getItemStack builds a fresh item each call, and getRecipe uses that item as its result,
 * so the name and durability always match.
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
* Speed boost wand
* Durability: 10
*/
public class WandSpeedBoost implements Wand {

	/**
	 * Set first by the initializer, then replaced in the constructor by the Wands passed in.
	 */
	Wands wands = Wands.getInstance();
	
	@SuppressWarnings("javadoc")
	public WandSpeedBoost(Wands wands) {
		this.wands = wands;
	}
	

	@Override
	public String getName() {
		return ChatColor.AQUA + "Speed Boost Wand";
	}

	@Override
	public int getDurability() {
		return 10;
	}

	@Override
	public ItemStack getItemStack() {
		ItemStack is = new ItemStack(Material.STICK);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(getName());
		// Stores the starting durability of 10 on the meta before it is put back on the stack.
		wands.durability(im, getDurability());
		is.setItemMeta(im);
		return is;
	}

	@Override
	public Recipe getRecipe() {
		ShapedRecipe recipe = new ShapedRecipe(getItemStack());
		// Eight pieces of sugar surround a single stick in the centre slot.
		recipe.shape("SSS", "S*S", "SSS");
		recipe.setIngredient('*', Material.STICK);
		recipe.setIngredient('S', Material.SUGAR);
		return recipe;
	}

	@Override
	public String getId() {
		return "SpeedBoost";
	}

}
