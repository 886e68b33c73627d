package net.brivenia.yourwarden.networld;

import java.util.function.Supplier;

import net.brivenia.yourwarden.Entity.ConfigurableMob;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkEvent;

/**
 * 更新怪物配置数据包
 * 用于从客户端向服务器发送编辑游戏内怪物属性的请求
 */
public class UpdateMobConfigPacket {
    // 目标实体的ID，用于在服务器端定位要修改的怪物
    private final int entityId;
    
    // 要更新的各种属性值
    private final double maxHealth;           // 最大生命值
    private final double attackDamage;        // 攻击力
    private final double armor;               // 护甲值
    private final double armorToughness;      // 护甲韧性
    private final double knockbackResistance; // 击退抗性
    private final double movementSpeed;       // 移动速度

    /**
     * 构造函数
     * @param entityId 目标实体ID
     * @param maxHealth 最大生命值
     * @param attackDamage 攻击力
     * @param armor 护甲值
     * @param armorToughness 护甲韧性
     * @param knockbackResistance 击退抗性
     * @param movementSpeed 移动速度
     */
    public UpdateMobConfigPacket(int entityId, double maxHealth, double attackDamage,
                                double armor, double armorToughness,
                                double knockbackResistance, double movementSpeed) {
        this.entityId = entityId;
        this.maxHealth = maxHealth;
        this.attackDamage = attackDamage;
        this.armor = armor;
        this.armorToughness = armorToughness;
        this.knockbackResistance = knockbackResistance;
        this.movementSpeed = movementSpeed;
    }

    /**
     * 编码方法：将数据包内容写入缓冲区
     * 在发送数据包时调用
     * @param buf 用于写入数据的缓冲区
     */
    public void encode(FriendlyByteBuf buf) {
        buf.writeInt(entityId);                // 写入实体ID
        buf.writeDouble(maxHealth);            // 写入最大生命值
        buf.writeDouble(attackDamage);         // 写入攻击力
        buf.writeDouble(armor);                // 写入护甲值
        buf.writeDouble(armorToughness);       // 写入护甲韧性
        buf.writeDouble(knockbackResistance);  // 写入击退抗性
        buf.writeDouble(movementSpeed);        // 写入移动速度
    }

    /**
     * 解码方法：从缓冲区读取数据包内容
     * 在接收数据包时调用
     * @param buf 包含数据包内容的缓冲区
     * @return 新创建的数据包实例
     */
    public static UpdateMobConfigPacket decode(FriendlyByteBuf buf) {
        // 按照与encode相同的顺序读取数据
        return new UpdateMobConfigPacket(
            buf.readInt(),        // 实体ID
            buf.readDouble(),     // 最大生命值
            buf.readDouble(),     // 攻击力
            buf.readDouble(),     // 护甲值
            buf.readDouble(),     // 护甲韧性
            buf.readDouble(),     // 击退抗性
            buf.readDouble()      // 移动速度
        );
    }

    /**
     * 处理方法：在服务器端处理接收到的数据包
     * 当服务器接收到此数据包时调用
     * @param context 网络事件上下文，包含发送者等信息
     */
    public void handle(Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            // 获取发送数据包的玩家所在的服务器世界
            ServerLevel level = context.get().getSender().m_284548_();
            // 根据实体ID找到对应的实体
            Entity entity = level.m_6815_(entityId);
            // 如果找到的实体是可配置怪物，且发送者在菜单的有效距离（8格）内
            if (entity instanceof ConfigurableMob mob && mob.m_20270_(context.get().getSender()) < 8.0) {
                // 逐一更新怪物的各项属性
                mob.setCustomMaxHealth(maxHealth);                  // 更新最大生命值
                mob.setCustomAttackDamage(attackDamage);           // 更新攻击力
                mob.setCustomArmor(armor);                         // 更新护甲值
                mob.setCustomArmorToughness(armorToughness);       // 更新护甲韧性
                mob.setCustomKnockbackResistance(knockbackResistance); // 更新击退抗性
                mob.setCustomMovementSpeed(movementSpeed);         // 更新移动速度
            }
        });
        // 标记数据包已处理
        context.get().setPacketHandled(true);
    }
}
