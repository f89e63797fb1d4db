// Stand-in for Minecraft's LootParams; the stand-in table reads no params.
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;

public class LootParams {
    public static class Builder {
        public Builder(ServerLevel level) {
        }

        public Builder m_287286_(Object param, Object value) {
            return this;
        }

        public LootParams m_287235_(Object paramSet) {
            return new LootParams();
        }
    }
}
