/*
 * Each case writes a [trade] section to a TOML file, loads it into the common spec, lets a trader
 * with two stock offers join, posts the join again as a load from disk and checks the offers; a
 * third offer is the chest trade.
 */
package com.example.wanderingtradersellingchests;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.example.wanderingtradersellingchests.config.Config;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

import org.junit.jupiter.api.Test;

class TradeTest {
    /**
     * Reading Main.SERVER runs Main's static block, which constructs the mod and fills the five
     * chest loot tables.
     */
    private static final MinecraftServer SERVER = Main.SERVER;

    private static MerchantOffers join(boolean server, String trade) throws Exception {
        Path file = Path.of("target", "test-common.toml");
        // Overwritten on each call; keys left out get their defaults when load corrects the file.
        Files.writeString(file, "[trade]\n" + trade);
        Config.COMMON_SPEC.load(file);
        var trader = Main.join(new ServerLevel(server ? SERVER : null));
        // Loaded again with its chunk: no second chest.
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(trader, trader.m_9236_(), true));
        return trader.m_6616_();
    }

    @Test
    void traderOffersTheConfiguredChest() throws Exception {
        MerchantOffers offers = join(true, """
                probability = 1.0
                currencyItem = "minecraft:gold_ingot"
                currencyAmount = 5
                maxUses = 3
                slotIndex = 2
                lootTableIds = ["minecraft:chests/jungle_temple"]
                blacklistItems = ["minecraft:gold_ingot"]
                """);
        // slotIndex 2 puts the chest at index 1; with gold blacklisted, only the diamonds and
        // rotten flesh remain, in slots 0 and 1.
        assertEquals(3, offers.size());
        assertEquals("5 minecraft:gold_ingot", offers.get(1).costA().toString());
        assertEquals(3, offers.get(1).maxUses());
        assertEquals("1 minecraft:chest {BlockEntityTag={Items=[{Count=2, Slot=0, id=minecraft:diamond}, "
                + "{Count=9, Slot=1, id=minecraft:rotten_flesh}]}, "
                + "display={Name=Component[key=merchant.wanderingtradersellingchests.treasure_chest]}}",
                offers.get(1).result().toString());
    }

    @Test
    void noOfferOnClientLevelsFailedDrawsOrWithoutLootTables() throws Exception {
        // Omitted keys take defaults, five loot tables among them, so here only the client level
        // keeps the count at two.
        assertEquals(2, join(false, "probability = 1.0").size());
        assertEquals(2, join(true, "probability = 0.0").size());
        assertEquals(2, join(true, "probability = 1.0\nlootTableIds = []").size());
    }

    @Test
    void invalidSettingsFallBackToDefaults() throws Exception {
        MerchantOffers offers = join(true, """
                probability = 1.0
                currencyItem = "minecraft:no_such_item"
                currencyAmount = 100
                slotIndex = 12
                lootTableIds = ["Not An Id"]
                """);
        // The chest lands at index 2 and costs 32 emeralds, so neither slotIndex 12, the unknown
        // item nor the amount 100 was used.
        assertEquals("32 minecraft:emerald", offers.get(2).costA().toString());
        assertEquals(5, Config.getLootTableIds().size());
    }
}
