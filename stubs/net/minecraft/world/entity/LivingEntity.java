// Stand-in for the game's API.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    public final Map<String, AttributeInstance> attributes = new LinkedHashMap<>();
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        type.attributeSupplier.values.forEach((attribute, value) -> attributes.put(attribute, new AttributeInstance(value)));
        health = (float) m_21051_(Attributes.f_22276_).getBaseValue();
    }

    public AttributeInstance m_21051_(String attribute) { return attributes.get(attribute); }

    /**
     * There is no clamp here; the game keeps health between zero and the max health attribute.
     */
    public void m_21153_(float health) { this.health = health; }

    public float m_21223_() { return health; }

    public boolean m_6084_() { return health > 0.0F; }

    public InteractionHand m_7655_() { return InteractionHand.MAIN_HAND; }

    public void m_7380_(CompoundTag tag) { tag.m_128347_("Health", health); }

    public void m_7378_(CompoundTag tag) { m_21153_((float) tag.m_128459_("Health")); }
}
