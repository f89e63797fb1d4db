/*
 * Hooks entity joins so that a newly spawned WanderingTrader, with the configured chance, gets one
 * extra trade that sells an item filled from a randomly chosen configured loot table. The join
 * handler rolls the chance and then hands the real work to execute on the level's m_7654_(), and
 * that task builds the cost, calls createTreasureChest and inserts the offer. createTreasureChest
 * returns ItemStack.f_41583_ when there is no loot table to choose from, and the task drops the
 * trade when m_41619_ holds for the result. All settings are read from Config at the time each
 * step runs.
 */
package com.example.wanderingtradersellingchests.event;

import com.example.wanderingtradersellingchests.config.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TradeHandler {
    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * The method is not static, so the bus must be given a TradeHandler instance for this
     * subscriber to be called.
     */
    @SubscribeEvent
    public void onWanderingTraderJoin(EntityJoinLevelEvent event) {
        if (event.getLevel().m_5776_()) return;
        // A trader loaded again with its chunk or save had its draw when it first joined.
        if (event.loadedFromDisk()) return;

        if (event.getEntity() instanceof WanderingTrader trader) {
            LOGGER.info("游商宝匣：流浪商人加入世界，UUID = {}", trader.m_20148_());

            // Math.random() returns a value in [0, 1), so probability 1.0 always passes and 0.0
            // never does.
            if (Math.random() >= Config.getProbability()) {
                LOGGER.info("概率判定未通过，跳过");
                return;
            }

            LOGGER.info("概率通过，将在 1 tick 后注入交易");
            // The offer is inserted in a task given to execute, not inside the event, so the
            // trader's offers are read and changed only after this handler returns.
            event.getLevel().m_7654_().execute(() -> {
                MerchantOffers offers = trader.m_6616_();
                if (offers == null) {
                    LOGGER.warn("getOffers() 返回 null，无法注入");
                    return;
                }

                ResourceLocation currencyId = new ResourceLocation(Config.getCurrencyItem());
                Item currencyItem = ForgeRegistries.ITEMS.getValue(currencyId);
                // An id with no registry entry, or one that resolves to Items.f_41852_, falls back
                // to Items.f_42616_ so the trade always has a cost item.
                if (currencyItem == null || currencyItem == Items.f_41852_) currencyItem = Items.f_42616_;

                ItemStack costA = new ItemStack(currencyItem, Config.getCurrencyAmount());
                ItemStack chest = createTreasureChest(trader);
                if (chest.m_41619_()) {
                    LOGGER.warn("宝箱生成失败，注入取消");
                    return;
                }

                // Arguments are first cost, an empty second cost, result, zero uses so far, the
                // configured use limit, zero experience and a 1.0 price multiplier.
                MerchantOffer offer = new MerchantOffer(costA, ItemStack.f_41583_, chest, 0, Config.getMaxUses(), 0, 1.0f);

                // Turns the one-based slot into a list index and clamps it; slotIndex 12 with 5
                // offers gives index 11, which becomes 5, so the offer is appended at the end.
                int index = Config.getSlotIndex() - 1;
                if (index < 0) index = 0;
                if (index > offers.size()) index = offers.size();
                offers.add(index, offer);

                LOGGER.info("成功注入交易！当前 offers 数量 = {}", offers.size());
            });
        }
    }

    /**
     * Returns ItemStack.f_41583_ only when the configured loot table list is empty; otherwise
     * returns the named item, even when it ends up with no contents.
     */
    private ItemStack createTreasureChest(WanderingTrader trader) {
        ServerLevel level = (ServerLevel) trader.m_9236_();

        ItemStack chest = new ItemStack(Items.f_42009_);
        chest.m_41714_(Component.m_237115_("merchant.wanderingtradersellingchests.treasure_chest"));

        // 随机选择战利品表
        List<String> tableIds = Config.getLootTableIds();
        if (tableIds.isEmpty()) {
            LOGGER.warn("战利品表列表为空");
            return ItemStack.f_41583_;
        }
        // Picks each configured table with equal chance; with three ids, nextInt(3) yields 0, 1 or
        // 2.
        String chosenId = tableIds.get(new Random().nextInt(tableIds.size()));
        LOGGER.info("选取战利品表：{}", chosenId);

        ResourceLocation lootTableId = new ResourceLocation(chosenId);
        LootTable lootTable = level.m_7654_().m_278653_().m_278676_(lootTableId);

        // Supplies the trader's position and the trader itself as loot context, built for the
        // f_81411_ parameter set.
        LootParams params = new LootParams.Builder(level)
                .m_287286_(LootContextParams.f_81460_, trader.m_20182_())
                .m_287286_(LootContextParams.f_81455_, trader)
                .m_287235_(LootContextParamSets.f_81411_);

        NonNullList<ItemStack> generated = NonNullList.m_122779_();
        lootTable.m_287228_(params, generated::add);
        LOGGER.info("战利品生成 {} 个物品", generated.size());

        // 黑名单过滤
        List<ResourceLocation> blacklist = Config.getBlacklistItems().stream()
                .map(ResourceLocation::new)
                .toList();

        List<ItemStack> filtered = new ArrayList<>();
        for (ItemStack stack : generated) {
            if (stack.m_41619_()) continue;
            ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
            // Stacks whose item has no registry key are kept, since they cannot match any
            // blacklisted id.
            if (id != null && blacklist.contains(id)) continue;
            filtered.add(stack);
        }

        LOGGER.info("过滤后剩余物品数量：{}", filtered.size());

        // 写入 BlockEntityTag
        CompoundTag blockEntityTag = new CompoundTag();
        ListTag itemsTag = new ListTag();

        // At most 27 stacks are written; for example, 30 filtered stacks fill slots 0 to 26 and
        // the last 3 are dropped. Slot numbers are list positions, so filled slots run without
        // gaps.
        for (int i = 0; i < Math.min(filtered.size(), 27); i++) {
            ItemStack s = filtered.get(i);
            if (!s.m_41619_()) {
                CompoundTag slotTag = new CompoundTag();
                s.m_41739_(slotTag);
                slotTag.m_128344_("Slot", (byte) i);
                itemsTag.add(slotTag);
            }
        }

        blockEntityTag.m_128365_("Items", itemsTag);
        // Stores the slot-tagged list as "Items" inside the item's "BlockEntityTag" compound.
        chest.m_41700_("BlockEntityTag", blockEntityTag);

        return chest;
    }
}
