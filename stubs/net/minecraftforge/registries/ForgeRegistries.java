// Stand-in for Forge's registries: the item registry, which gives air for an unknown id.
package net.minecraftforge.registries;

import java.util.HashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class ForgeRegistries {
    public static final Registry ITEMS = new Registry();

    public static class Registry extends HashMap<ResourceLocation, Item> {
        public Item getValue(ResourceLocation id) {
            return getOrDefault(id, Items.f_41852_);
        }

        public ResourceLocation getKey(Item item) {
            for (var e : entrySet()) if (e.getValue() == item) return e.getKey();
            return null;
        }
    }
}
