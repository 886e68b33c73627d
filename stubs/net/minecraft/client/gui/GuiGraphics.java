// Stand-in for the game's API.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        // Throws for an absent texture file, where the game draws a missing-texture pattern.
        if (GuiGraphics.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null) {
            throw new IllegalStateException("Missing texture " + texture);
        }
        drawn.add(x + "," + y + " " + texture + " " + width + "x" + height);
    }

    public void m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        drawn.add(x + "," + y + " " + text.getString());
    }
}
