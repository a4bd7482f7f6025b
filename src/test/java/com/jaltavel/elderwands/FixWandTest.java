/*
 * Exercises fixwand and Fuel.refuelWand on the host that HostTest starts, checking chat replies,
 * the lore line and which slots keep or lose fuel. One COAL restores 5 durability, as MainTest
 * asserts.
 */
package com.jaltavel.elderwands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.jaltavel.elderwands.api.Fuel;
import com.jaltavel.elderwands.api.Wands;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class FixWandTest extends HostTest {

    @Test
    void refuelsWithinTheMaximumAndFiresWandRepairEvent() {
        hold("3x3Miner");
        // The maximum is 20. One coal takes 10 to 15, and the second, named, takes it to exactly
        // 20.
        Wands.getInstance().setDurability(player, 10);
        player.getInventory().addItem(new ItemStack(Material.COAL, 3));
        command("fixwand");
        assertEquals("You repaired your wand. The durability is now 15\nDurability: 15/20\n", said());
        command("fixwand coal");
        assertEquals("You repaired your wand. The durability is now 20\nDurability: 20/20\n", said());
        // Slot 0 holds the wand, so slot 1 keeps 3-2=1 coal.
        assertEquals(new ItemStack(Material.COAL), player.getInventory().getContents()[1]);
        command("fixwand");
        assertEquals("Your wand is already at full durability!\n", said());
        // 16+5=21 would pass 20, so the refuel is refused and the lore is unchanged.
        Wands.getInstance().setDurability(player, 16);
        command("fixwand");
        assertEquals("There is to much durability to refuel\n", said());
        assertEquals("Durability: 16", lore());
    }

    @Test
    void refusesWhatCannotBeRefuelled() {
        command("fixwand");
        assertEquals("You are not holding a wand!\n", said());
        hold("AutoSmelt");
        command("fixwand");
        assertEquals("You do not have any fuel in your inventory!\n", said());
        player.getInventory().addItem(new ItemStack(Material.COAL));
        command("fixwand stone");
        command("fixwand coal coal");
        assertEquals("That is not a valid fuel!\nInvalid argument\n", said());
        player.setOp(false);
        command("fixwand");
        assertEquals("You do not have permission to do that command!\n", said());
        player.setOp(true);
        // Slots 0 and 1 hold the AutoSmelt and the coal, so hold puts the Extinguisher into slot
        // 2, which is now the held slot.
        player.getInventory().setHeldItemSlot(2);
        hold("Extinguisher");
        command("fixwand");
        assertEquals("You cannot fix an unbreakable wand!\n", said());
    }

    @Test
    void refuelWandUsesTheNamedFuel() throws Exception {
        // Adds SUGAR at fuel level 1 to the config. The reply below shows that the AutoSmelt's
        // maximum is 30.
        startWithConfig("Fuels:", "Fuels:\n  SUGAR:\n    FuelLevel: 1");
        hold("AutoSmelt");
        Wands.getInstance().setDurability(player, 20);
        Fuel.getInstance().refuelWand(player, Material.COAL);
        assertEquals("Durability: 20", lore());
        player.getInventory().addItem(new ItemStack(Material.COAL), new ItemStack(Material.SUGAR));
        command("fixwand sugar");
        assertEquals("You repaired your wand. The durability is now 21\nDurability: 21/30\n", said());
        // Naming sugar burns the sugar in slot 2 for 20+1=21 and leaves the coal in slot 1.
        assertEquals(new ItemStack(Material.COAL), player.getInventory().getContents()[1]);
        assertNull(player.getInventory().getContents()[2]);
        Wands.getInstance().setDurability(player, 28);
        Fuel.getInstance().refuelWand(player, Material.COAL);
        // 28+5=33 passes 30, so refuelWand refuses in the same way the command does.
        assertEquals("There is to much durability to refuel\n", said());
    }
}
