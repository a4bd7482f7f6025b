/*
 * Drives each built-in wand through the host's click and craft lines, checking world blocks,
 * printed drops, player state and the lore durability after each use. It also checks that a
 * listener cancelling clicks and crafts at LOW priority stops them.
 */
package com.jaltavel.elderwands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jaltavel.elderwands.api.Wands;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class WandUseTest extends HostTest {

    @Test
    void craftingAWandFiresWandCreateEvent() {
        Material d = Material.DIAMOND;
        // The grid is row-major, so index 4 is the center. A blaze rod ringed by diamonds makes
        // the 3x3Miner.
        ItemStack wand = server.craft(new Material[] { d, d, d, d, Material.BLAZE_ROD, d, d, d, d });
        assertEquals(Wands.getInstance().parseWand("3x3Miner").getItemStack(), wand);
        assertEquals("You created the wand 3x3 Miner Wand enjoy these two diamonds!\n", said());
        // The two-diamond reward fills slot 0 before the crafted wand goes into slot 1.
        assertEquals(new ItemStack(Material.DIAMOND, 2), player.getInventory().getContents()[0]);
        assertEquals(wand, player.getInventory().getContents()[1]);
    }

    @Test
    void minerBreaksTheCubeButNotTheBlacklist() {
        World world = server.getWorld();
        for (int i = 0; i < 27; i++) {
            // i maps to x=i%3-1, y=i/3%3+63 and z=i/9-1, filling the cube from -1 63 -1 to 1 65 1.
            // i=26 is its corner 1 65 1, which bedrock replaces next.
            world.setType(i % 3 - 1, i / 3 % 3 + 63, i / 9 - 1, Material.STONE);
        }
        world.setType(1, 65, 1, Material.BEDROCK);
        world.setType(2, 64, 0, Material.STONE);
        hold("3x3Miner");
        click(0, 64, 0);
        // The loop stops before i=26, the bedrock corner, and the stone at x=2 lies outside the
        // cube.
        for (int i = 0; i < 26; i++) {
            assertEquals(Material.AIR, world.getType(i % 3 - 1, i / 3 % 3 + 63, i / 9 - 1));
        }
        assertEquals(Material.BEDROCK, world.getType(1, 65, 1));
        assertEquals(Material.STONE, world.getType(2, 64, 0));
        assertTrue(said().endsWith("You used the wand 3x3 Miner Wand\n"));
        // Breaking the whole cube costs a single use, taking 20 to 19.
        assertEquals("Durability: 19", lore());
    }

    @Test
    void autoSmeltSmeltsIronAndGoldBreaksOtherOresAndLeavesStone() {
        World world = server.getWorld();
        world.setType(0, 64, 0, Material.IRON_ORE);
        world.setType(1, 64, 0, Material.GOLD_ORE);
        world.setType(2, 64, 0, Material.COAL_ORE);
        world.setType(3, 64, 0, Material.STONE);
        hold("AutoSmelt");
        for (int x = 0; x < 4; x++) {
            click(x, 64, 0);
        }
        // Iron and gold drop as ingots and coal ore drops as itself. The stone click prints
        // nothing.
        assertEquals("Dropped IRON_INGOT x1 at 0 64 0\nYou used the wand Auto Smelt Wand\n"
                + "Dropped GOLD_INGOT x1 at 1 64 0\nYou used the wand Auto Smelt Wand\n"
                + "Dropped COAL_ORE x1 at 2 64 0\nYou used the wand Auto Smelt Wand\n", said());
        assertEquals(Material.AIR, world.getType(0, 64, 0));
        assertEquals(Material.STONE, world.getType(3, 64, 0));
        // Three counted uses take 30 to 27, and the stone click costs nothing.
        assertEquals("Durability: 27", lore());
    }

    @Test
    void jumpAndSpeedBoostGiveTheirEffects() {
        hold("JumpBoost");
        click(0, 64, 0);
        assertEquals("Durability: 9", lore());
        // Slot 1 is empty, so hold puts the SpeedBoost into the hand. Both effects last 200 ticks
        // at amplifier 0.
        player.getInventory().setHeldItemSlot(1);
        hold("SpeedBoost");
        click(0, 64, 0);
        assertEquals("[JUMP for 200 ticks, amplifier 0, SPEED for 200 ticks, amplifier 0]", player.getActivePotionEffects().toString());
    }

    @Test
    void flyWandTogglesFlightAndIsUsedOnlyToEnable() {
        hold("FlyWand");
        click(0, 64, 0);
        assertTrue(player.getAllowFlight() && player.isFlying());
        // The second click turns flight off without a use message, so durability stays at 5-1=4.
        click(0, 64, 0);
        assertFalse(player.getAllowFlight() || player.isFlying());
        assertEquals("You used the wand Fly Wand\nEnabled fly\nDisabled fly\n", said());
        assertEquals("Durability: 4", lore());
    }

    @Test
    void extinguishWandPutsOutFireAndStaysUnbreakable() {
        hold("Extinguisher");
        player.setFireTicks(100);
        click(0, 64, 0);
        // Fire ticks go from 100 to 0, and the lore reads Unbreakable rather than a count.
        assertEquals(0, player.getFireTicks());
        assertEquals("Effect EXTINGUISH at 0 64 0\nYou used the wand Extinguish Wand\n", said());
        assertEquals("Unbreakable", lore());
    }

    @Test
    void refusesAWornWandANonWandAndAClickWithoutSneaking() {
        server.getWorld().setType(0, 64, 0, Material.IRON_ORE);
        hold("AutoSmelt");
        // At durability 0 the click is refused and the iron ore stays.
        Wands.getInstance().setDurability(player, 0);
        click(0, 64, 0);
        assertEquals("You need to repair your wand!\n", said());
        assertEquals(Material.IRON_ORE, server.getWorld().getType(0, 64, 0));
        player.getInventory().setHeldItemSlot(1);
        // Slot 1 is the first empty slot, so the blaze rod given there is the held item.
        player.getInventory().addItem(new ItemStack(Material.BLAZE_ROD));
        click(0, 64, 0);
        assertEquals("That is not a wand!\n", said());
        player.setSneaking(false);
        click(0, 64, 0);
        assertEquals("", said());
    }

    /** Another plugin guarding the world: it cancels every click and craft before ElderWands sees them. */
    public static class Protection implements Listener {

        @EventHandler(priority = EventPriority.LOW)
        public void onInteract(PlayerInteractEvent e) {
            e.setCancelled(true);
        }

        @EventHandler(priority = EventPriority.LOW)
        public void onCraft(CraftItemEvent e) {
            e.setCancelled(true);
        }
    }

    @Test
    void aCancelledClickOrCraftDoesNothing() {
        server.getPluginManager().registerEvents(new Protection(), server.getPlugin());
        server.getWorld().setType(0, 64, 0, Material.STONE);
        hold("3x3Miner");
        click(0, 64, 0);
        // The cancelled click neither breaks the stone nor costs durability.
        assertEquals(Material.STONE, server.getWorld().getType(0, 64, 0));
        assertEquals("Durability: 20", lore());
        Material d = Material.DIAMOND;
        // craft returns null when the event is cancelled, and no creation message is printed.
        assertNull(server.craft(new Material[] { d, d, d, d, Material.BLAZE_ROD, d, d, d, d }));
        assertEquals("", said());
    }

    @Test
    void minerDurabilityAndUnbreakableComeFromConfig() throws Exception {
        // Each startWithConfig rereads the bundled config, so the change to 7 does not carry into
        // the second restart.
        startWithConfig("Durability: 20", "Durability: 7");
        hold("3x3miner");
        assertEquals("Durability: 7", lore());
        startWithConfig("Unbreakable: false", "Unbreakable: true");
        hold("3x3miner");
        click(0, 64, 0);
        // With Unbreakable true, the use still prints its message, but the lore shows Unbreakable
        // instead of a count.
        assertEquals("You used the wand 3x3 Miner Wand\n", said());
        assertEquals("Unbreakable", lore());
    }
}
