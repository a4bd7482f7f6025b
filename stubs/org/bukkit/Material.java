/*
 * Stand-in for Bukkit's Material: the materials the plugin and its config name, and a few to build with.
 */
package org.bukkit;

public enum Material {
    AIR, BEDROCK, BLAZE_ROD, COAL, COAL_ORE, DIAMOND, DIRT, FEATHER, GOLD_INGOT, GOLD_ORE, IRON_INGOT, IRON_ORE,
    SLIME_BLOCK, STICK, STONE, SUGAR, WATER_BUCKET;

    public static Material getMaterial(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
