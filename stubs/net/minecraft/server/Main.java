// Stand-in for the server's start: loads the mod, fills a loot table, lets three wandering traders join.
package net.minecraft.server;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import com.example.wanderingtradersellingchests.WanderingTraderSellingChests;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.storage.loot.LootDataManager;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class Main {
    public static final MinecraftServer SERVER = new MinecraftServer(new LootDataManager(new HashMap<>()));
    private static final Item SAND = Items.register("sand");

    static {
        new WanderingTraderSellingChests();
        LootTable table = new LootTable(List.of(new ItemStack(Items.register("diamond"), 2),
                new ItemStack(Items.register("gold_ingot"), 5), new ItemStack(Items.register("rotten_flesh"), 9)));
        for (String name : List.of("simple_dungeon", "desert_pyramid", "jungle_temple", "abandoned_mineshaft",
                "stronghold_corridor")) {
            SERVER.m_278653_().tables().put(new ResourceLocation("chests/" + name), table);
        }
    }

    public static WanderingTrader join(ServerLevel level) {
        MerchantOffers offers = new MerchantOffers();
        for (int emeralds = 1; emeralds <= 2; emeralds++) {
            offers.add(new MerchantOffer(new ItemStack(Items.f_42616_, emeralds), ItemStack.f_41583_, new ItemStack(SAND, 8 * emeralds), 0, 8, 1, 0.05f));
        }
        WanderingTrader trader = new WanderingTrader(UUID.randomUUID(), level, new Vec3(0, 64, 0), offers);
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(trader, level, false));
        return trader;
    }

    /**
     * Unlike Minecraft's Main, which starts a dedicated server, this starts none and only prints
     * trader offers.
     */
    public static void main(String[] args) {
        for (int i = 1; i <= 3; i++) {
            System.out.println("Wandering trader " + i + ":");
            join(new ServerLevel(SERVER)).m_6616_().forEach(offer -> System.out.println("  " + offer));
        }
    }
}
