/*
 * Mod entry point for mod id hungernomore. The constructor registers the instance on the Forge
 * event bus. That lets onRegisterCommands pass the server's command dispatcher to
 * InfHungerCommand.register whenever commands are registered.
 */
package com.example.examplemod;

import com.mojang.logging.LogUtils;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(ExampleMod.MODID)
public class ExampleMod {

    public static final String MODID = "hungernomore";
    private static final Logger LOGGER = LogUtils.getLogger();

    public ExampleMod(FMLJavaModLoadingContext context) {
        // Without this, the non-static onRegisterCommands handler would never be called.
        MinecraftForge.EVENT_BUS.register(this);
        LOGGER.info("Infinite Hunger mod loaded!");
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        // Sadece /infhunger ve /ih komutlarını kaydet.
        InfHungerCommand.register(event.getDispatcher());
        LOGGER.info("Infinite Hunger: commands /infhunger and /ih registered.");
    }
}
