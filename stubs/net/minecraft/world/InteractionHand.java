// Stand-in for the game's API.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}
