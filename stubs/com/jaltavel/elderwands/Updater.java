/*
 * Stand-in for the auto-updater that Main starts when auto-update is true. The update site can't be
 * reached from here, so it logs that it checked the project and downloads nothing.
 */
package com.jaltavel.elderwands;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Updater {

    public enum UpdateType {
        DEFAULT
    }

    public Updater(JavaPlugin plugin, int id, File folder, UpdateType type, boolean announce) {
        Bukkit.getLogger().info("[Updater] Checked project " + id + " (" + type + "): the update site can't be reached, nothing downloaded");
    }
}
