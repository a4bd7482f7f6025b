/*
 * Stand-in for Bukkit's static entry point: it hands out the one stand-in Server and a logger.
 */
package org.bukkit;

import java.util.logging.Logger;

public final class Bukkit {

    private static Server server;

    private Bukkit() {
    }

    public static Server getServer() {
        return server;
    }

    public static void setServer(Server server) {
        Bukkit.server = server;
    }

    public static Logger getLogger() {
        return Logger.getLogger("Minecraft");
    }
}
