/*
 * Stand-in for Bukkit's Player: the one player of the stand-in host. Messages and effects are printed
 * with colour codes stripped. hasPermission answers operator status, as Bukkit does for permissions
 * that default to op; the player starts as an operator.
 */
package org.bukkit.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player extends HumanEntity implements CommandSender {

    private final Location location;
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
    private boolean op = true;
    private boolean sneaking;
    private boolean allowFlight;
    private boolean flying;
    private int fireTicks;

    public Player(Location location) {
        this.location = location;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println(ChatColor.stripColor(message));
    }

    public boolean hasPermission(String name) {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    public boolean isSneaking() {
        return sneaking;
    }

    public void setSneaking(boolean sneak) {
        sneaking = sneak;
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public void setAllowFlight(boolean flight) {
        allowFlight = flight;
    }

    public boolean isFlying() {
        return flying;
    }

    /**
     * Flying is set even when flight is not allowed; Bukkit throws IllegalArgumentException for
     * setFlying(true) then.
     */
    public void setFlying(boolean value) {
        flying = value;
    }

    public int getFireTicks() {
        return fireTicks;
    }

    public void setFireTicks(int ticks) {
        fireTicks = ticks;
    }

    public boolean addPotionEffect(PotionEffect effect) {
        effects.put(effect.getType(), effect);
        return true;
    }

    public Collection<PotionEffect> getActivePotionEffects() {
        return effects.values();
    }

    public Location getLocation() {
        // Hands out the player's own Location; Bukkit returns a fresh copy each call.
        return location;
    }

    public void playEffect(Location loc, Effect effect, int data) {
        System.out.println("Effect " + effect + " at " + loc);
    }
}
