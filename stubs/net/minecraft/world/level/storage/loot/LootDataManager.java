// Stand-in for Minecraft's LootDataManager: loot tables by id.
package net.minecraft.world.level.storage.loot;

import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public record LootDataManager(Map<ResourceLocation, LootTable> tables) {
    public LootTable m_278676_(ResourceLocation id) {
        return tables.getOrDefault(id, new LootTable(List.of()));
    }
}
