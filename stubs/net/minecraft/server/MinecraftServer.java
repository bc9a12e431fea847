// Stand-in for the game's server: its world folder, online players and command dispatcher.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.LevelResource;

public class MinecraftServer {

    /**
     * Players are keyed by name here; the game keeps them in its PlayerList instead.
     */
    public final Map<String, ServerPlayer> players = new LinkedHashMap<>();
    public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    private final Path world;

    public MinecraftServer(Path world) {
        this.world = world;
    }

    public Path m_129843_(LevelResource resource) {
        return world.resolve(resource.path());
    }
}
