/*
 * Stand-in for Bukkit's Event: the base of every event the PluginManager calls.
 */
package org.bukkit.event;

public abstract class Event {

    public abstract HandlerList getHandlers();
}
