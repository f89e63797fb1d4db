// Stand-in for Minecraft's level; a level with no server stands for a client level.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;

public record ServerLevel(MinecraftServer m_7654_) {
    public boolean m_5776_() {
        return m_7654_ == null;
    }
}
