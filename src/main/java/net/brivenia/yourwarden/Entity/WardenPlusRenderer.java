/*
 * Renders wardens with WardenRenderer behaviour, but replaces the model with a fresh WardenModel
 * and removes every WardenEmissiveLayer from the layer list, so those layers are never drawn.
 */
package net.brivenia.yourwarden.Entity;

import net.minecraft.client.model.WardenModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.WardenRenderer;
import net.minecraft.client.renderer.entity.layers.WardenEmissiveLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.warden.Warden;

public class WardenPlusRenderer extends WardenRenderer {
    public WardenPlusRenderer(EntityRendererProvider.Context context) {
        super(context);

        // 重新初始化模型
        this.f_115290_ = new WardenModel(context.m_174023_(ModelLayers.f_233548_));

        // 移除荧光层
        this.f_115291_.removeIf(layer ->
                layer instanceof WardenEmissiveLayer
        );
    }

    @Override
    public ResourceLocation m_5478_(Warden pEntity) {
        // Returns the Warden texture unchanged.
        return super.m_5478_(pEntity);

    }
}
