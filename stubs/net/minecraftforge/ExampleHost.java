// Stand-in for the game with Forge: loads the mod as Forge would and plays the game's part from typed lines.
package net.minecraftforge;

import com.example.examplemod.ExampleMod;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ExampleHost {

    public static void main(String[] args) throws Exception {
        var bus = MinecraftForge.EVENT_BUS;
        Dist side = args[0].equals("client") ? Dist.CLIENT : Dist.DEDICATED_SERVER;
        String toml = new String(ExampleHost.class.getResourceAsStream("/META-INF/mods.toml").readAllBytes());
        String modId = toml.replaceAll("(?s).*modId\\s*=\\s*\"([^\"]*)\".*", "$1");

        new ExampleMod(new FMLJavaModLoadingContext());
        for (String file : new File(ExampleMod.class.getResource("ExampleMod.class").toURI()).getParentFile().list()) {
            Class<?> type = Class.forName(ExampleMod.class.getPackageName() + "." + file.replace(".class", ""));
            var subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // Only classes in ExampleMod's own folder are scanned, and every match goes on the
            // game bus; Forge scans every class of the mod and lets the annotation choose the mod
            // bus or the game bus.
            if (subscriber != null && subscriber.modid().equals(modId) && List.of(subscriber.value()).contains(side)) {
                bus.register(type);
            }
        }

        MinecraftServer server = null;
        Minecraft client = Minecraft.m_91087_();
        CommandDispatcher<CommandSourceStack> dispatcher;
        if (side == Dist.DEDICATED_SERVER) {
            server = new MinecraftServer(Files.createDirectories(Path.of(args[1])));
            dispatcher = server.dispatcher;
            bus.post(new RegisterCommandsEvent(dispatcher));
            bus.post(new ServerStartedEvent(server));
        } else {
            client.f_91074_ = new Player("Player");
            // The connection carries an empty command tree here, as if the server had no commands;
            // in the game it holds the tree the server sent.
            client.connection = new ClientPacketListener(new CommandDispatcher<>());
            dispatcher = new CommandDispatcher<>();
            bus.post(new RegisterClientCommandsEvent(dispatcher));
        }

        var in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split(" +");
            try {
                if (words[0].equals("join")) {
                    var player = new ServerPlayer(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 0);
                    server.players.put(words[1], player);
                    bus.post(new PlayerEvent.PlayerLoggedInEvent(player));
                } else if (words[0].equals("food")) {
                    Player player = server == null ? client.f_91074_ : server.players.get(words[1]);
                    var food = player.m_36324_();
                    if (words.length > 3) {
                        food.m_38705_(Integer.parseInt(words[2]));
                        food.m_38717_(Float.parseFloat(words[3]));
                    }
                    System.out.println(player.m_7755_().getString() + " food " + food.m_38702_() + " saturation " + food.m_38722_());
                } else if (words[0].equals("tick")) {
                    for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
                        for (Player player : server == null ? List.of(client.f_91074_) : server.players.values()) {
                            for (TickEvent.Phase phase : TickEvent.Phase.values()) {
                                if (phase == TickEvent.Phase.END) player.f_19797_++;
                                // Only player ticks, or client ticks on the client, are posted;
                                // the game also posts server and level tick events.
                                bus.post(server == null ? new TickEvent.ClientTickEvent(phase) : new TickEvent.PlayerTickEvent(phase, player));
                            }
                        }
                    }
                } else if (server != null && words[0].endsWith(":")) {
                    var player = server.players.get(words[0].replace(":", ""));
                    if (player == null) throw new CommandSyntaxException("No player was found");
                    dispatcher.execute(line.substring(line.indexOf(':') + 1), new CommandSourceStack(server, player));
                } else {
                    dispatcher.execute(line, server == null ? null : new CommandSourceStack(server, null));
                }
            } catch (CommandSyntaxException e) {
                System.out.println("Error: " + e.getMessage());
            }
        }
    }
}
