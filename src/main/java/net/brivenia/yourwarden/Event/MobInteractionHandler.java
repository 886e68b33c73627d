/*
 * Opens the mob configuration menu when a server player right-clicks a ConfigurableMob. The open
 * request carries the entity id followed by the mob's six values. MobConfigMenu's factory reads
 * them back in the same order on the client. The event is cancelled so the default interaction
 * does not also run.
 */
package net.brivenia.yourwarden.Event;

import net.brivenia.yourwarden.Entity.ConfigurableMob;
import net.brivenia.yourwarden.Gui.MobConfigMenu;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;

@Mod.EventBusSubscriber
public class MobInteractionHandler {
    @SubscribeEvent
    public static void onEntityRightClick(PlayerInteractEvent.EntityInteract event) {
        if (event.getEntity() instanceof ServerPlayer player &&
                event.getTarget() instanceof ConfigurableMob mob) {
            // Only the event whose hand equals player.m_7655_() opens the screen; events for any
            // other hand fall through unchanged.
            if (event.getHand().equals(player.m_7655_())) {
                NetworkHooks.openScreen(player, new MenuProvider() {
                    @Override
                    public Component m_5446_() {
                        return mob.m_5446_();
                    }

                    @Override
                    public AbstractContainerMenu m_7208_(int windowId, Inventory playerInventory, Player player) {
                        return new MobConfigMenu(windowId, playerInventory, mob);
                    }
                }, buf -> buf.writeInt(mob.m_19879_()).writeDouble(mob.getCustomMaxHealth())
                        .writeDouble(mob.getCustomAttackDamage()).writeDouble(mob.getCustomArmor())
                        .writeDouble(mob.getCustomArmorToughness()).writeDouble(mob.getCustomKnockbackResistance())
                        .writeDouble(mob.getCustomMovementSpeed()));
                // The event is cancelled only when the screen was opened; other entities and other
                // hands pass through untouched.
                event.setCanceled(true);
            }
        }
    }
}
