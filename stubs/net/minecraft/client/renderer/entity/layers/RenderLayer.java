// Stand-in for the game's API.
package net.minecraft.client.renderer.entity.layers;

public abstract class RenderLayer {}
