// Stand-in for the game's API.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.WardenModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.layers.WardenEmissiveLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.warden.Warden;

public class WardenRenderer extends LivingEntityRenderer<Warden, WardenModel> {
    public WardenRenderer(EntityRendererProvider.Context context) {
        super(new WardenModel(context.m_174023_(ModelLayers.f_233548_)));
        // The game's renderer adds more emissive layers than these two.
        f_115291_.add(new WardenEmissiveLayer());
        f_115291_.add(new WardenEmissiveLayer());
    }

    @Override
    public ResourceLocation m_5478_(Warden warden) {
        return new ResourceLocation("textures/entity/warden/warden.png");
    }
}
