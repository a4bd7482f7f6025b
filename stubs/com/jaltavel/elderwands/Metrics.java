/*
 * Stand-in for the plugin statistics client that Main starts. No statistics server can be reached from
 * here, so start only logs that nothing is sent.
 */
package com.jaltavel.elderwands;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {

    public Metrics(JavaPlugin plugin) throws IOException {
    }

    public boolean start() {
        Bukkit.getLogger().info("[Metrics] Started: nothing is sent");
        return true;
    }
}
