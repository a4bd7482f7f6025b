/*
 * Checks that a cooldown counts down in the unit given at construction, can be read back in other
 * units, and ends when set to zero.
 */
package com.jaltavel.elderwands.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jaltavel.elderwands.api.Wand;
import com.jaltavel.elderwands.api.Wands;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CooldownManagerTest {

    @Test
    void timesACooldownAndDropsItOnceRunOut(@TempDir File plugins) throws Exception {
        Server server = Server.start(plugins);
        Wand fly = Wands.getInstance().parseWand("FlyWand");
        CooldownManager cooldowns = new CooldownManager(TimeUnit.MINUTES);
        // Two in minutes, so 120 seconds.
        cooldowns.addCooldown(server.getPlayer(), 2, fly);
        assertTrue(cooldowns.isInCooldown(server.getPlayer(), fly));
        long seconds = cooldowns.getTimeLeft(server.getPlayer(), TimeUnit.SECONDS, fly);
        // The bounds allow for time passing and rounding down.
        assertTrue(seconds > 110 && seconds <= 120, "seconds left: " + seconds);
        // 110 seconds is 110,000,000 microseconds.
        assertTrue(cooldowns.getTimeLeft(server.getPlayer(), TimeUnit.MICROSECONDS, fly) > 110_000_000L);
        // Adding a zero-length cooldown for the same wand leaves the player out of cooldown.
        cooldowns.addCooldown(server.getPlayer(), 0, fly);
        assertFalse(cooldowns.isInCooldown(server.getPlayer(), fly));
        cooldowns.addCooldown(server.getPlayer(), 0, fly);
        // A wand with no cooldown recorded reports -1.
        assertEquals(-1, cooldowns.getTimeLeft(server.getPlayer(), TimeUnit.MILLISECONDS, Wands.getInstance().parseWand("JumpBoost")));
    }
}
