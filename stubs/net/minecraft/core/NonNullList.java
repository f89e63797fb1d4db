// Stand-in for Minecraft's NonNullList.
package net.minecraft.core;

import java.util.ArrayList;

/**
 * Accepts null elements, which Minecraft's NonNullList rejects.
 */
public class NonNullList<E> extends ArrayList<E> {
    public static <E> NonNullList<E> m_122779_() {
        return new NonNullList<>();
    }
}
