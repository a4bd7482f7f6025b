/*
 * Stand-in for Bukkit's HandlerList. Events keep one each, as in Bukkit; the stand-in PluginManager
 * finds the handlers of its registered listeners itself, so the list holds nothing.
 */
package org.bukkit.event;

public class HandlerList {
}
