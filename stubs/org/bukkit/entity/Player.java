// Stand-in for the Bukkit API, which these machines lack.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
    String getName();

    boolean hasPermission(String name);

    void setGameMode(GameMode mode);
}
