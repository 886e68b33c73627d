/*
 * Registers one monster entity type under the "yourwarden" namespace through a deferred register,
 * and supplies its default attribute set when the mod bus fires attribute creation.
 * CONFIGURABLE_MOB is only a lazy handle whose entry is created during registry registration. So
 * calling get() is valid inside registerAttributes, which runs after registration, but not while
 * the static fields are being initialized.
 */
package net.brivenia.yourwarden.init;

import net.brivenia.yourwarden.Entity.ConfigurableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * 模组实体注册类
 * 包含我们模组中定义的所有实体类型注册
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEntities {

    // 延迟注册器，用于在合适的时机注册实体
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "yourwarden");

    /**
     * 可配置怪物实体
     * 创建一个新的怪物类型，其属性可以在游戏中修改
     */
    public static final RegistryObject<EntityType<ConfigurableMob>> CONFIGURABLE_MOB =
            register("your_warden", EntityType.Builder.<ConfigurableMob>m_20704_(ConfigurableMob::new, MobCategory.MONSTER)
                    .setShouldReceiveVelocityUpdates(true)
                    .setTrackingRange(64)
                    .setUpdateInterval(3)
                    .setCustomClientFactory(ConfigurableMob::new)
                    .m_20699_(1.2F, 3.6F));

    /**
     * 注册实体类型
     * @param name 实体名称
     * @param entityTypeBuilder 实体类型构建器
     * @return 注册好的实体类型
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> register(String name, EntityType.Builder<T> entityTypeBuilder) {
        // The supplier defers the builder's m_20712_ call until the registry invokes it, and
        // passes the same name as the registry path. Building eagerly here would create the type
        // before the registry is ready to accept it.
        return ENTITIES.register(name, () -> entityTypeBuilder.m_20712_(name));
    }

    /**
     * 在游戏注册期间为实体添加属性
     * 这是注册实体属性（如血量、攻击力等）的必要步骤
     */
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // 为可配置怪物创建默认属性
        event.put(CONFIGURABLE_MOB.get(), ConfigurableMob.m_219463_().m_22265_());
        // 为调试目的添加控制台消息
        System.err.println(11111);
    }
}
