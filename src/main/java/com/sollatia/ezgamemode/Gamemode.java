/*
 * Handles the plugin's game-mode command. The alias the player typed picks the mode, and an
 * optional single argument names another online player to change instead of the sender. onCommand
 * first rejects non-player senders, then checks the EzGM.GMChange permission, then branches on the
 * argument count. Both branches match the label against the same four alias groups in the same
 * order. The message strings are built once per instance with & color codes translated, and each
 * reply is Prefix followed by one of them.
 */
package com.sollatia.ezgamemode;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Gamemode implements CommandExecutor {

    /**
     * Every reply puts Prefix in front, so changing it restyles all of the command's messages.
     */
    public String Prefix = ChatColor.translateAlternateColorCodes('&', "&7[&cGM&7] &c");
    public String PlayersOnly = ChatColor.translateAlternateColorCodes('&', "&cYou must be a player to perform this command!");
    public String PError = ChatColor.translateAlternateColorCodes('&', "&cYou are lacking permissions to perform this command!");
    public String AError = ChatColor.translateAlternateColorCodes('&', "&cTo use this command, do /gm1, /gmc, /ezgmc");
    public String PlError = ChatColor.translateAlternateColorCodes('&', "&cThis player either doesn't exist or isn't online!");

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Console and command blocks are not Players, so they have no game mode to set; returning
        // false also makes Bukkit print the command's usage text.
        if(!(sender instanceof Player)) {
            sender.sendMessage(Prefix + PlayersOnly);
            return false;
        }
        Player p = (Player) sender;
        // This check is made once for both the self and target forms, so anyone allowed to change
        // their own mode can also change any online player's.
        if(!p.hasPermission("EzGM.GMChange")) {
            p.sendMessage(Prefix + PError);
            return true;
        }
        // With no arguments the sender is the one changed. Matching ignores case, so /GMC and /gmc
        // both pick creative; a label in none of the four groups, such as gm itself, falls through
        // to IncorrectGM.
        if (args.length == 0) {
            if (label.equalsIgnoreCase("gmc") || label.equalsIgnoreCase("ezgmc") || label.equalsIgnoreCase("creative") || label.equalsIgnoreCase("gm1") || label.equalsIgnoreCase("ezgm1")) {
                p.setGameMode(GameMode.CREATIVE);
                p.sendMessage(Prefix + ChatColor.RED + "Your gamemode has been set to creative!");
                return true;
            }
            if (label.equalsIgnoreCase("gms") || label.equalsIgnoreCase("ezgms") || label.equalsIgnoreCase("survival") || label.equalsIgnoreCase("gm0") || label.equalsIgnoreCase("ezgm0")) {
                p.setGameMode(GameMode.SURVIVAL);
                p.sendMessage(Prefix + ChatColor.RED + "Your gamemode has been set to survival!");
                return true;
            }
            if (label.equalsIgnoreCase("gma") || label.equalsIgnoreCase("ezgma") || label.equalsIgnoreCase("adventure") || label.equalsIgnoreCase("gm2") || label.equalsIgnoreCase("ezgm2")) {
                p.setGameMode(GameMode.ADVENTURE);
                p.sendMessage(Prefix + ChatColor.RED + "Your gamemode has been set to adventure!");
                return true;
            }
            if (label.equalsIgnoreCase("gmsp") || label.equalsIgnoreCase("ezgmsp") || label.equalsIgnoreCase("spectator") || label.equalsIgnoreCase("gm3") || label.equalsIgnoreCase("ezgm3")) {
                p.setGameMode(GameMode.SPECTATOR);
                p.sendMessage(Prefix + ChatColor.RED + "Your gamemode has been set to spectator!");
                return true;
            }
            IncorrectGM(p);
        } else if (args.length == 1) {
            // Names must match in full, so a partial name like "Ste" for "Steve" finds nobody and
            // the sender gets PlError; offline players also give null.
            Player t = Bukkit.getPlayerExact(args[0]);
            if(t == null) {
                p.sendMessage(Prefix + PlError);
                return false;
            }
            // These are the same alias groups as the no-argument branch; the target is told who
            // changed their mode, and the sender gets only a short confirmation.
            if (label.equalsIgnoreCase("gmc") || label.equalsIgnoreCase("ezgmc") || label.equalsIgnoreCase("creative") || label.equalsIgnoreCase("gm1") || label.equalsIgnoreCase("ezgm1")) {
                t.setGameMode(GameMode.CREATIVE);
                t.sendMessage(Prefix + ChatColor.RED + "You are now in Creative Mode! Set By " + p.getName());
                p.sendMessage(Prefix + ChatColor.RED + "Gamemode set!");
                return true;
            }
            if (label.equalsIgnoreCase("gms") || label.equalsIgnoreCase("ezgms")|| label.equalsIgnoreCase("survival") || label.equalsIgnoreCase("gm0") || label.equalsIgnoreCase("ezgm0")) {
                t.setGameMode(GameMode.SURVIVAL);
                t.sendMessage(Prefix + ChatColor.RED + "You are now in Survival Mode! Set By " + p.getName());
                p.sendMessage(Prefix + ChatColor.RED + "Gamemode set!");
                return true;
            }
            if (label.equalsIgnoreCase("gma") || label.equalsIgnoreCase("ezgma") || label.equalsIgnoreCase("adventure") || label.equalsIgnoreCase("gm2") || label.equalsIgnoreCase("ezgm2")) {
                t.setGameMode(GameMode.ADVENTURE);
                t.sendMessage(Prefix + ChatColor.RED + "You are now in Adventure Mode! Set By " + p.getName());
                p.sendMessage(Prefix + ChatColor.RED + "Gamemode set!");
                return true;
            }
            if (label.equalsIgnoreCase("gmsp") || label.equalsIgnoreCase("ezgmsp") || label.equalsIgnoreCase("spectator") || label.equalsIgnoreCase("gm3") || label.equalsIgnoreCase("ezgm3")) {
                t.setGameMode(GameMode.SPECTATOR);
                t.sendMessage(Prefix + ChatColor.RED + "You are now in Spectator Mode! Set By " + p.getName());
                p.sendMessage(Prefix + ChatColor.RED + "Gamemode set!");
                return true;
            }
            // After this the method drops to the final return false, so Bukkit's usage text
            // follows the invalid-gamemode message.
            IncorrectGM(p);
        } else {
            // Two or more arguments, e.g. /gmc Steve extra, are rejected without changing anyone's
            // mode.
            ArgsError(p);
            return false;
        }
        return false;
    }

    private void IncorrectGM(Player p) {
        p.sendMessage(Prefix + ChatColor.RED + "You need to input a valid gamemode!");
    }

    private void ArgsError(Player p) {
        p.sendMessage(Prefix + AError);
    }
}
