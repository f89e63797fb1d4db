/*
 * Defines one Forge common config spec in a static initializer, filling seven public static value
 * handles under a single "trade" section before building the spec. The static getters read the
 * current loaded values; the two list getters return a List.copyOf snapshot, so callers get an
 * unmodifiable list that their changes cannot push back into the config. The handles are non-final
 * and are set only inside the initializer, which runs before COMMON_SPEC is first read.
 */
package com.example.wanderingtradersellingchests.config;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.ForgeConfigSpec;

public class Config {
    /**
     * Built only after every define call and the final pop, so the spec contains all seven
     * entries.
     */
    public static final ForgeConfigSpec COMMON_SPEC;

    public static ForgeConfigSpec.ConfigValue<String> CURRENCY_ITEM;
    public static ForgeConfigSpec.IntValue CURRENCY_AMOUNT;
    public static ForgeConfigSpec.IntValue MAX_USES;
    public static ForgeConfigSpec.ConfigValue<List<? extends String>> LOOT_TABLE_IDS;
    public static ForgeConfigSpec.ConfigValue<List<? extends String>> BLACKLIST_ITEMS;
    public static ForgeConfigSpec.DoubleValue PROBABILITY;
    public static ForgeConfigSpec.IntValue SLOT_INDEX;

    /**
     * Defaults for lootTableIds; each entry is a loot table id that TradeHandler can pick at
     * random.
     */
    private static final List<String> DEFAULT_LOOT_TABLES = Arrays.asList(
            "minecraft:chests/simple_dungeon",
            "minecraft:chests/desert_pyramid",
            "minecraft:chests/jungle_temple",
            "minecraft:chests/abandoned_mineshaft",
            "minecraft:chests/stronghold_corridor"
    );

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        builder.comment("游商宝匣配置");
        // Every key below is nested under this section, e.g. trade.currencyAmount, until the pop
        // call.
        builder.push("trade");

        // The validator accepts only a String that passes ResourceLocation.m_135830_, so
        // TradeHandler can build a ResourceLocation from the value.
        CURRENCY_ITEM = builder
                .comment("流浪商人收购的物品ID")
                .define("currencyItem", "minecraft:emerald",
                        obj -> obj instanceof String s && ResourceLocation.m_135830_(s));

        CURRENCY_AMOUNT = builder
                .comment("收购物品的数量")
                .defineInRange("currencyAmount", 32, 1, 64);

        MAX_USES = builder
                .comment("该交易可进行的次数")
                .defineInRange("maxUses", 1, 1, 100);

        LOOT_TABLE_IDS = builder
                .comment("可供选择的战利品表ID列表，每次生成宝箱时随机从中选取一个")
                .defineList("lootTableIds",
                        DEFAULT_LOOT_TABLES,
                        obj -> ResourceLocation.m_135830_((String) obj)
                );

        BLACKLIST_ITEMS = builder
                .comment("生成宝箱时要剔除的物品ID（支持模组物品），默认为空")
                .defineList("blacklistItems",
                        List.of(),
                        obj -> ResourceLocation.m_135830_((String) obj)
                );

        // TradeHandler compares this with Math.random(), so 0.1 lets about one spawn in ten get
        // the trade.
        PROBABILITY = builder
                .comment("该交易出现在流浪商人交易列表中的概率 (0.0 ~ 1.0)")
                .defineInRange("probability", 0.1, 0.0, 1.0);

        // One-based; TradeHandler subtracts 1 and clamps the result to the current offer count.
        SLOT_INDEX = builder
                .comment("交易出现在流浪商人交易栏中的位置 (1 = 第一项)")
                .defineInRange("slotIndex", 1, 1, 12);

        builder.pop();
        COMMON_SPEC = builder.build();
    }

    public static String getCurrencyItem() {
        return CURRENCY_ITEM.get();
    }

    public static int getCurrencyAmount() {
        return CURRENCY_AMOUNT.get();
    }

    public static int getMaxUses() {
        return MAX_USES.get();
    }

    public static List<String> getLootTableIds() {
        return List.copyOf(LOOT_TABLE_IDS.get());
    }

    public static List<String> getBlacklistItems() {
        return List.copyOf(BLACKLIST_ITEMS.get());
    }

    public static double getProbability() {
        return PROBABILITY.get();
    }

    public static int getSlotIndex() {
        return SLOT_INDEX.get();
    }
}
