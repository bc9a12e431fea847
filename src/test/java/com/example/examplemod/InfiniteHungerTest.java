/*
 * Runs the mod end to end through the stub host: most tests feed typed lines to a fresh server or
 * client session and check the printed chat and food lines and the saved player list. Server
 * sessions in one test share a temporary world folder, so a second session reloads what the first
 * one saved. The last test skips the host and calls the command classes directly on the shared
 * client instance.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.CommandDispatcher;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.ExampleHost;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InfiniteHungerTest {

    @TempDir
    Path world;

    /**
     * Swaps standard input and output for one host session, which reads lines until they run out;
     * restoring them in finally keeps a failing session from leaving the swap in place.
     */
    static String run(String lines, String... args) throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(printed, true));
        try {
            ExampleHost.main(args);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return printed.toString();
    }

    String server(String lines) throws Exception {
        return run(lines, "server", world.toString());
    }

    Path saved() {
        return world.resolve("hungernomore_players.txt");
    }

    /**
     * Gives the same name-based UUID that a stub player reports, so expected file lines need no
     * running host.
     */
    static String uuid(String name) {
        return new Entity(name).m_20148_().toString();
    }

    @Test
    void operatorTogglesOwnHungerAndTheListIsSaved() throws Exception {
        // Food is lowered first so that 20 and 20.0 show the toggle refilled at once, with no
        // tick.
        String out = server("join Alex 2\nfood Alex 3 0.5\nAlex: infhunger\nfood Alex\n");
        assertTrue(out.endsWith("[Alex] [HungerNoMore] Your infinite hunger is now enabled.\nAlex food 20 saturation 20.0\n"), out);
        assertEquals(List.of(uuid("Alex")), Files.readAllLines(saved()));
        // The second session reloads the list, so the same command now disables.
        assertTrue(server("join Alex 2\nAlex: infhunger\n").endsWith("Your infinite hunger is now disabled.\n"));
        assertEquals(List.of(), Files.readAllLines(saved()));
    }

    @Test
    void operatorTogglesNamedPlayer() throws Exception {
        assertEquals("[Alex] [HungerNoMore] Infinite hunger for Bob is now enabled.\n"
                + "[Bob] [HungerNoMore] Your infinite hunger has been enabled by Alex.\n",
                server("join Alex 2\njoin Bob\nAlex: ih Bob\n"));
        assertEquals(List.of(uuid("Bob")), Files.readAllLines(saved()));
    }

    @Test
    void savedListIsReloadedAndListedPlayersAreRefilledOnLogin() throws Exception {
        server("join Bob\nih Bob\n");
        // Bob's food is new in this session, so saturation 20.0 proves a login refill; unlisted
        // Carl keeps the stub default of 5.0.
        assertEquals("[Bob] [HungerNoMore] Infinite hunger is still active.\nBob food 20 saturation 20.0\nCarl food 20 saturation 5.0\n",
                server("join Bob\nfood Bob\njoin Carl\nfood Carl\n"));
    }

    @Test
    void serverTicksRefillListedPlayersAtEveryTenthTick() throws Exception {
        // Players' tick counters rise at each end phase: after tick 9 Bob is at 9 and untouched,
        // and the tenth tick refills him while unlisted Carl keeps 3 and 0.5.
        String out = server("join Bob\njoin Carl\nih Bob\nfood Bob 3 0.5\nfood Carl 3 0.5\ntick 9\nfood Bob\ntick\nfood Bob\nfood Carl\n");
        assertTrue(out.endsWith("Bob food 3 saturation 0.5\nBob food 20 saturation 20.0\nCarl food 3 saturation 0.5\n"), out);
    }

    @Test
    void clientCommandsToggleOnlyTheClientsOwnState() throws Exception {
        assertEquals("[Player] [HungerNoMore] Infinite hunger is now enabled.\nPlayer food 3 saturation 0.5\nPlayer food 20 saturation 20.0\n"
                + "[Player] [HungerNoMore] Infinite hunger is now disabled.\nPlayer food 3 saturation 0.5\nPlayer food 3 saturation 0.5\n",
                run("ih\nfood Player 3 0.5\ntick 10\nfood Player\ninfhunger\nfood Player 3 0.5\ntick 10\nfood Player\n", "client"));
    }

    @Test
    void refusedCommandsToggleNothing() throws Exception {
        // Level 1 hides the command from Bob, the console has no player of its own, and an offline
        // name is not found.
        assertEquals("Error: Unknown or incomplete command\nError: A player is required to run this command here\nError: No player was found\n",
                server("join Bob 1\nBob: infhunger\ninfhunger\nih Nobody\n"));
        assertFalse(Files.exists(saved()));
    }

    @Test
    void loadSkipsBlankLinesAndStopsAtAMalformedOne() throws Exception {
        // The one-space line is skipped, but loading ends at the malformed line, so Carl gets no
        // message.
        Files.write(saved(), List.of(uuid("Alex"), " ", uuid("Bob"), "not-a-uuid", uuid("Carl")));
        assertEquals("[Alex] [HungerNoMore] Infinite hunger is still active.\n[Bob] [HungerNoMore] Infinite hunger is still active.\n",
                server("join Alex\njoin Bob\njoin Carl\n"));
    }

    @Test
    void clientSkipsItsCommandsWhenTheServerHasThem() {
        CommandDispatcher<CommandSourceStack> serverCommands = new CommandDispatcher<>();
        InfHungerCommand.register(serverCommands);
        // Each client host session resets this connection, so test order does not matter.
        Minecraft.m_91087_().connection = new ClientPacketListener(serverCommands);
        CommandDispatcher<CommandSourceStack> clientCommands = new CommandDispatcher<>();
        ClientHungerHandler.onRegisterClientCommands(new RegisterClientCommandsEvent(clientCommands));
        assertNull(clientCommands.getRoot().getChild("infhunger"));
    }
}
