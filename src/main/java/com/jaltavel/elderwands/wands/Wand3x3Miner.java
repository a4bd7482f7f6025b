/*
 * Defines a craftable wand item: a blaze rod with a gold display name. Its durability is read from
 * the plugin config under the Wands.3x3Miner keys, and the shared Wands helper writes it into the
 * item meta. The recipe wraps a blaze rod in eight diamonds and uses the built item as its result.
 */
package com.jaltavel.elderwands.wands;

import com.jaltavel.elderwands.Main;
import com.jaltavel.elderwands.api.Wand;
import com.jaltavel.elderwands.api.Wands;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;

public class Wand3x3Miner implements Wand {
    /**
     * The singleton value set here is always replaced by the constructor argument.
     */
    Wands wands = Wands.getInstance();

    public Wand3x3Miner(Wands wands) {
        this.wands = wands;
    }


    @Override
    public String getName() {
        return ChatColor.GOLD + "3x3 Miner Wand";
    }

    @Override
    public int getDurability() {
        // Unbreakable set to true yields -1 whatever Durability says; when Unbreakable is false
        // and Durability is unset, Bukkit's getInt returns 0.
        if(Main.getInstance().getConfig().getBoolean("Wands." + getId() + ".Unbreakable")){
            return -1;
        }
        else return Main.getInstance().getConfig().getInt("Wands." + getId() + ".Durability");
    }

    @Override
    public ItemStack getItemStack() {
        ItemStack is = new ItemStack(Material.BLAZE_ROD);
        ItemMeta im = is.getItemMeta();
        im.setDisplayName(getName());
        // The config is read on every call, so each new item or recipe reflects the current
        // settings.
        wands.durability(im, getDurability());
        is.setItemMeta(im);
        return is;
    }

    @Override
    public Recipe getRecipe() {
        ShapedRecipe recipe = new ShapedRecipe(getItemStack());
        // R is the centre slot and the eight * slots around it are diamonds.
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
