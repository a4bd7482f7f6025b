/*
 * Plugin entry point that wires the wand system together on enable. The order matters. The
 * instance is set before Fuel is built, since Fuel and the listener read the Main and Wands
 * singletons in their field initialisers. Wands are loaded before their recipes are registered
 * with the server. The static instance is cleared again on disable.
 */
package com.jaltavel.elderwands;

import com.jaltavel.elderwands.api.Fuel;
import com.jaltavel.elderwands.api.Wand;
import com.jaltavel.elderwands.api.Wands;
import com.jaltavel.elderwands.api.events.ExampleEvent;
import com.jaltavel.elderwands.commands.FixWand;
import com.jaltavel.elderwands.commands.GiveWand;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    Wands wands;
    Fuel fuel;

    @Override
    public void onEnable() {
        if(getConfig().getBoolean("auto-update")) {
            // The update check runs only when auto-update is true in the config.
            new Updater(this, 90726, this.getDataFolder(), Updater.UpdateType.DEFAULT, true);
        }
        try {
            Metrics metrics = new Metrics(this);
            metrics.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
        instance = this;
        this.saveDefaultConfig();
        wands = new Wands();
        fuel = new Fuel();
        wands.loadWands();
        fuel.loadFuels();
        getCommand("givewand").setExecutor(new GiveWand(this));
        getCommand("fixwand").setExecutor(new FixWand(this));
        getServer().getPluginManager().registerEvents(new Events(this), this);
        getServer().getPluginManager().registerEvents(new ExampleEvent(), this);
        for(Wand w : wands.getWands()) {
            addRecipe(w);
        }
    }

    @Override
    public void onDisable() {
        instance = null;
    }

    private void addRecipe(Wand w) {
        this.getServer().addRecipe(w.getRecipe());
    }

    private static Main instance;

    public static Main getInstance() {
        return instance;
    }
}
