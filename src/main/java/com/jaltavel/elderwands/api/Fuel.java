/*
 * Keeps a table of the materials that can refuel wands and the durability each one restores, read
 * from the Fuels section of the plugin config. This object captures Main and Wands when it is
 * constructed, so both must exist before it. Refuelling works on the wand held in the player's
 * hand: the fuel's level is added to the current durability. If the sum stays within the wand's
 * maximum, one fuel item is removed, the new value is written to the item's lore and a
 * WandRepairEvent fires.
 */
package com.jaltavel.elderwands.api;

import com.jaltavel.elderwands.Main;
import com.jaltavel.elderwands.api.events.WandRepairEvent;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Fuel {

    private static Fuel instance;

    public Fuel() {
        instance = this;
    }

    Main main = Main.getInstance();
    Wands wands = Wands.getInstance();
    /**
     * Maps each material to its fuel level and is filled by loadFuels; materials missing here
     * count as not being fuel.
     */
    HashMap<Material, Integer> fuels = new HashMap<Material, Integer>();

    public int getFuelLevel(Material fuel) {
        if(fuels.containsKey(fuel)) {
            // The level is read back from the config under Fuels.<material name>.FuelLevel rather
            // than from the map; the map only decides whether the material is fuel.
            return Main.getInstance().getConfig().getInt("Fuels." + fuel + ".FuelLevel");
        } else {
            return 0;
        }
    }

    public void loadFuels() {
        for(String s : Main.getInstance().getConfig().getConfigurationSection("Fuels").getKeys(false)) {
            // Config keys that are not material names give null and are skipped.
            Material mat = Material.getMaterial(s);
            if(mat != null) {
                int fuel = main.getConfig().getInt("Fuels." + s + ".FuelLevel");
                fuels.put(mat, fuel);
                Bukkit.getLogger().info("Material: " + mat);
                Bukkit.getLogger().info("Fuel: " + fuel);
            }
        }
    }

    public HashMap<Material, Integer> getFuels() {
        return fuels;
    }

    public void refuelWand(Player player) {
        if((player.getItemInHand() != null) && (player.getItemInHand().hasItemMeta()) && (player.getItemInHand().getItemMeta().hasDisplayName())) {
            Wand wand = wands.getWand(player.getItemInHand().getItemMeta().getDisplayName());
            // Inventory slots are scanned in order, and only the first fuel item found is tried;
            // if it would overfill the wand, the method stops instead of trying another fuel.
            for(ItemStack is : player.getInventory().getContents()) {
                if(is != null) {
                    Material mat = is.getType();
                    if(isFuel(mat)) {
                        int dur = wands.getDurability(player);
                        int fuel = getFuelLevel(mat);
                        int newFuel = dur + fuel;
                        // Example: durability 40 plus fuel level 25 gives 65, which is accepted
                        // when the wand maximum is 100 and refused when it is 60.
                        if(newFuel > wand.getDurability()) {
                            player.sendMessage(ChatColor.RED + "There is to much durability to refuel");
                            return;
                        } else {
                            wands.setDurability(player, newFuel);
                            // A one-item stack removes a single item of that material.
                            player.getInventory().removeItem(new ItemStack(mat));
                            player.sendMessage(ChatColor.BLUE + "You repaired your wand. The durability is now " + newFuel);
                            Bukkit.getServer().getPluginManager().callEvent(new WandRepairEvent(player, wand, newFuel));
                            return;
                        }
                    }
                }
            }
        }
    }

    public void refuelWand(Player player, Material fuel) {
        if((player.getItemInHand() != null) && (player.getItemInHand().hasItemMeta()) && (player.getItemInHand().getItemMeta().hasDisplayName())) {
            Wand wand = wands.getWand(player.getItemInHand().getItemMeta().getDisplayName());
            if(isFuel(fuel)) {
                // The named fuel must be both registered and present in the inventory; otherwise
                // nothing happens and no message is sent.
                if(player.getInventory().contains(fuel)) {
                    int dur = wands.getDurability(player);
                    int fuelLevel = getFuelLevel(fuel);
                    int newFuel = dur + fuelLevel;
                    if(newFuel > wand.getDurability()) {
                        player.sendMessage(ChatColor.RED + "There is to much durability to refuel");
                    } else {
                        wands.setDurability(player, newFuel);
                        player.getInventory().removeItem(new ItemStack(fuel));
                        player.sendMessage(ChatColor.BLUE + "You repaired your wand. The durability is now " + newFuel);
                        Bukkit.getServer().getPluginManager().callEvent(new WandRepairEvent(player, wand, newFuel));
                    }
                }
            }
        }
    }

    public static Fuel getInstance() {
        return instance;
    }

    public boolean isFuel(Material mat) {
        if(fuels.containsKey(mat)) {
            return true;
        }
        return false;
    }
}
