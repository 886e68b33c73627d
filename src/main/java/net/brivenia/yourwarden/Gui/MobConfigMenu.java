/*
 * Container menu with no item slots that holds a ConfigurableMob and the player viewing it. On the
 * server, MobInteractionHandler builds it directly. On the client, TYPE's factory rebuilds it from
 * the open-screen buffer and pushes the server's six values into the client copy of the mob
 * through its setters, so MobConfigScreen can show them.
 */
package net.brivenia.yourwarden.Gui;

import net.brivenia.yourwarden.Entity.ConfigurableMob;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.network.IContainerFactory;

public class MobConfigMenu extends AbstractContainerMenu {
    public final ConfigurableMob mob;
    public final Player player;

    public static final MenuType<MobConfigMenu> TYPE = IForgeMenuType.create(new IContainerFactory<MobConfigMenu>() {
        @Override
        public MobConfigMenu create(int windowId, Inventory inv, FriendlyByteBuf buf) {
            // Reads the entity id written by MobInteractionHandler, looks it up in the player's
            // level and gives it the server mob's six values that follow the id.
            int entityId = buf.readInt();
            ConfigurableMob mob = (ConfigurableMob) inv.f_35978_.m_9236_().m_6815_(entityId);  // 按ID获取实体
            // Each setter clamps and re-applies attributes, so updateAttributes runs six times, in
            // the handler's write order: max health, attack, armor, toughness, knockback, speed.
            mob.setCustomMaxHealth(buf.readDouble());
            mob.setCustomAttackDamage(buf.readDouble());
            mob.setCustomArmor(buf.readDouble());
            mob.setCustomArmorToughness(buf.readDouble());
            mob.setCustomKnockbackResistance(buf.readDouble());
            mob.setCustomMovementSpeed(buf.readDouble());
            return new MobConfigMenu(windowId, inv, mob);
        }
    });

    public MobConfigMenu(int windowId, Inventory playerInv, ConfigurableMob mob) {
        super(TYPE, windowId);
        this.mob = mob;
        this.player = playerInv.f_35978_;
    }

    // 我们不需要物品栏，所以直接返回空物品
    @Override
    public ItemStack m_7648_(Player player, int index) {
        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_6875_(Player player) {
        // The menu stays valid only while mob.m_6084_() holds and m_20270_ to the player is below
        // 8.0; a result of exactly 8.0 already fails.
        return mob.m_6084_() && mob.m_20270_(player) < 8.0;
    }
}
