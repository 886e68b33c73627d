// Stand-in for the game's API.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    private double baseValue;

    public AttributeInstance(double baseValue) { this.baseValue = baseValue; }

    public void m_22100_(double baseValue) { this.baseValue = baseValue; }

    public double getBaseValue() { return baseValue; }

    @Override
    public String toString() { return String.valueOf(baseValue); }
}
