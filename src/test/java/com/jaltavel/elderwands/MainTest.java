/*
 * Checks that enabling the plugin writes its config and loads the six wands, their recipes and
 * their fuel levels. It also checks that disabling clears Main's static instance.
 */
package com.jaltavel.elderwands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jaltavel.elderwands.api.Fuel;
import com.jaltavel.elderwands.api.Wand;
import com.jaltavel.elderwands.api.Wands;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.bukkit.Material;
import org.junit.jupiter.api.Test;

class MainTest extends HostTest {

    @Test
    void startWritesConfigAndLoadsWandsFuelsAndRecipes() {
        assertTrue(new File(plugins, "ElderWands/config.yml").isFile());
        List<String> ids = new ArrayList<>();
        for (Wand wand : Wands.getInstance().getWands()) {
            ids.add(wand.getId());
        }
        assertEquals(Arrays.asList("3x3Miner", "AutoSmelt", "FlyWand", "Extinguisher", "JumpBoost", "SpeedBoost"), ids);
        int recipes = 0;
        // Counts the server's recipes, with the loop's update step advancing the iterator.
        for (Iterator<?> it = server.recipeIterator(); it.hasNext(); it.next()) {
            recipes++;
        }
        // Six recipes, one per built-in wand.
        assertEquals(6, recipes);
        assertEquals(5, Fuel.getInstance().getFuelLevel(Material.COAL));
        // A material not configured as fuel reports level 0.
        assertEquals(0, Fuel.getInstance().getFuelLevel(Material.STONE));
    }

    @Test
    void disableClearsTheInstance() {
        // Calls onDisable directly on the plugin the host started.
        server.getPlugin().onDisable();
        assertNull(Main.getInstance());
    }
}
