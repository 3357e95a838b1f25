/*
 * Plugin entry point: on enable it logs a line and routes the GM command to a new Gamemode
 * executor; on disable it logs a line.
 */
package com.sollatia.ezgamemode;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    @Override
    public void onEnable() {
        getLogger().info("(!) EzGamemode has been enabled!");
        getCommand("GM").setExecutor(new Gamemode());
    }


            @Override
    public void onDisable() {
                getLogger().info("(!) EzGamemode has been disabled!");
            }
}
