// Stand-in for Minecraft's server: its loot tables; tasks run at once, not on a server thread.
package net.minecraft.server;

import net.minecraft.world.level.storage.loot.LootDataManager;

public record MinecraftServer(LootDataManager m_278653_) {
    public void execute(Runnable task) {
        task.run();
    }
}
