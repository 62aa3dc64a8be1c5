/*
 * Keeps per-player expiry times, in milliseconds, in named static tables; createCooldown must run
 * for a name before addCooldown or any query, since get on a missing table returns null and the
 * call throws.
 */
package io.melvoro.servercooldown.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Cooldowns {

    private static final Map<String, Map<UUID, Long>> cooldowns = new HashMap<>();

    public static void createCooldown(String name) {
        // Calling this again for an existing name replaces its table and clears every stored
        // expiry.
        cooldowns.put(name, new HashMap<>());
    }

    public static void addCooldown(String name, UUID player, int seconds) {
        cooldowns.get(name).put(player, System.currentTimeMillis() + seconds * 1000L);
    }

    public static boolean isOnCooldown(String name, UUID player) {
        return getCooldownForPlayerInt(name, player) > 0;
    }

    public static int getCooldownForPlayerInt(String name, UUID player) {
        long left = cooldowns.get(name).getOrDefault(player, 0L) - System.currentTimeMillis();
        // Rounds up: 1500 ms left gives (1500+999)/1000 = 2 seconds; an unknown player or a past
        // expiry gives 0.
        return left > 0 ? (int) ((left + 999) / 1000) : 0;
    }
}
