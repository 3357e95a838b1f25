// Stand-in for the Bukkit API, which these machines lack.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {
    /** plugin.yml's commands by lower-case name and alias, filled by the server. */
    public final Map<String, PluginCommand> commands = new HashMap<>();

    public void onEnable() {
    }

    public void onDisable() {
    }

    /**
     * A plain class-named Logger, not Bukkit's PluginLogger.
     */
    public Logger getLogger() {
        return Logger.getLogger(getClass().getName());
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name.toLowerCase());
    }
}
