// Stand-in for Minecraft's CompoundTag: named tags, sorted by name.
package net.minecraft.nbt;

import java.util.TreeMap;

public class CompoundTag extends TreeMap<String, Object> {
    public void m_128344_(String key, byte value) {
        put(key, value);
    }

    public Object m_128365_(String key, Object tag) {
        return put(key, tag);
    }
}
