// Stand-in for the game's entity: a name, its offline-mode UUID and a tick counter.
package net.minecraft.world.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.network.chat.Component;

public class Entity {

    private final String name;
    public int f_19797_;

    public Entity(String name) {
        this.name = name;
    }

    public UUID m_20148_() {
        // Always derived from the name here; the game stores each entity's UUID.
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public Component m_7755_() {
        return Component.m_237113_(name);
    }
}
