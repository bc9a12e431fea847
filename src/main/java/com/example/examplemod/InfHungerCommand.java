/*
 * Defines two equivalent commands, /infhunger and /ih, both gated by the same m_6761_(2)
 * requirement. Either toggles infinite hunger for the caller or for a named player. Each path ends
 * in togglePlayer. It flips the target's UUID in InfiniteHungerManager, which saves immediately,
 * and refills the target's food values when turning on. If the source is the target, it sends one
 * message to the source. Otherwise it sends one message to the source and a second message to the
 * target naming who made the change.
 */
package com.example.examplemod;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class InfHungerCommand {

    private static final Component PREFIX = Component.m_237113_("[HungerNoMore] ")
            .m_130940_(ChatFormatting.GOLD);

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // With no argument the caller toggles themself. With the player argument, the resolved
        // ServerPlayer is toggled instead.
        dispatcher.register(
                Commands.m_82127_("infhunger")
                        .requires(source -> source.m_6761_(2))
                        .executes(ctx -> toggleSelf(ctx.getSource()))
                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                .executes(ctx -> togglePlayer(
                                        ctx.getSource(),
                                        EntityArgument.m_91474_(ctx, "player")
                                ))
                        )
        );
        // This is a separate literal with a copied tree rather than a redirect, so any change to
        // one tree must be repeated in the other.
        dispatcher.register(
                Commands.m_82127_("ih")
                        .requires(source -> source.m_6761_(2))
                        .executes(ctx -> toggleSelf(ctx.getSource()))
                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                .executes(ctx -> togglePlayer(
                                        ctx.getSource(),
                                        EntityArgument.m_91474_(ctx, "player")
                                ))
                        )
        );
    }

    private static int toggleSelf(CommandSourceStack source) throws CommandSyntaxException {
        // m_81375_ is the source of the declared CommandSyntaxException, which passes up to the
        // dispatcher unhandled.
        return togglePlayer(source, source.m_81375_());
    }

    private static int togglePlayer(CommandSourceStack source, ServerPlayer target) {
        // toggle returns the new state and has already written the save file before any message is
        // built.
        boolean enabled = InfiniteHungerManager.toggle(target.m_20148_());

        if (enabled) {
            // Values are refilled only when turning on; turning off leaves the current values as
            // they are.
            target.m_36324_().m_38705_(20);
            target.m_36324_().m_38717_(20f);
        }

        Component status = enabled
                ? Component.m_237113_("enabled").m_130940_(ChatFormatting.GREEN)
                : Component.m_237113_("disabled").m_130940_(ChatFormatting.RED);

        // This is an identity comparison, true only when the executing entity is the same
        // ServerPlayer object as the target. Non-player sources fall through to the else branch.
        boolean isSelf = source.m_81373_() instanceof ServerPlayer srcPlayer && srcPlayer == target;

        if (isSelf) {
            source.m_81354_(
                    PREFIX.m_6881_()
                            .m_7220_(Component.m_237113_("Your infinite hunger is now ").m_130940_(ChatFormatting.WHITE))
                            .m_7220_(status)
                            .m_7220_(Component.m_237113_(".").m_130940_(ChatFormatting.WHITE)),
                    true
            );
        } else {
            // The names are read as plain strings, so the AQUA styling applied below replaces any
            // formatting they had.
            String targetName = target.m_7755_().getString();
            String sourceName = source.m_81357_().getString();

            source.m_81354_(
                    PREFIX.m_6881_()
                            .m_7220_(Component.m_237113_("Infinite hunger for ").m_130940_(ChatFormatting.WHITE))
                            .m_7220_(Component.m_237113_(targetName).m_130940_(ChatFormatting.AQUA))
                            .m_7220_(Component.m_237113_(" is now ").m_130940_(ChatFormatting.WHITE))
                            .m_7220_(status)
                            .m_7220_(Component.m_237113_(".").m_130940_(ChatFormatting.WHITE)),
                    true
            );

            target.m_213846_(
                    PREFIX.m_6881_()
                            .m_7220_(Component.m_237113_("Your infinite hunger has been ").m_130940_(ChatFormatting.WHITE))
                            .m_7220_(status.m_6881_())
                            .m_7220_(Component.m_237113_(" by ").m_130940_(ChatFormatting.WHITE))
                            .m_7220_(Component.m_237113_(sourceName).m_130940_(ChatFormatting.AQUA))
                            .m_7220_(Component.m_237113_(".").m_130940_(ChatFormatting.WHITE))
            );
        }

        // Returns 1 when the target is now enabled and 0 when disabled, so the command result
        // reflects the new state.
        return enabled ? 1 : 0;
    }
}
