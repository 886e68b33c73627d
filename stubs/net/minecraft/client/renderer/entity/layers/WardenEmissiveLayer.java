// Stand-in for the game's API.
package net.minecraft.client.renderer.entity.layers;

public class WardenEmissiveLayer extends RenderLayer {}
