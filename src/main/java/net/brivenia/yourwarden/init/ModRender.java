/*
 * Client-only hooks on the mod event bus. They bind the configurable mob type to its renderer when
 * renderers are registered, and pair the config menu type with its screen during client setup.
 * Because the class is restricted to Dist.CLIENT, a dedicated server never loads these renderer
 * and screen classes.
 */
package net.brivenia.yourwarden.init;

import net.brivenia.yourwarden.Entity.WardenPlusRenderer;
import net.brivenia.yourwarden.Gui.MobConfigMenu;
import net.brivenia.yourwarden.Gui.MobConfigScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * 模组渲染类
 * 用于注册和管理模组中所有实体的渲染器
 * 客户端专用类，只有在客户端环境中才会加载
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModRender {
    
    /**
     * 注册实体渲染器
     * 将自定义实体与其对应的渲染器绑定
     * @param event 实体渲染器注册事件
     */
    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // 将ConfigurableMob实体与WardenPlusRenderer渲染器关联
        event.registerEntityRenderer(
            ModEntities.CONFIGURABLE_MOB.get(),
            WardenPlusRenderer::new
        );
    }

    /**
     * 客户端设置：将怪物配置菜单类型与其界面绑定
     * @param event 客户端设置事件
     */
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // enqueueWork runs the binding on the main thread after the parallel setup phase. This
        // keeps the shared menu-to-screen map from being written while other mods set up
        // concurrently.
        event.enqueueWork(() -> MenuScreens.m_96206_(MobConfigMenu.TYPE, MobConfigScreen::new));
    }
}
