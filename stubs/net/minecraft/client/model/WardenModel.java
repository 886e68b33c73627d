// Stand-in for the game's API.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

public class WardenModel {
    public WardenModel(ModelPart root) {}
}
