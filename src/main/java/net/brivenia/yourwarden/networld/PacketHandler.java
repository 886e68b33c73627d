package net.brivenia.yourwarden.networld;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * 数据包处理器类
 * 用于注册和管理模组中的网络数据包
 * 负责客户端和服务器之间的通信
 */
public class PacketHandler {
    // 协议版本号，用于确保客户端和服务器使用相同版本的数据包格式
    private static final String PROTOCOL_VERSION = "1";
    
    // 简单网络通道实例，用于发送和接收数据包
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
        new ResourceLocation("yourwarden", "main"),  // 通道ID
        () -> PROTOCOL_VERSION,  // 协议版本提供者
        PROTOCOL_VERSION::equals,  // 客户端版本检查
        PROTOCOL_VERSION::equals  // 服务器版本检查
    );

    // 数据包ID计数器，用于为每个数据包分配唯一ID
    private static int packetId = 0;

    /**
     * 注册所有网络数据包
     */
    public static void register() {
        // 注册更新怪物配置的数据包
        INSTANCE.registerMessage(
            packetId++,                          // 数据包ID
            UpdateMobConfigPacket.class,         // 数据包类
            UpdateMobConfigPacket::encode,       // 编码方法
            UpdateMobConfigPacket::decode,       // 解码方法
            UpdateMobConfigPacket::handle        // 处理方法
        );
    }
}
