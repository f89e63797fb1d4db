/*
 * Constructing the mod registers its common config spec and puts one TradeHandler instance on
 * Forge's event bus.
 */
package com.example.wanderingtradersellingchests;

import com.example.wanderingtradersellingchests.config.Config;
import com.example.wanderingtradersellingchests.event.TradeHandler;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod("wanderingtradersellingchests")
public class WanderingTraderSellingChests {
    public WanderingTraderSellingChests() {
        // The COMMON type sets the config file name, which ends in -common.toml.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.COMMON_SPEC);
        MinecraftForge.EVENT_BUS.register(new TradeHandler());
    }
}
