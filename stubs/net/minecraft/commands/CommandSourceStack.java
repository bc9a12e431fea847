// Stand-in for the game's command source: the server console, or a player.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class CommandSourceStack {

    public final MinecraftServer server;
    private final ServerPlayer player;

    public CommandSourceStack(MinecraftServer server, ServerPlayer player) {
        this.server = server;
        this.player = player;
    }

    public boolean m_6761_(int level) {
        return (player == null ? 4 : player.permissionLevel) >= level;
    }

    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
        return player;
    }

    public Entity m_81373_() {
        return player;
    }

    public Component m_81357_() {
        return player == null ? Component.m_237113_("Server") : player.m_7755_();
    }

    /**
     * broadcast is ignored here; in the game, when true, the message also goes to other operators.
     */
    public void m_81354_(Component message, boolean broadcast) {
        if (player == null) {
            System.out.println("[Server] " + message.getString());
        } else {
            player.m_213846_(message);
        }
    }
}
