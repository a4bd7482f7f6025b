/*
 * Abstract base whose subclasses handle a Bukkit event in onUse.
 */
package com.jaltavel.elderwands.api;

import org.bukkit.event.Event;

public abstract class WandListener {

    public abstract void onUse(Event event);
}
