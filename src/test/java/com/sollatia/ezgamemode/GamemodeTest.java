/*
 * Runs the gamemode plug-in inside a StandInServer, typing command lines as the operator Steve,
 * the non-operator Alex and the console. Each test then checks the messages each sender was told
 * and the players' resulting modes. JUnit 4 builds a new instance for every test, so each test
 * gets a fresh server and fresh players. enable must run before any dispatch because it loads
 * plugin.yml and fills the plug-in's command table.
 */
package com.sollatia.ezgamemode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bukkit.GameMode;
import org.bukkit.StandInServer;
import org.junit.Before;
import org.junit.Test;

public class GamemodeTest {
    private final StandInServer server = new StandInServer();
    private final StandInServer.OnlinePlayer steve = server.join("Steve", true);
    private final StandInServer.OnlinePlayer alex = server.join("Alex", false);

    @Before
    public void enable() throws Exception {
        server.enable();
    }

    /** Types the line as the sender and asserts the ends of exactly the messages that it is told. */
    private void tells(StandInServer.Sender sender, String line, String... expected) {
        sender.messages.clear();
        server.dispatch(sender, line);
        assertEquals(line, expected.length, sender.messages.size());
        for (int i = 0; i < expected.length; i++) {
            // endsWith ignores whatever prefix, such as a colour code, comes before the expected
            // text.
            assertTrue(sender.messages.get(i), sender.messages.get(i).endsWith(expected[i]));
        }
    }

    @Test
    public void eachAliasSetsTheSendersMode() {
        String[] aliases = {"gmc ezgmc creative gm1 ezgm1", "gms ezgms survival gm0 ezgm0",
                "gma ezgma adventure gm2 ezgm2", "gmsp ezgmsp spectator gm3 ezgm3"};
        GameMode[] modes = {GameMode.CREATIVE, GameMode.SURVIVAL, GameMode.ADVENTURE, GameMode.SPECTATOR};
        for (int i = 0; i < modes.length; i++) {
            for (String alias : aliases[i].split(" ")) {
                // Each alias starts from the next mode in the cycle, so a passing assert proves
                // that the mode changed: CREATIVE (i=0) starts from SURVIVAL, and SPECTATOR (i=3)
                // wraps round to CREATIVE.
                steve.mode = modes[(i + 1) % modes.length];
                tells(steve, "/" + alias, "Your gamemode has been set to " + modes[i].name().toLowerCase() + "!");
                assertEquals(alias, modes[i], steve.mode);
            }
        }
    }

    @Test
    public void setsANamedPlayersMode() {
        steve.mode = GameMode.CREATIVE;
        alex.mode = GameMode.ADVENTURE;
        tells(steve, "/gms alex", "Gamemode set!");
        // tells counted only Steve's messages, so Alex's notice is checked here.
        assertTrue(alex.messages.get(0).endsWith("You are now in Survival Mode! Set By Steve"));
        assertEquals(GameMode.SURVIVAL, alex.mode);
        assertEquals(GameMode.CREATIVE, steve.mode);
    }

    @Test
    public void refusals() {
        // A second expected message is the plugin.yml usage, which the server adds only when the
        // executor returns false.
        tells(server.console, "/gmc", "You must be a player to perform this command!", "/gmc [player]");
        tells(alex, "/gmc", "You are lacking permissions to perform this command!");
        tells(steve, "/gm1 Nobody", "This player either doesn't exist or isn't online!", "/gm1 [player]");
        tells(steve, "/gmc Alex Steve", "To use this command, do /gm1, /gmc, /ezgmc", "/gmc [player]");
        tells(steve, "/gm", "You need to input a valid gamemode!", "/gm [player]");
        // No refused line changed a mode, so both players keep the default SURVIVAL.
        assertEquals(GameMode.SURVIVAL, alex.mode);
        assertEquals(GameMode.SURVIVAL, steve.mode);
    }
}
