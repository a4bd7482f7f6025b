/*
 * Stand-in for Bukkit's PlayerInventory: 36 slots and a held slot. addItem puts each item in the first
 * empty slot; removeItem takes each item's amount from the stacks of its type and meta; getItemInHand
 * is the stack itself, so changes to it stay in the inventory.
 */
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

public class PlayerInventory {

    private final ItemStack[] contents = new ItemStack[36];
    private int heldItemSlot;

    public ItemStack[] getContents() {
        return contents.clone();
    }

    public boolean contains(Material material) {
        for (ItemStack item : contents) {
            if (item != null && item.getType() == material) {
                return true;
            }
        }
        return false;
    }

    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> leftover = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            int slot = 0;
            while (slot < contents.length && contents[slot] != null) {
                slot++;
            }
            if (slot < contents.length) {
                // The caller's own object is stored; Bukkit stores a copy.
                contents[slot] = items[i];
            } else {
                leftover.put(i, items[i]);
            }
        }
        return leftover;
    }

    public HashMap<Integer, ItemStack> removeItem(ItemStack... items) {
        HashMap<Integer, ItemStack> leftover = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            int left = items[i].getAmount();
            for (int slot = 0; slot < contents.length && left > 0; slot++) {
                ItemStack item = contents[slot];
                if (item != null && item.getType() == items[i].getType() && item.getItemMeta().equals(items[i].getItemMeta())) {
                    int taken = Math.min(left, item.getAmount());
                    item.setAmount(item.getAmount() - taken);
                    left -= taken;
                    if (item.getAmount() == 0) {
                        contents[slot] = null;
                    }
                }
            }
            if (left > 0) {
                // Leftover keeps only type and amount; Bukkit returns the given item, meta kept,
                // at the amount left.
                leftover.put(i, new ItemStack(items[i].getType(), left));
            }
        }
        return leftover;
    }

    public ItemStack getItemInHand() {
        return contents[heldItemSlot];
    }

    public int getHeldItemSlot() {
        return heldItemSlot;
    }

    public void setHeldItemSlot(int slot) {
        // Bukkit throws unless the slot is 0 to 8.
        heldItemSlot = slot;
    }
}
