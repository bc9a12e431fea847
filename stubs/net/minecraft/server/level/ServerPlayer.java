// Stand-in for the game's player on the server, with its permission level.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {

    public final int permissionLevel;

    public ServerPlayer(String name, int permissionLevel) {
        super(name);
        this.permissionLevel = permissionLevel;
    }
}
