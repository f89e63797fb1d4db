// Stand-in for Minecraft's LootContextParams.
package net.minecraft.world.level.storage.loot.parameters;

/**
 * Plain strings here, not Minecraft's typed LootContextParam objects.
 */
public class LootContextParams {
    public static final Object f_81460_ = "origin";
    public static final Object f_81455_ = "this_entity";
}
