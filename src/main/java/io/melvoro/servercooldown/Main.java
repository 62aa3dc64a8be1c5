/*
 * Plugin entry point: enabling it registers the connect listener and creates the named cooldown
 * that listener reads and writes.
 */
package io.melvoro.servercooldown;

import io.melvoro.servercooldown.listeners.JoinListener;
import io.melvoro.servercooldown.utils.Cooldowns;

import net.md_5.bungee.api.plugin.Plugin;

public class Main extends Plugin {

    @Override
    public void onEnable() {
        // Register listeners
        registerListeners();

        // Same key JoinListener passes to every Cooldowns call.
        Cooldowns.createCooldown("server_cooldown");

    }

    private void registerListeners() {
        getProxy().getPluginManager().registerListener(this, new JoinListener(this));
    }
}
