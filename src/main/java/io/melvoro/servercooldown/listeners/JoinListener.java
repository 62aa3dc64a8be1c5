/*
 * Throttles server connects per player through the proxy. Each allowed connect starts a cooldown
 * of 5 under a shared key. A connect made while that cooldown runs is cancelled, and the player
 * gets a chat message with the remaining time.
 */
package io.melvoro.servercooldown.listeners;

import io.melvoro.servercooldown.Main;
import io.melvoro.servercooldown.utils.Cooldowns;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.event.ServerConnectEvent;
import net.md_5.bungee.api.plugin.Listener;
import net.md_5.bungee.event.EventHandler;

public class JoinListener implements Listener {

    private final Main main;

    public JoinListener(Main main) {
        this.main = main;
    }

    @EventHandler
    public void onConnect(ServerConnectEvent event) {
        ProxiedPlayer player = event.getPlayer();

        // A null current server means the player is only now joining the proxy, so the first
        // connection is never blocked.
        if (player.getServer() != null && Cooldowns.isOnCooldown("server_cooldown", player.getUniqueId())) {
            player.sendMessage(new TextComponent(ChatColor.RED + "You must wait" + ChatColor.YELLOW + " 5 seconds " + ChatColor.RED + "between server connection attempts."));
            player.sendMessage(new TextComponent(ChatColor.RED + "You need to wait another " + ChatColor.YELLOW + Cooldowns.getCooldownForPlayerInt("server_cooldown", player.getUniqueId()) + "s" + ChatColor.RED + "."));
            event.setCancelled(true);
        } else {
            // Any allowed connect, the initial join included, restarts the timer; cancelled
            // attempts leave it unchanged.
            Cooldowns.addCooldown("server_cooldown", player.getUniqueId(), 5);
        }
    }
}
