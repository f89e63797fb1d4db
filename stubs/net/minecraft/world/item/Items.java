// Stand-in for Minecraft's Items: the items the mod names, and registration of others.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_41852_ = register("air");
    public static final Item f_42616_ = register("emerald");
    public static final Item f_42009_ = register("chest");

    public static Item register(String id) {
        Item item = new Item();
        ForgeRegistries.ITEMS.put(new ResourceLocation(id), item);
        return item;
    }
}
