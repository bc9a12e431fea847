/*
 * Holds the UUIDs of players with infinite hunger in a static HashSet. It mirrors that set to a
 * text file with one UUID per line, resolved under the directory that m_129843_ returns for
 * LevelResource.f_78182_. init must run first to fix the path and reload the file; before that,
 * save does nothing. Every toggle rewrites the whole file from the set.
 */
package com.example.examplemod;

import com.mojang.logging.LogUtils;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.storage.LevelResource;

import org.slf4j.Logger;

/**
 * Sonsuz açlık uygulanacak oyuncuların listesini memory'de tutar.
 * Değişiklikler anında metin dosyasına yazılır (persistence).
 */
public class InfiniteHungerManager {

    private static final Logger LOGGER = LogUtils.getLogger();
    private static final Set<UUID> ENABLED_PLAYERS = new HashSet<>();

    private static Path saveFile;

    /** Startup'ta çağrılır (ServerStartedEvent). */
    public static void init(MinecraftServer server) {
        saveFile = server.m_129843_(LevelResource.f_78182_).resolve("hungernomore_players.txt");
        load();
    }

    /** Dosyadan yükle. */
    private static void load() {
        // Clearing first means a repeated init starts only from the file, not from earlier
        // entries.
        ENABLED_PLAYERS.clear();
        // A missing file leaves the set empty, which is the state a new save starts in.
        if (saveFile == null || !Files.exists(saveFile)) return;
        try {
            for (String line : Files.readAllLines(saveFile)) {
                String trimmed = line.trim();
                // Blank lines are skipped. A malformed line throws IllegalArgumentException,
                // caught below, which stops reading but keeps the UUIDs added before it.
                if (!trimmed.isEmpty()) ENABLED_PLAYERS.add(UUID.fromString(trimmed));
            }
            LOGGER.info("[HungerNoMore] Loaded {} persisted player(s).", ENABLED_PLAYERS.size());
        } catch (IOException | IllegalArgumentException e) {
            LOGGER.warn("[HungerNoMore] Failed to load save file: {}", e.getMessage());
        }
    }

    /** Listeyi dosyaya yaz. */
    public static void save() {
        if (saveFile == null) return;
        try {
            // Files.write with default options creates or truncates the file. The result is
            // exactly the current set, in HashSet iteration order.
            Files.write(saveFile, ENABLED_PLAYERS.stream()
                    .map(UUID::toString)
                    .collect(Collectors.toList()));
        } catch (IOException e) {
            LOGGER.warn("[HungerNoMore] Failed to save player list: {}", e.getMessage());
        }
    }

    /** Toggle: açık → kapalı, kapalı → açık. */
    public static boolean toggle(UUID uuid) {
        boolean nowEnabled;
        // Example: an absent UUID is added and true is returned; a second call removes it and
        // returns false.
        if (ENABLED_PLAYERS.contains(uuid)) {
            ENABLED_PLAYERS.remove(uuid);
            nowEnabled = false;
        } else {
            ENABLED_PLAYERS.add(uuid);
            nowEnabled = true;
        }
        // If the write fails, the in-memory change still stands and only a warning is logged.
        save();
        return nowEnabled;
    }

    public static boolean isEnabled(UUID uuid) {
        return ENABLED_PLAYERS.contains(uuid);
    }
}
