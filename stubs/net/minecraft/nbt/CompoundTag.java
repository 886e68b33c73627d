// Stand-in for the game's API.
package net.minecraft.nbt;

import java.util.LinkedHashMap;

public class CompoundTag extends LinkedHashMap<String, Object> {
    public void m_128347_(String key, double value) { put(key, value); }

    /**
     * Non-Double numbers give 0.0 here, while the game reads any numeric tag.
     */
    public double m_128459_(String key) { return get(key) instanceof Double value ? value : 0.0D; }

    public boolean m_128441_(String key) { return containsKey(key); }
}
