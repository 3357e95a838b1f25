// Stand-in for the Bukkit API, which these machines lack.
package org.bukkit;

import org.bukkit.entity.Player;

public final class Bukkit {
    public static Player getPlayerExact(String name) {
        return StandInServer.current.players.get(name.toLowerCase());
    }
}
