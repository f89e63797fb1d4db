// Stand-in for Minecraft's LootTable: the stacks it gives.
package net.minecraft.world.level.storage.loot;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.world.item.ItemStack;

public record LootTable(List<ItemStack> stacks) {
    /**
     * Minecraft rolls randomly; this gives every stack.
     */
    public void m_287228_(LootParams params, Consumer<ItemStack> output) {
        stacks.forEach(output);
    }
}
