/*
 * Stand-in for Bukkit's Recipe: something that crafts a result.
 */
package org.bukkit.inventory;

public interface Recipe {

    ItemStack getResult();
}
