// Stand-in for the game's API.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final ServerLevel serverLevel = new ServerLevel();
    public final ServerPlayer serverPlayer = new ServerPlayer(serverLevel);
    public final Level level = new Level();
    public final Player f_91074_ = new Player(level);
    public final Font font = new Font();
    public final List<Component> chat = new ArrayList<>();
    public Screen screen;

    private Minecraft() {
        serverLevel.entities.add(serverPlayer);
        level.entities.add(f_91074_);
    }

    public static Minecraft getInstance() { return INSTANCE; }

    public void setScreen(Screen screen) {
        this.screen = screen;
        // Uses a fixed 427 by 240 size here; the game passes the window's scaled GUI size.
        if (screen != null) screen.init(this, 427, 240);
    }
}
