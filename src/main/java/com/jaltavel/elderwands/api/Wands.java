package com.jaltavel.elderwands.api;

import com.jaltavel.elderwands.api.events.WandUseEvent;
import com.jaltavel.elderwands.wands.WandAutoSmelt;
import com.jaltavel.elderwands.wands.WandExtinguish;
import com.jaltavel.elderwands.wands.WandFly;
import com.jaltavel.elderwands.wands.Wand3x3Miner;
import com.jaltavel.elderwands.wands.WandJumpBoost;
import com.jaltavel.elderwands.wands.WandSpeedBoost;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Wands {
    //The list of the wands
    private List<Wand> wands = new ArrayList<Wand>();
    private static Wands instance;

    public Wands() {
        instance = this;
    }

    Wand3x3Miner gridWand = new Wand3x3Miner(this);
    WandAutoSmelt autoSmelt = new WandAutoSmelt(this);
    WandFly fly = new WandFly(this);
    WandExtinguish extinguish = new WandExtinguish(this);
    WandJumpBoost jumpBoost = new WandJumpBoost(this);
    WandSpeedBoost speedBoost = new WandSpeedBoost(this);

    public static Wands getInstance() {
        return instance;
    }

    /**
     * Gets the wands list
     * @return the wands arraylist
     */
    public List<Wand> getWands() {
        return wands;
    }

    /**
     * Gets the wands by the id
     * @param id the wand id
     * @return the wand which has that id
     */
    public Wand parseWand(String id) {
        for(Wand wand : this.wands) {
            if(wand.getId().toLowerCase().equals(id.toLowerCase())) {
                return wand;
            }
        }
        return null;
    }

    /**
     * Gets the wands by display name
     * @param displayName the itemmeta display name of the wand
     * @return the wand which has that display name
     */
    public Wand getWand(String displayName) {
        for(Wand wand : wands) {
            if(wand.getName().equalsIgnoreCase(displayName)) {
                return wand;
            }
        }
        return null;
    }

    /**
     * Checks whether the ItemStack is a wand
     * @param item the ItemStack
     * @return is it a wand
     */
    public boolean isWand(ItemStack item) {
        if(item != null && item.hasItemMeta() && item.getItemMeta().hasDisplayName()) {
            for(Wand wand : wands) {
                if(item.getItemMeta().getDisplayName().equals(wand.getName())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Checks whether the wand has an ability
     * @param item the ItemStack
     * @return does it have an ability
     */
    public boolean hasAbility(ItemStack item) {
        if(item.hasItemMeta() && item.getItemMeta().hasDisplayName()) {
            for(Wand wand : getWands()) {
                if(item.getItemMeta().getDisplayName().equals(wand.getName())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Checks whether the wand is unbreakable
     * @param item the wand
     * @return whether it's unbreakable
     */
    public boolean isUnbreakable(ItemStack item) {
        if(!isWand(item)) {
            return false;
        }
        if(!item.hasItemMeta() || !item.getItemMeta().hasLore()) {
            return false;
        }
        List<String> lore = item.getItemMeta().getLore();
        String durability = lore.get(0);
        if(ChatColor.stripColor(durability).equalsIgnoreCase("Unbreakable")) {
            return true;
        }
        return false;
    }

    /**
     * Gets the durability of the wand
     * @param player the wand user
     * @return the durability
     */
    public int getDurability(Player player) {
        ItemStack item = player.getItemInHand();
        if(item == null || !isWand(item) || isUnbreakable(item)) {
            return 0;
        }
        if(!item.hasItemMeta() || !item.getItemMeta().hasLore()) {
            return 0;
        }
        return Integer.parseInt(ChatColor.stripColor(item.getItemMeta().getLore().get(0)).replace("Durability: ", ""));
    }

    /**
     * Sets the durability of a wand
     * @param player the wand user
     * @param durability the durability of it
     */
    public void setDurability(Player player, int durability) {
        ItemStack item = player.getItemInHand();
        if(item == null || !isWand(item) || isUnbreakable(item)) {
            return;
        }
        if(!item.hasItemMeta() || !item.getItemMeta().hasLore()) {
            return;
        }
        ItemMeta im = item.getItemMeta();
        List<String> lore = im.getLore();
        lore.remove(0);
        if(lore.size() >= 1) {
            lore.add(0, ChatColor.GRAY + "" + ChatColor.BOLD + "Durability: " + durability);
        } else {
            lore.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Durability: " + durability);
        }
        im.setLore(lore);
        item.setItemMeta(im);
    }

    /**
     * Damages the wand
     * @param player The wand user
     * @param wand The wand
     */
    public void damage(Player player, Wand wand) {
        setDurability(player, getDurability(player) - 1);
    }

    /**
     * Adds all the wands requried to be loaded
     */
    public void loadWands() {
        //Add the wands here
        getWands().add(gridWand);
        getWands().add(autoSmelt);
        getWands().add(fly);
        getWands().add(extinguish);
        getWands().add(jumpBoost);
        getWands().add(speedBoost);
    }

    /**
     * Registers a wand for use
     * @param wand the wand to register
     */
    public void registerWand(Wand wand) {
        getWands().add(wand);
    }

    /**
     * Registers a set of wands with this plugin
     * @param wands the wands to register
     */
    public void registerWands(Wand[] wands) {
        for(Wand wand : wands) {
            getWands().add(wand);
        }
    }

    /**
     * Sets the item's durability for it to be a wand
     * @param im the item meta
     * @param durability the durability of the wand, -1 for unbreakable
     */
    public void durability(ItemMeta im, int durability) {
        final String dur = ChatColor.GRAY + "" + ChatColor.BOLD + "Durability: " + durability;
        final String unbreak = ChatColor.GRAY + "" + ChatColor.BOLD + "Unbreakable";
        List<String> lore = im.getLore();
        if(lore == null) {
            lore = new ArrayList<String>();
        }
        if(durability == -1) {
            if(lore.size() < 1) {
                lore.add(unbreak);
            } else {
                lore.set(0, unbreak);
            }
        } else {
            if(lore.size() < 1) {
                lore.add(dur);
            } else {
                lore.set(0, dur);
            }
        }
        im.setLore(lore);
    }

    /**
     * Sets the item's durability for it to be unbreakable
     * @param im the item meta
     */
    public void unbreakable(ItemMeta im) {
        final String unbreak = ChatColor.GRAY + "" + ChatColor.BOLD + "Unbreakable";
        List<String> lore = im.getLore();
        if(lore == null) {
            lore = new ArrayList<String>();
        }
        if(lore.size() < 1) {
            lore.add(unbreak);
        } else {
            lore.set(0, unbreak);
        }
        im.setLore(lore);

    }

    /**
     * Uses a wand (takes durability and calls an event)
     * @param player The wand user
     * @param wand The wand
     */
    public void useWand(Player player, Wand wand) {
        damage(player, wand);
        Bukkit.getServer().getPluginManager().callEvent(new WandUseEvent(player, wand));
    }

    public boolean hasFuel(Player player) {
        for(Material mat : Fuel.getInstance().getFuels().keySet()) {
            if(player.getInventory().contains(mat)){
                return true;
            }
        }
        return false;
    }

    /**
     * Checks a players wand's durability
     * @param player the player
     * @return whether the wand can still be used
     */
    public boolean checkDurability(Player player) {
        ItemStack item = player.getItemInHand();
        if(!isWand(item)) {
            return false;
        }
        if(!hasAbility(item)) {
            return false;
        }
        if(isUnbreakable(item)) {
            return true;
        }
        if(getDurability(player) <= 0) {
            return false;
        } else {
            return true;
        }
    }
}
