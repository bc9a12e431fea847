/*
 * Client-side fallback for the infinite hunger toggle. It registers /infhunger and /ih as client
 * commands only when the connected server's command tree has no infhunger node. Each command runs
 * toggle, which flips a static flag, refills the local player's FoodData values and prints a
 * colored status line. While the flag is set, the client tick handler tops up both values to 20.
 * The flag lives only in memory, so it is not saved and starts false each time the class loads.
 */
package com.example.examplemod;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "hungernomore", value = Dist.CLIENT)
public class ClientHungerHandler {

    private static boolean clientEnabled = false;

    private static final Component PREFIX = Component.m_237113_("[HungerNoMore] ").m_130940_(ChatFormatting.GOLD);

    @SubscribeEvent
    public static void onRegisterClientCommands(RegisterClientCommandsEvent event) {
        // Sunucu /infhunger komutunu zaten sağlıyorsa client komutlarını kaydetme
        var connection = Minecraft.m_91087_().m_91403_();
        // If the server's tree already has an infhunger node, nothing is registered and the
        // server's command is used. With no connection (null), both client commands are
        // registered.
        if (connection != null && connection.m_105146_().getRoot().getChild("infhunger") != null) {
            return;
        }
        event.getDispatcher().register(
                Commands.m_82127_("infhunger")
                        .executes(ctx -> toggle())
        );
        event.getDispatcher().register(
                Commands.m_82127_("ih")
                        .executes(ctx -> toggle())
        );
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Only the END phase runs, so the top-up happens once per tick rather than twice.
        if (event.phase != TickEvent.Phase.END) return;
        // Client sadece kendi toggle'ını takip eder
        if (!clientEnabled) return;
        var player = Minecraft.m_91087_().f_91074_;
        if (player == null) return;
        // Continues only when f_19797_ is a multiple of 10, e.g. 0, 10, 20. Other ticks return
        // early.
        if (player.f_19797_ % 10 != 0) return;
        var food = player.m_36324_();
        // Each value is raised only when it is below 20, so values at or above 20 are left
        // unchanged.
        if (food.m_38702_() < 20) food.m_38705_(20);
        if (food.m_38722_() < 20f) food.m_38717_(20f);
    }

    private static int toggle() {
        var player = Minecraft.m_91087_().f_91074_;
        // With no local player the command changes nothing and returns 0, the same result as
        // disabling.
        if (player == null) return 0;
        clientEnabled = !clientEnabled;
        // Enabling fills both values at once instead of waiting for the next tick that passes the
        // modulo check.
        if (clientEnabled) {
            player.m_36324_().m_38705_(20);
            player.m_36324_().m_38717_(20f);
        }
        var status = clientEnabled
                ? Component.m_237113_("enabled").m_130940_(ChatFormatting.GREEN)
                : Component.m_237113_("disabled").m_130940_(ChatFormatting.RED);
        player.m_213846_(
                PREFIX.m_6881_()
                        .m_7220_(Component.m_237113_("Infinite hunger is now ").m_130940_(ChatFormatting.WHITE))
                        .m_7220_(status)
                        .m_7220_(Component.m_237113_(".").m_130940_(ChatFormatting.WHITE))
        );
        return clientEnabled ? 1 : 0;
    }
}
