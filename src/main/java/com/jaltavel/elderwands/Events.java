/*
 * Bukkit listener that turns two server events into wand behaviour. Crafting a result equal to a
 * registered wand's item announces a WandCreateEvent. Sneaking while right-clicking a block with a
 * held wand runs that wand's effect, chosen by its colour-coded display name, and then charges
 * durability through the shared Wands registry. Before any effect runs, the held item must pass
 * three checks in turn: it is a wand, it has an ability, and checkDurability allows use. Each
 * failed check sends the player its own message.
 */
package com.jaltavel.elderwands;

import com.jaltavel.elderwands.api.Wand;
import com.jaltavel.elderwands.api.Wands;
import com.jaltavel.elderwands.api.events.WandCreateEvent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Events implements Listener {

    /**
     * Plugin instance, used here only to read the block blacklist from its configuration.
     */
    Main main;

    public Events(Main main) {
        this.main = main;
    }

    /**
     * Captured when the listener is constructed, so the Wands registry must already exist; Main
     * builds it before registering this listener.
     */
    Wands wands = Wands.getInstance();

    @EventHandler(ignoreCancelled = true)
    public void onCraft(CraftItemEvent e) {
        ItemStack is = e.getCurrentItem();
        // Every registered wand whose item stack equals the crafted result fires its own event, so
        // a result matching several wands produces several events.
        for(Wand wand : wands.getWands()) {
            if(wand.getItemStack().equals(is)) {
                // The crafter is cast to Player, and the event carries the matched wand.
                Bukkit.getServer().getPluginManager().callEvent(new WandCreateEvent((Player) e.getWhoClicked(), wand));
            }
        }
    }

    /**
     * Reacts at MONITOR priority, after other listeners, and skips interactions that are already
     * cancelled.
     */
    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onWand(PlayerInteractEvent e) {
        Player player = e.getPlayer();
        Action action = e.getAction();
        Block clickedBlock = e.getClickedBlock();
        ItemStack item = e.getItem();
        // Only sneak plus right-click on a block triggers a wand; every other interaction returns
        // silently with no message.
        if(action == Action.RIGHT_CLICK_BLOCK && player.isSneaking()) {
            if(wands.isWand(item)) {
                if(wands.hasAbility(item)) {
                    // The lookup by display name ignores case, so any item that passed isWand
                    // resolves to a wand here.
                    Wand wand = wands.getWand(item.getItemMeta().getDisplayName());
                    if(wands.checkDurability(player)) {
                        // Names include their leading colour code, so the comparison must match
                        // the exact colour as well as the text.
                        if (wand.getName().equals(ChatColor.GOLD + "3x3 Miner Wand")) {
                            // Three nested offsets from -1 to 1 visit 27 blocks, a cube centred on
                            // the clicked block, which is broken too.
                            for(int xOff = -1; xOff <= 1; xOff++) {
                                for(int yOff = -1; yOff <= 1; yOff++) {
                                    for(int zOff = -1; zOff <= 1; zOff++) {
                                        Block block = clickedBlock.getRelative(xOff, yOff, zOff);
                                        // Blocks whose material name appears in the
                                        // Blocks-Blacklist config list are skipped, and that list
                                        // is reread for each block.
                                        if(!main.getConfig().getStringList("Blocks-Blacklist").contains(block.getType().name())) {
                                            block.breakNaturally();
                                        }
                                    }
                                }
                            }
                            // One point of durability is charged for the whole cube, however many
                            // blocks broke.
                            wands.useWand(player, wand);
                        } else if (wand.getName().equals(ChatColor.RED + "Auto Smelt Wand")) {
                            // Only materials whose name ends in _ORE are handled; clicking
                            // anything else does nothing and costs no durability.
                            if (clickedBlock.getType().name().endsWith("_ORE")) {
                                if (clickedBlock.getType().equals(Material.IRON_ORE)) {
                                    // Iron and gold ore are replaced with air and one ingot is
                                    // dropped instead; other ores break with their normal drops.
                                    clickedBlock.setType(Material.AIR);
                                    clickedBlock.getWorld().dropItemNaturally(clickedBlock.getLocation(), new ItemStack(Material.IRON_INGOT));
                                } else if (clickedBlock.getType().equals(Material.GOLD_ORE)) {
                                    clickedBlock.setType(Material.AIR);
                                    clickedBlock.getWorld().dropItemNaturally(clickedBlock.getLocation(), new ItemStack(Material.GOLD_INGOT));
                                } else {
                                    clickedBlock.breakNaturally();
                                }
                                wands.useWand(player, wand);
                            }
                        } else if (wand.getName().equals(ChatColor.BLUE + "Ore Finder Wand")) {
                            wands.useWand(player, wand);
                        } else if (wand.getName().equals(ChatColor.WHITE + "Jump Boost Wand")) {
                            // 200 ticks with amplifier 0 gives level one jump boost; the speed
                            // branch below uses the same values.
                            PotionEffect effect = new PotionEffect(PotionEffectType.JUMP, 200, 0);
                            player.addPotionEffect(effect);
                            wands.useWand(player, wand);
                        } else if (wand.getName().equals(ChatColor.AQUA + "Speed Boost Wand")) {
                            PotionEffect effect = new PotionEffect(PotionEffectType.SPEED, 200, 0);
                            player.addPotionEffect(effect);
                            wands.useWand(player, wand);
                        } else if (wand.getName().equals(ChatColor.LIGHT_PURPLE + "Fly Wand")) {
                            // Toggles flight: turning it off is free, and only turning it on
                            // charges durability.
                            if(player.getAllowFlight()) {
                                player.setAllowFlight(false);
                                player.setFlying(false);
                                player.sendMessage(ChatColor.GRAY + "Disabled fly");
                            } else {
                                player.setAllowFlight(true);
                                player.setFlying(true);
                                wands.useWand(player, wand);
                                player.sendMessage(ChatColor.GRAY + "Enabled fly");
                            }
                        } else if (wand.getName().equals(ChatColor.BLUE + "Extinguish Wand")) {
                            Bukkit.getLogger().info("Wand");
                            // Zeroing fire ticks stops any burning, then the extinguish effect
                            // plays at the player's location.
                            player.setFireTicks(0);
                            player.playEffect(player.getLocation(), Effect.EXTINGUISH, 10);
                            wands.useWand(player, wand);
                        } else {
                            // Reached by a registered wand whose name matches none of the branches
                            // above; no durability is charged.
                            Bukkit.getLogger().severe("Invalid wand");
                        }
                    } else {
                        // checkDurability returned false, so the wand is breakable and its
                        // durability is zero or below.
                        player.sendMessage(ChatColor.RED + "You need to repair your wand!");
                    }
                } else {
                    player.sendMessage(ChatColor.DARK_RED + "[Wand error] " + ChatColor.RED + "The wand does not have an ability!");
                }
            } else {
                player.sendMessage(ChatColor.RED + "That is not a wand!");
            }
        }
    }
}
