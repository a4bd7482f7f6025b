/*
 * Defines the Fly wand: a light-purple-named stick with 5 durability, crafted from feathers around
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
* Fly wand
* Durability: 5
*/
public class WandFly implements Wand {

	/**
	 * Set first by the initializer, then replaced in the constructor by the Wands passed in.
	 */
	Wands wands = Wands.getInstance();
	
	@SuppressWarnings("javadoc")
	public WandFly(Wands wands) {
		this.wands = wands;
	}
	

	@Override
	public String getName() {
		return ChatColor.LIGHT_PURPLE + "Fly Wand";
	}

	@Override
	public int getDurability() {
		return 5;
	}

	@Override
	public ItemStack getItemStack() {
		ItemStack is = new ItemStack(Material.STICK);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(getName());
		// Stores the starting durability of 5 on the meta before it is put back on the stack.
		wands.durability(im, getDurability());
		is.setItemMeta(im);
		return is;
	}

	@Override
	public Recipe getRecipe() {
		ShapedRecipe recipe = new ShapedRecipe(getItemStack());
		// Eight feathers surround a single stick in the centre slot.
		recipe.shape("SSS", "S*S", "SSS");
		recipe.setIngredient('*', Material.STICK);
		recipe.setIngredient('S', Material.FEATHER);
		return recipe;
	}

	@Override
	public String getId() {
		return "FlyWand";
	}

}
