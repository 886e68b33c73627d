// Stand-in for the game's API.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private String value = "";
    private Predicate<String> filter = text -> true;
    private Consumer<String> responder;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, message);
    }

    public void m_94144_(String text) {
        // There is no length cap here; the game's EditBox cuts text to its maximum length, 32 by
        // default.
        if (!filter.test(text)) return;
        value = text;
        if (responder != null) responder.accept(text);
    }

    public String m_94155_() { return value; }

    public void m_94153_(Predicate<String> filter) { this.filter = filter; }

    public void m_94151_(Consumer<String> responder) { this.responder = responder; }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.m_280614_(null, Component.m_237113_("[" + value + "]"), x, y, 0xE0E0E0, true);
    }
}
