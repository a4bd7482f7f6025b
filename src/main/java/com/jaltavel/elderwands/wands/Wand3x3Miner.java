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
        if(Main.getInstance().getConfig().getBoolean("Wands." + getId() + ".Unbreakable")){
            return -1;
        }
        else return Main.getInstance().getConfig().getInt("Wands." + getId() + ".Durability");
    }

    @Override
    public ItemStack getItemStack() {
        ItemStack s = new ItemStack(Material.BLAZE_ROD);
        ItemMeta m = s.getItemMeta();
        m.setDisplayName(getName());
        wands.durability(m, getDurability());
        s.setItemMeta(m);
        return s;
    }

    @Override
    public Recipe getRecipe() {
        ShapedRecipe r = new ShapedRecipe(getItemStack());
        r.shape("***", "*R*", "***");
        r.setIngredient('*', Material.DIAMOND);
        r.setIngredient('R', Material.BLAZE_ROD);
        return r;
    }

    @Override
    public String getId() {
        return "3x3Miner";
    }
}
