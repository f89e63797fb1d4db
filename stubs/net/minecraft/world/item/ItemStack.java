// Stand-in for Minecraft's ItemStack: an item, a count and a tag.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraftforge.registries.ForgeRegistries;

public record ItemStack(Item m_41720_, int count, CompoundTag tag) {
    /**
     * Holds a null item; Minecraft's empty stack holds air.
     */
    public static final ItemStack f_41583_ = new ItemStack(null, 0);

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this(item, count, new CompoundTag());
    }

    public boolean m_41619_() {
        return m_41720_ == null || count <= 0;
    }

    public ItemStack m_41714_(Component name) {
        CompoundTag display = new CompoundTag();
        display.put("Name", name);
        m_41700_("display", display);
        return this;
    }

    public void m_41700_(String key, Object value) {
        tag.put(key, value);
    }

    /**
     * Leaves out the stack's tag, which Minecraft's save writes under "tag".
     */
    public CompoundTag m_41739_(CompoundTag out) {
        out.put("id", String.valueOf(ForgeRegistries.ITEMS.getKey(m_41720_)));
        out.m_128344_("Count", (byte) count);
        return out;
    }

    @Override
    public String toString() {
        return count + " " + ForgeRegistries.ITEMS.getKey(m_41720_) + (tag.isEmpty() ? "" : " " + tag);
    }
}
