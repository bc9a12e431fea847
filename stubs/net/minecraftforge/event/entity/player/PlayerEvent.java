// Stand-in for Forge's player events: a player logging in.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class PlayerEvent {

    public record PlayerLoggedInEvent(Player getEntity) {
    }
}
