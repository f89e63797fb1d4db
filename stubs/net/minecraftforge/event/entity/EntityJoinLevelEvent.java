// Stand-in for Forge's EntityJoinLevelEvent.
package net.minecraftforge.event.entity;

import net.minecraft.server.level.ServerLevel;

/**
 * Cannot be cancelled, unlike Forge's event.
 */
public record EntityJoinLevelEvent(Object getEntity, ServerLevel getLevel, boolean loadedFromDisk) {
}
