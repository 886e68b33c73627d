// Stand-in for the game's API.
package net.minecraft.world.entity.ai.attributes;

/**
 * Plain name strings here; the game's fields are Attribute objects.
 */
public class Attributes {
    public static final String f_22276_ = "generic.max_health";
    public static final String f_22277_ = "generic.follow_range";
    public static final String f_22278_ = "generic.knockback_resistance";
    public static final String f_22279_ = "generic.movement_speed";
    public static final String f_22281_ = "generic.attack_damage";
    public static final String f_22283_ = "generic.attack_speed";
    public static final String f_22284_ = "generic.armor";
    public static final String f_22285_ = "generic.armor_toughness";
}
