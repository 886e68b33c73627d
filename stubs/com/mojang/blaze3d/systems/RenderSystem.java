// Stand-in for the game's API.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    public static ResourceLocation shaderTexture;

    /**
     * Ignores the slot; the game's RenderSystem binds the texture to that shader slot.
     */
    public static void setShaderTexture(int slot, ResourceLocation texture) { shaderTexture = texture; }
}
