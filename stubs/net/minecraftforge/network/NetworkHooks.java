// Stand-in for Forge's API.
package net.minecraftforge.network;

import java.util.function.Consumer;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.registries.ForgeRegistries;

public class NetworkHooks {
    private static int containerId;

    /**
     * Builds the screen directly instead of sending Forge's packet, and does not close the menu
     * already open.
     */
    public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
        AbstractContainerMenu menu = provider.m_7208_(++containerId, player.inventory, player);
        if (ForgeRegistries.MENU_TYPES.getKey(menu.menuType) == null) {
            throw new IllegalStateException("Menu type is not registered: " + menu.menuType);
        }
        player.containerMenu = menu;
        FriendlyByteBuf data = new FriendlyByteBuf();
        extraData.accept(data);
        MenuScreens.create(menu.menuType, containerId, provider.m_5446_(), data);
    }
}
