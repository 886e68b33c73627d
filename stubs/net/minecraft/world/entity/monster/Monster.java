// Stand-in for the game's API.
package net.minecraft.world.entity.monster;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Monster extends LivingEntity {
    protected Monster(EntityType<? extends Monster> type, Level level) { super(type, level); }

    /**
     * Returns an empty builder; the game's comes prefilled with monster attributes.
     */
    public static AttributeSupplier.Builder m_33035_() { return new AttributeSupplier.Builder(); }

    public InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
}
