// Stand-in for the BungeeCord proxy: loads the plug-ins in args[0]; each input line is a player
// trying to connect.
import static org.mockito.Mockito.*;

import java.io.File;
import java.util.Scanner;
import java.util.UUID;
import java.util.logging.Logger;
import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.event.ServerConnectEvent;
import net.md_5.bungee.api.plugin.PluginManager;

public class Proxy {

    public static void main(String[] args) {
        ProxyServer proxy = mock();
        when(proxy.getLogger()).thenReturn(Logger.getGlobal());
        PluginManager plugins = new PluginManager(proxy);
        when(proxy.getPluginManager()).thenReturn(plugins);
        ProxyServer.setInstance(proxy);
        plugins.detectPlugins(new File(args[0]));
        plugins.loadPlugins();
        plugins.enablePlugins();

        Scanner in = new Scanner(System.in);
        while (in.hasNext()) {
            String name = in.next();
            ProxiedPlayer player = mock();
            when(player.getServer()).thenReturn(in.nextLine().isEmpty() ? mock() : null);
            when(player.getUniqueId()).thenReturn(UUID.nameUUIDFromBytes(name.getBytes()));
            doAnswer(call -> {
                // Chat messages print uncoloured to standard output rather than reaching a client.
                System.out.println(ChatColor.stripColor(call.<BaseComponent>getArgument(0).toPlainText()));
                return null;
            }).when(player).sendMessage(any(BaseComponent.class));
            // Fired with a null target, unlike BungeeCord, which passes the server being joined.
            if (!plugins.callEvent(new ServerConnectEvent(player, null)).isCancelled()) {
                System.out.println(name + " connected");
            }
        }
    }
}
