/*
 * Server-side event handlers that connect game events to InfiniteHungerManager. On server start
 * they set up and load the saved player set. On login they refill an enabled player's food values
 * and send an "still active" message. On player ticks they top up enabled players. Every check
 * uses the UUID from m_20148_, so the state follows the player across reconnects.
 */
package com.example.examplemod;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.food.FoodData;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Sunucu açılışında yükleme ve yeniden bağlanan oyuncularda
 * açlık/saturasyon reset işlemini yapar.
 */
@Mod.EventBusSubscriber(modid = "hungernomore")
public class HungerEventHandler {

    private static final Component PREFIX = Component.m_237113_("[HungerNoMore] ")
            .m_130940_(ChatFormatting.GOLD);

    @SubscribeEvent
    public static void onServerStarted(ServerStartedEvent event) {
        // Until this runs, the set is empty and saveFile is null, so isEnabled returns false and
        // save writes nothing.
        InfiniteHungerManager.init(event.getServer());
    }

    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        // Only ServerPlayer instances are handled; any other entity returns early.
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        if (!InfiniteHungerManager.isEnabled(player.m_20148_())) return;

        // Yeniden bağlanan oyuncunun açlığını anında reset et
        FoodData food = player.m_36324_();
        // On login both values are set to 20 unconditionally, unlike the tick handler, which only
        // raises values below 20.
        food.m_38705_(20);
        food.m_38717_(20f);

        player.m_213846_(
                PREFIX.m_6881_()
                        .m_7220_(Component.m_237113_("Infinite hunger is still ")
                                .m_130940_(ChatFormatting.WHITE))
                        .m_7220_(Component.m_237113_("active")
                                .m_130940_(ChatFormatting.GREEN))
                        .m_7220_(Component.m_237113_(".").m_130940_(ChatFormatting.WHITE))
        );
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Optimizasyon: yalnızca Phase.END'de çalışır
        if (event.phase != TickEvent.Phase.END) return;
        // Only server-side players are adjusted here; any other Player instance returns early.
        if (!(event.player instanceof ServerPlayer player)) return;
        // Optimizasyon: her 10.tick'te bir kontrol et (her tick değil)
        if (player.f_19797_ % 10 != 0) return;
        // Optimizasyon: Set lookup O(1) — hızlı
        if (!InfiniteHungerManager.isEnabled(player.m_20148_())) return;

        FoodData food = player.m_36324_();
        // Example: a value of 14 becomes 20, while a value of 20 or more is left alone.
        if (food.m_38702_() < 20) {
            food.m_38705_(20);
        }
        if (food.m_38722_() < 20f) {
            food.m_38717_(20f);
        }
    }
}
