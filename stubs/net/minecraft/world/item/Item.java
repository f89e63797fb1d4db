// Stand-in for Minecraft's Item; its id is its key in ForgeRegistries.ITEMS.
package net.minecraft.world.item;

public class Item {
}
