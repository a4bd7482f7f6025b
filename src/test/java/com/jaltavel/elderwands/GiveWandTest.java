/*
 * Checks the givewand command's listing, giving, case handling and refusals. It also checks that a
 * Wand written outside the plugin can be registered, given and used like the built-in ones.
 */
package com.jaltavel.elderwands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jaltavel.elderwands.api.Wand;
import com.jaltavel.elderwands.api.Wands;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;

class GiveWandTest extends HostTest {

    @Test
    void listsEveryWandId() {
        command("givewand");
        assertTrue(said().contains("Available wands:\n3x3Miner\nAutoSmelt\nFlyWand\nExtinguisher\nJumpBoost\nSpeedBoost\n"));
    }

    @Test
    void givesAllOrOneWandInAnyCase() {
        command("givewand all");
        ItemStack[] contents = player.getInventory().getContents();
        // givewand all fills slots 0 to 5 in getWands order and leaves slot 6 empty.
        for (int i = 0; i < 6; i++) {
            assertEquals(Wands.getInstance().getWands().get(i).getItemStack(), contents[i]);
        }
        assertNull(contents[6]);
        // The id matches in any case. The wand lands in slot 6, the first empty one, and the reply
        // uses its display name.
        command("givewand jUmPbOoSt");
        assertEquals(Wands.getInstance().parseWand("JumpBoost").getItemStack(), player.getInventory().getContents()[6]);
        assertTrue(said().endsWith("You were given the wand Jump Boost Wand\n"));
    }

    @Test
    void refusesConsoleNoPermissionAndTooManyArguments() {
        List<String> console = new ArrayList<>();
        // The console sender collects each message into the list, and color codes are stripped
        // before comparing.
        server.dispatchCommand(console::add, "givewand all");
        assertEquals("Only a player can do this command!", ChatColor.stripColor(console.get(0)));
        command("givewand a b");
        assertEquals("Invalid argument!\n", said());
        // Without operator status nothing is given, so slot 0 stays empty.
        player.setOp(false);
        command("givewand all");
        assertEquals("You do not have permission to do that command!\n", said());
        assertNull(player.getInventory().getContents()[0]);
    }

    @Test
    void registeredWandIsGivenAndUsed() {
        Wands wands = Wands.getInstance();
        // Both registration calls append after the six built-ins, as the listing at the end shows.
        wands.registerWands(new Wand[] { new TestWand("Zap") });
        wands.registerWand(new TestWand("Bolt"));
        command("givewand bolt");
        assertEquals("Durability: 3", lore());
        // getWand looks a wand up by its display name, while parseWand takes the id. One use takes
        // the lore from 3 to 2.
        wands.useWand(player, wands.getWand("Bolt Wand"));
        assertEquals("Durability: 2", lore());
        assertTrue(said().endsWith("You used the wand Bolt Wand\n"));
        command("givewand");
        assertTrue(said().contains("SpeedBoost\nZap\nBolt\n"));
    }

    /** A wand as another plugin would write one. */
    static class TestWand implements Wand {

        private final String id;

        TestWand(String id) {
            this.id = id;
        }

        public String getName() {
            return id + " Wand";
        }

        public int getDurability() {
            return 3;
        }

        public ItemStack getItemStack() {
            ItemStack is = new ItemStack(Material.STICK);
            ItemMeta im = is.getItemMeta();
            im.setDisplayName(getName());
            // Writes the lore that lore() reads back as Durability: 3.
            Wands.getInstance().durability(im, getDurability());
            is.setItemMeta(im);
            return is;
        }

        public Recipe getRecipe() {
            // The recipe's result is a fresh item from getItemStack.
            return new ShapedRecipe(getItemStack());
        }

        public String getId() {
            return id;
        }
    }
}
