/*
 * A warden whose six combat attributes come from double fields rather than fixed values. Each
 * setter clamps its input and calls updateAttributes, which copies all six fields onto the
 * entity's attributes and caps the value read by m_21223_ at customMaxHealth. The fields are saved
 * to and restored from the entity's compound tag. The same values are sent to MobConfigMenu when
 * the menu opens and written back by MobConfigScreen.
 */
package net.brivenia.yourwarden.Entity;

import net.brivenia.yourwarden.init.ModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class ConfigurableMob extends Warden {

    private ConfigurableMob mob;

    // 自定义属性字段
    private double customMaxHealth = 20.0D;
    /**
     * These defaults, like customMaxHealth above, equal the base values given in m_219463_, so the
     * fields and the attribute defaults agree before any setter runs.
     */
    private double customAttackDamage = 5.0D;
    private double customArmor = 0.0D;
    private double customArmorToughness = 0.0D;
    private double customKnockbackResistance = 0.0D;
    private double customMovementSpeed = 0.25D;

    public ConfigurableMob(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        // Sets the value through m_21153_ to customMaxHealth (20.0 by default) before
        // updateAttributes runs, so the cap check there leaves it unchanged.
        this.m_21153_((float) this.customMaxHealth);
        updateAttributes();
        this.mob = this;
    }

    /**
     * Builds the entity from a spawn message by delegating to the main constructor with the
     * registered CONFIGURABLE_MOB type; nothing is read from the message itself.
     */
    public ConfigurableMob(PlayMessages.SpawnEntity packet, Level world) {
        this(ModEntities.CONFIGURABLE_MOB.get(), world);
    }

    // 属性定义
    public static AttributeSupplier.Builder m_219463_() {
        // Base attributes. The constructor's updateAttributes then overwrites the first six with
        // the custom fields, while attack speed 1.0 and follow range 16.0 have no custom field and
        // keep these values.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 20.0D)  // MAX_HEALTH
                .m_22268_(Attributes.f_22281_, 5.0D)  // ATTACK_DAMAGE
                .m_22268_(Attributes.f_22284_, 0.0D)    // ARMOR
                .m_22268_(Attributes.f_22285_, 0.0D)    // ARMOR_TOUGHNESS
                .m_22268_(Attributes.f_22278_, 0.0D)    // KNOCKBACK_RESISTANCE
                .m_22268_(Attributes.f_22279_, 0.25D)   // MOVEMENT_SPEED
                .m_22268_(Attributes.f_22283_, 1.0D)    // ATTACK_SPEED
                .m_22268_(Attributes.f_22277_, 16.0D);   // FOLLOW_RANGE
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        return super.m_6071_(player, hand);
    }






    // 更新实体属性的方法
    public void updateAttributes() {
        // Sets each attribute's base value from its custom field, using the same constants as
        // m_219463_, so every setter and the load path leave all six attributes in step with the
        // fields.
        this.m_21051_(Attributes.f_22276_).m_22100_(this.customMaxHealth);
        this.m_21051_(Attributes.f_22281_).m_22100_(this.customAttackDamage);
        this.m_21051_(Attributes.f_22284_).m_22100_(this.customArmor);
        this.m_21051_(Attributes.f_22285_).m_22100_(this.customArmorToughness);
        this.m_21051_(Attributes.f_22278_).m_22100_(this.customKnockbackResistance);
        this.m_21051_(Attributes.f_22279_).m_22100_(this.customMovementSpeed);

        // Lowering customMaxHealth does not by itself lower the current value. For example, at
        // 40.0 with the cap changed to 25.0, m_21153_ drops it to 25.0, while raising the cap
        // leaves it as it is.
        if (this.m_21223_() > this.customMaxHealth) {
            this.m_21153_((float)this.customMaxHealth);
        }
    }

    // 属性访问器
    public double getCustomMaxHealth() {
        return customMaxHealth;
    }

    public void setCustomMaxHealth(double value) {
        // Floors the cap at 1.0, so an input of 0 or -5 becomes 1.0.
        this.customMaxHealth = Math.max(1.0D, value);
        updateAttributes();
    }

    public double getCustomAttackDamage() {
        return customAttackDamage;
    }

    public void setCustomAttackDamage(double value) {
        // Negative input becomes 0.0; armor, toughness and movement speed use the same floor.
        this.customAttackDamage = Math.max(0.0D, value);
        updateAttributes();
    }

    public double getCustomArmor() {
        return customArmor;
    }

    public void setCustomArmor(double value) {
        this.customArmor = Math.max(0.0D, value);
        updateAttributes();
    }

    public double getCustomArmorToughness() {
        return customArmorToughness;
    }

    public void setCustomArmorToughness(double value) {
        this.customArmorToughness = Math.max(0.0D, value);
        updateAttributes();
    }

    public double getCustomKnockbackResistance() {
        return customKnockbackResistance;
    }

    public void setCustomKnockbackResistance(double value) {
        // Clamped to the range 0.0 to 1.0, so 1.5 becomes 1.0 and -0.2 becomes 0.0.
        this.customKnockbackResistance = Math.max(0.0D, Math.min(1.0D, value));
        updateAttributes();
    }

    public double getCustomMovementSpeed() {
        return customMovementSpeed;
    }

    public void setCustomMovementSpeed(double value) {
        this.customMovementSpeed = Math.max(0.0D, value);
        updateAttributes();
    }

    // 存档数据处理
    @Override
    public void m_7380_(CompoundTag tag) {
        // Writes the six fields as doubles after the superclass data; the key names must match
        // those read in m_7378_.
        super.m_7380_(tag);
        tag.m_128347_("CustomMaxHealth", this.customMaxHealth);
        tag.m_128347_("CustomAttackDamage", this.customAttackDamage);
        tag.m_128347_("CustomArmor", this.customArmor);
        tag.m_128347_("CustomArmorToughness", this.customArmorToughness);
        tag.m_128347_("CustomKnockbackResistance", this.customKnockbackResistance);
        tag.m_128347_("CustomMovementSpeed", this.customMovementSpeed);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Each key is read only if present, so a tag without it leaves that field at its current
        // value.
        if (tag.m_128441_("CustomMaxHealth")) this.customMaxHealth = tag.m_128459_("CustomMaxHealth");
        if (tag.m_128441_("CustomAttackDamage")) this.customAttackDamage = tag.m_128459_("CustomAttackDamage");
        if (tag.m_128441_("CustomArmor")) this.customArmor = tag.m_128459_("CustomArmor");
        if (tag.m_128441_("CustomArmorToughness")) this.customArmorToughness = tag.m_128459_("CustomArmorToughness");
        if (tag.m_128441_("CustomKnockbackResistance")) this.customKnockbackResistance = tag.m_128459_("CustomKnockbackResistance");
        if (tag.m_128441_("CustomMovementSpeed")) this.customMovementSpeed = tag.m_128459_("CustomMovementSpeed");

        // Runs once after all six fields are read, so the attributes and the cap on m_21223_
        // reflect the saved values.
        updateAttributes();
    }
}
