// Stand-in for the game client's connection to a server, holding the server's command tree.
package net.minecraft.client.multiplayer;

import com.mojang.brigadier.CommandDispatcher;

public record ClientPacketListener(CommandDispatcher<?> m_105146_) {
}
