// Stand-in for the game's client main (see README): the example that plays the game's part.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void main(String[] args) throws Exception {
        ModLoader.load();
        Minecraft game = Minecraft.getInstance();
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("yourwarden", "your_warden"));
        LivingEntity mob = (LivingEntity) type.spawn(game.serverLevel, 2, 0, 0);
        LivingEntity copy = (LivingEntity) game.level.m_6815_(mob.m_19879_());
        print("spawned", mob, copy);

        game.serverPlayer.interactOn(mob, InteractionHand.OFF_HAND);
        System.out.println("off hand right-click, screen: " + game.screen);
        game.serverPlayer.interactOn(mob, InteractionHand.MAIN_HAND);
        GuiGraphics graphics = new GuiGraphics();
        game.screen.m_88315_(graphics, 0, 0, 0.0F);
        System.out.println("main hand right-click, " + game.screen.getClass().getSimpleName() + ":\n  " + String.join("\n  ", graphics.drawn));
        List<String> lines = new BufferedReader(new InputStreamReader(System.in)).lines().toList();
        // Fewer than six input lines leave the remaining boxes at their shown values.
        for (int i = 0; i < Math.min(lines.size(), 6); i++) ((EditBox) game.screen.renderables.get(i)).m_94144_(lines.get(i));
        ((Button) game.screen.renderables.get(6)).onPress();
        print("Apply Changes", mob, copy);
        System.out.println("screen closed: " + (game.screen == null) + ", chat: " + game.chat.stream().map(m -> m.getString()).toList());

        CompoundTag tag = new CompoundTag();
        mob.m_7380_(tag);
        LivingEntity loaded = (LivingEntity) type.create(game.serverLevel);
        loaded.m_7378_(tag);
        print("saved and loaded into a fresh mob", loaded);
        game.serverPlayer.setPos(mob.x + 10, mob.y, mob.z);
        System.out.println("player 10 away, menu valid: " + game.serverPlayer.containerMenu.m_6875_(game.serverPlayer));

        LivingEntityRenderer renderer = (LivingEntityRenderer) type.rendererProvider.create(new EntityRendererProvider.Context());
        System.out.println(renderer.getClass().getSimpleName() + ": layers " + renderer.f_115291_ + ", texture " + renderer.m_5478_(copy));
    }

    private static void print(String when, LivingEntity... entities) {
        for (LivingEntity entity : entities) {
            CompoundTag tag = new CompoundTag();
            entity.m_7380_(tag);
            String side = entity.m_9236_() == Minecraft.getInstance().level ? "client copy" : "server mob";
            System.out.println(when + ", " + side + " " + tag + "\n  attributes " + entity.attributes);
        }
    }
}
