/*
 * Mod entry point: its constructor attaches the entity and menu registers to the mod event bus and
 * registers the network packets.
 */
package net.brivenia.yourwarden;

import net.brivenia.yourwarden.Gui.MobConfigMenu;
import net.brivenia.yourwarden.init.ModEntities;
import net.brivenia.yourwarden.networld.PacketHandler;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * 模组主类
 * 注册实体、菜单类型和网络数据包
 */
@Mod("yourwarden")
public class YourWarden {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "yourwarden");

    public YourWarden() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModEntities.ENTITIES.register(modBus);
        // The entry is added before the register is attached below, so the config menu type is in
        // place when menu types are registered.
        MENUS.register("mob_config", () -> MobConfigMenu.TYPE);
        MENUS.register(modBus);
        PacketHandler.register();
    }
}
