// Stand-in for the game's API.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final ResourceLocation f_233548_ = new ResourceLocation("warden");
}
