/*
 * Exercises the mod end to end against one shared game instance. Loading registers the entity
 * type, the menu type and the packet channel. Each spawn puts a mob on the server with a matching
 * client copy. Several tests open the config screen through a main-hand interaction by the server
 * player, type into its six boxes and press its button, then read base attribute values back from
 * the server mob and its client copy. The player, both levels and the open screen are static and
 * carry over between tests, so the spawn helper resets the player's position first.
 */
package net.brivenia.yourwarden;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;
import java.util.stream.IntStream;

import net.brivenia.yourwarden.Entity.ConfigurableMob;
import net.brivenia.yourwarden.Entity.WardenPlusRenderer;
import net.brivenia.yourwarden.Gui.MobConfigMenu;
import net.brivenia.yourwarden.Gui.MobConfigScreen;
import net.brivenia.yourwarden.init.ModEntities;
import net.brivenia.yourwarden.networld.UpdateMobConfigPacket;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.model.WardenModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.WardenEmissiveLayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.EntityInteract;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class YourWardenTest {
    private static final Minecraft MINECRAFT = Minecraft.getInstance();
    private static final ServerPlayer PLAYER = MINECRAFT.serverPlayer;

    @BeforeAll
    static void loadMod() throws Exception {
        // Runs the mod loader once for the whole class; every test relies on the entity type and
        // menu type being registered by then.
        ModLoader.load();
    }

    private static ConfigurableMob spawn() {
        // A test may have moved the player, so it is put back at the origin; the mob at x = 2 is
        // then 2 blocks away, close enough for the menu to stay valid.
        PLAYER.setPos(0, 0, 0);
        return ModEntities.CONFIGURABLE_MOB.get().spawn(MINECRAFT.serverLevel, 2, 0, 0);
    }

    private static ConfigurableMob clientCopy(ConfigurableMob mob) {
        // Spawning gives the client copy the server mob's id, so that id finds the copy in the
        // client level.
        return (ConfigurableMob) MINECRAFT.level.m_6815_(mob.m_19879_());
    }

    private static EditBox box(int row) {
        // Relies on the screen adding its widgets in order: rows 0 to 5 are the edit boxes and
        // index 6 is the button.
        return (EditBox) MINECRAFT.screen.renderables.get(row);
    }

    private static void apply(ConfigurableMob mob, String... lines) {
        PLAYER.interactOn(mob, InteractionHand.MAIN_HAND);
        // Needs at least six strings, one per row, before the button at index 6 is pressed.
        for (int row = 0; row < 6; row++) box(row).m_94144_(lines[row]);
        ((Button) MINECRAFT.screen.renderables.get(6)).onPress();
    }

    private static double[] attributes(ConfigurableMob mob) {
        // Base values follow the attribute map's insertion order, and the first six match the six
        // boxes, as the defaults and results below show.
        return mob.attributes.values().stream().mapToDouble(AttributeInstance::getBaseValue).toArray();
    }

    @Test
    void loadingRegistersTheModAndSpawnsYourWardenOnBothSides() {
        assertSame(ModEntities.CONFIGURABLE_MOB.get(), ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("yourwarden", "your_warden")));
        assertSame(MobConfigMenu.TYPE, ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("yourwarden", "mob_config")));
        assertEquals(Set.of(UpdateMobConfigPacket.class), NetworkRegistry.CHANNELS.get(new ResourceLocation("yourwarden", "main")).messages.keySet());
        ConfigurableMob mob = spawn();
        for (ConfigurableMob side : List.of(mob, clientCopy(mob))) {
            // Defaults are the six configurable values 20, 5, 0, 0, 0 and 0.25, followed by two
            // more attributes (1 and 16) that no box changes.
            assertArrayEquals(new double[] {20, 5, 0, 0, 0, 0.25, 1, 16}, attributes(side));
            assertEquals(20.0F, side.m_21223_());
        }
    }

    @Test
    void onlyTheServerPlayersMainHandOpensTheScreenWithTheServerMobsValues() {
        ConfigurableMob mob = spawn();
        mob.setCustomArmor(3);
        MINECRAFT.setScreen(null);
        // post returns false when no handler cancels the event: neither the off hand nor the
        // client-side player opens a screen.
        assertFalse(MinecraftForge.EVENT_BUS.post(new EntityInteract(PLAYER, InteractionHand.OFF_HAND, mob)));
        assertFalse(MinecraftForge.EVENT_BUS.post(new EntityInteract(MINECRAFT.f_91074_, InteractionHand.MAIN_HAND, clientCopy(mob))));
        assertNull(MINECRAFT.screen);

        // Only a main-hand interaction by the server player cancels the event and opens a menu
        // bound to this exact mob.
        assertTrue(MinecraftForge.EVENT_BUS.post(new EntityInteract(PLAYER, InteractionHand.MAIN_HAND, mob)));
        assertSame(mob, ((MobConfigMenu) PLAYER.containerMenu).mob);
        assertInstanceOf(MobConfigScreen.class, MINECRAFT.screen);
        // Boxes start from the server mob's values as doubles in text form, so armor set to 3
        // reads "3.0".
        assertEquals(List.of("20.0", "5.0", "3.0", "0.0", "0.0", "0.25"), IntStream.range(0, 6).mapToObj(row -> box(row).m_94155_()).toList());
        GuiGraphics graphics = new GuiGraphics();
        MINECRAFT.screen.m_88315_(graphics, 0, 0, 0.0F);
        // Six drawn strings ending in a colon count the six row labels.
        assertEquals(6, graphics.drawn.stream().filter(line -> line.endsWith(":")).count());
    }

    @Test
    void theMenuStaysValidOnlyNearALivingMobAndShiftClickMovesNothing() {
        ConfigurableMob mob = spawn();
        PLAYER.interactOn(mob, InteractionHand.MAIN_HAND);
        AbstractContainerMenu menu = PLAYER.containerMenu;
        // The menu is valid at 2 blocks, and quick-moving slot 0 gives the empty stack.
        assertTrue(menu.m_6875_(PLAYER));
        assertSame(ItemStack.f_41583_, menu.m_7648_(PLAYER, 0));
        // At x = 12 the player is 10 blocks from the mob, which makes the menu invalid.
        PLAYER.setPos(12, 0, 0);
        assertFalse(menu.m_6875_(PLAYER));
        // Applying from that distance leaves max health at its default 20 instead of 9.
        apply(mob, "9", "", "", "", "", "");
        assertEquals(20, mob.getCustomMaxHealth());
        PLAYER.setPos(0, 0, 0);
        // With the player back in range, zero health alone makes the menu invalid.
        mob.m_21153_(0.0F);
        assertFalse(menu.m_6875_(PLAYER));
    }

    @Test
    void applyChangesUpdatesTheServerMobAndItsClientCopyAndClosesTheScreen() {
        ConfigurableMob mob = spawn();
        // The text "4." still parses as 4.
        apply(mob, "30", "7", "4.", "2", "0.5", "0.3");
        for (ConfigurableMob side : List.of(mob, clientCopy(mob))) {
            assertArrayEquals(new double[] {30, 7, 4, 2, 0.5, 0.3, 1, 16}, attributes(side));
        }
        assertNull(MINECRAFT.screen);
    }

    @Test
    void applyChangesClampsFallsBackForEmptyBoxesRefusesBadTextAndLowersHealth() {
        ConfigurableMob mob = spawn();
        // Worked case: 0 becomes 1, an empty second row falls back to 2 rather than the current 5,
        // -2 becomes 0, "2x" ends as 0, 1.5 is capped at 1, and an empty sixth row gives 0.2.
        apply(mob, "0", "", "-2", "2x", "1.5", "");
        assertArrayEquals(new double[] {1, 2, 0, 0, 1, 0.2, 1, 16}, attributes(mob));
        // The current health of 20 is lowered to the new max health of 1.
        assertEquals(1.0F, mob.m_21223_());
    }

    @Test
    void savedSettingsAndHealthComeBackIntoAFreshMobAndAMissingKeyKeepsTheCurrentValue() {
        ConfigurableMob mob = spawn();
        apply(mob, "30", "7", "4", "2", "0.5", "0.3");
        // Health is set below max so the load can show it is saved apart from the attributes.
        mob.m_21153_(12.0F);
        CompoundTag tag = new CompoundTag();
        mob.m_7380_(tag);
        ConfigurableMob loaded = ModEntities.CONFIGURABLE_MOB.get().create(MINECRAFT.serverLevel);
        loaded.m_7378_(tag);
        assertArrayEquals(new double[] {30, 7, 4, 2, 0.5, 0.3, 1, 16}, attributes(loaded));
        assertEquals(12.0F, loaded.m_21223_());

        // Without the CustomArmor key, loading keeps the armor already set (6) and its attribute
        // instead of resetting them.
        tag.remove("CustomArmor");
        ConfigurableMob other = ModEntities.CONFIGURABLE_MOB.get().create(MINECRAFT.serverLevel);
        other.setCustomArmor(6);
        other.m_7378_(tag);
        assertEquals(6, other.getCustomArmor());
        assertEquals(6, attributes(other)[2]);
    }

    @Test
    void rendersAsAWardenWithoutItsEmissiveLayers() {
        WardenPlusRenderer renderer = (WardenPlusRenderer) ModEntities.CONFIGURABLE_MOB.get().rendererProvider.create(new EntityRendererProvider.Context());
        assertInstanceOf(WardenModel.class, renderer.f_115290_);
        // The renderer keeps the warden model and texture but carries none of the emissive layers.
        assertTrue(renderer.f_115291_.stream().noneMatch(WardenEmissiveLayer.class::isInstance));
        assertEquals(new ResourceLocation("textures/entity/warden/warden.png"), renderer.m_5478_(spawn()));
    }
}
