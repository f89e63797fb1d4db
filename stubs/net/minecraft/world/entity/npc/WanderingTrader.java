// Stand-in for Minecraft's wandering trader: its id, level, position and offers.
package net.minecraft.world.entity.npc;

import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.phys.Vec3;

public record WanderingTrader(UUID m_20148_, ServerLevel m_9236_, Vec3 m_20182_, MerchantOffers m_6616_) {
}
