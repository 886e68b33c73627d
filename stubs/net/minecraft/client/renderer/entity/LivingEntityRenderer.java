// Stand-in for the game's API.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M> extends EntityRenderer<T> {
    public M f_115290_;
    public final List<RenderLayer> f_115291_ = new ArrayList<>();

    protected LivingEntityRenderer(M model) { this.f_115290_ = model; }
}
