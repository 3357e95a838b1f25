// Stand-in for a Bukkit server, which these machines lack: it loads the plug-in from its plugin.yml,
// keeps the online players and runs the commands that they type.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
    static StandInServer current;
    final Map<String, OnlinePlayer> players = new HashMap<>();
    public final Sender console = new Sender("console");
    private JavaPlugin plugin;

    public StandInServer() {
        current = this;
    }

    /** Keeps and prints what it is told; the console is one. */
    public static class Sender implements CommandSender {
        final String name;
        public final List<String> messages = new ArrayList<>();

        Sender(String name) {
            this.name = name;
        }

        @Override
        public void sendMessage(String message) {
            messages.add(message);
            System.out.println(name + " is told: " + message.replaceAll("\u00a7.", ""));
        }
    }

    public static class OnlinePlayer extends Sender implements Player {
        private final boolean op;
        public GameMode mode = GameMode.SURVIVAL;

        OnlinePlayer(String name, boolean op) {
            super(name);
            this.op = op;
        }

        @Override
        public String getName() {
            return name;
        }

        /** plugin.yml declares no permission, so only operators have one. */
        @Override
        public boolean hasPermission(String permission) {
            return op;
        }

        @Override
        public void setGameMode(GameMode mode) {
            this.mode = mode;
            System.out.println(name + " is now in " + mode);
        }
    }

    public OnlinePlayer join(String name, boolean op) {
        OnlinePlayer player = new OnlinePlayer(name, op);
        players.put(name.toLowerCase(), player);
        return player;
    }

    @SuppressWarnings("unchecked")
    public void enable() throws Exception {
        Map<String, Object> description;
        try (InputStream in = StandInServer.class.getResourceAsStream("/plugin.yml")) {
            description = new Yaml().load(in);
        }
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        ((Map<String, Map<String, Object>>) description.get("commands")).forEach((name, declared) -> {
            PluginCommand command = new PluginCommand((String) declared.get("usage"));
            plugin.commands.put(name.toLowerCase(), command);
            for (Object alias : (List<Object>) declared.getOrDefault("aliases", List.of())) {
                plugin.commands.put(alias.toString().toLowerCase(), command);
            }
        });
        plugin.onEnable();
    }

    /** Runs a typed line such as "/gms Alex"; the first word is the label. */
    public void dispatch(CommandSender sender, String line) {
        String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
        PluginCommand command = plugin.getCommand(words[0]);
        // If setExecutor was never called, the executor is null and this stub throws, whereas
        // Bukkit falls back to the owning plugin as executor.
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
        } else if (!command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))
                && command.usage != null) {
            // When plugin.yml gives no usage, this stub prints nothing, whereas Bukkit defaults
            // the usage to a slash followed by the command name.
            sender.sendMessage(command.usage.replace("<command>", words[0]));
        }
    }

    /** Arguments: the players to put online, NAME=op for an operator. Input: lines "SENDER /command args". */
    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        for (String arg : args) {
            server.join(arg.split("=")[0], arg.endsWith("=op"));
        }
        server.enable();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] parts = line.trim().split("\\s+", 2);
            Sender sender = parts[0].equalsIgnoreCase("console") ? server.console : server.players.get(parts[0].toLowerCase());
            if (sender == null || parts.length < 2) {
                System.out.println("Not a line SENDER /command with an online SENDER: " + line);
            } else {
                server.dispatch(sender, parts[1]);
            }
        }
        server.plugin.onDisable();
    }
}
