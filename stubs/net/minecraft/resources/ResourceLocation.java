// Stand-in for Minecraft's ResourceLocation: an id namespace:path.
package net.minecraft.resources;

public record ResourceLocation(String id) {
    /**
     * Accepts any id; Minecraft's constructor throws on invalid characters.
     */
    public ResourceLocation {
        id = id.contains(":") ? id : "minecraft:" + id;
    }

    public static boolean m_135830_(String id) {
        return id.matches("([a-z0-9_.-]*:)?[a-z0-9_./-]*");
    }

    @Override
    public String toString() {
        return id;
    }
}
