/*
 * Client screen for editing a ConfigurableMob's six values. Init builds six numeric text boxes
 * filled from the menu's mob, plus an Apply button. Applying parses every box and sends an
 * UpdateMobConfigPacket with the entity id and values to the server. It then applies the same
 * values to the local mob and closes the screen. Labels are drawn beside the boxes each frame over
 * the background texture.
 */
package net.brivenia.yourwarden.Gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.text.ParseException;

import net.brivenia.yourwarden.networld.PacketHandler;
import net.brivenia.yourwarden.networld.UpdateMobConfigPacket;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class MobConfigScreen extends AbstractContainerScreen<MobConfigMenu> {
    private static final ResourceLocation BACKGROUND = new ResourceLocation("yourwarden", "textures/gui/mob_config.png");
    private EditBox maxHealthInput;
    private EditBox attackDamageInput;
    private EditBox armorInput;
    private EditBox armorToughnessInput;
    private EditBox knockbackResistanceInput;
    private EditBox movementSpeedInput;

    public MobConfigScreen(MobConfigMenu menu, Inventory inv, Component title) {
        super(menu, inv, title);
        // Sets f_97726_ to 256 and f_97727_ to 200; m_7286_ passes these as the size of the region
        // drawn from BACKGROUND.
        this.f_97726_ = 256;
        this.f_97727_ = 200;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        this.m_169413_();

        // 创建输入框
        int startX = this.f_97735_ + 100;
        int startY = this.f_97736_ + 20;

        // Initial text is String.valueOf of the double, so 20.0 shows as "20.0", which the box
        // filter accepts.
        maxHealthInput = createEditBox(startX, startY, String.valueOf(this.f_97732_.mob.getCustomMaxHealth()));
        attackDamageInput = createEditBox(startX, startY + 25, String.valueOf(this.f_97732_.mob.getCustomAttackDamage()));
        armorInput = createEditBox(startX, startY + 50, String.valueOf(this.f_97732_.mob.getCustomArmor()));
        armorToughnessInput = createEditBox(startX, startY + 75, String.valueOf(this.f_97732_.mob.getCustomArmorToughness()));
        knockbackResistanceInput = createEditBox(startX, startY + 100, String.valueOf(this.f_97732_.mob.getCustomKnockbackResistance()));
        movementSpeedInput = createEditBox(startX, startY + 125, String.valueOf(this.f_97732_.mob.getCustomMovementSpeed()));

        // 创建按钮
        this.m_142416_(
                Button.m_253074_(Component.m_237113_("Apply Changes"),
                                button -> onApplyChanges())
                        .m_252794_(this.f_97735_ + 80, this.f_97736_ + 160)
                        .m_253046_(100, 20)
                        .m_253136_()
        );
    }

    private EditBox createEditBox(int x, int y, String initialValue) {
        EditBox editBox = new EditBox(
                this.f_96547_,
                x,
                y,
                100,
                20,
                Component.m_237113_("Enter Value")
        );
        editBox.m_94144_(initialValue);
        // Accepts an optional minus, digits and an optional dot and fraction, so text typed key by
        // key such as "-" or "2." can be entered. Empty is allowed so a box can be cleared.
        editBox.m_94153_(s -> s.matches("-?\\d*(\\.\\d*)?") || s.isEmpty());
        // The responder does nothing; values are read only when Apply is pressed.
        editBox.m_94151_(s -> {});
        this.m_142416_(editBox);
        return editBox;
    }

    private void onApplyChanges() {
        try {
            // All six boxes are parsed before anything is sent, so one bad entry aborts the whole
            // apply: nothing is sent, the mob is unchanged and the screen stays open. Empty boxes
            // fall back to 20.0, 2.0, 0.0, 0.0, 0.0 and 0.2.
            double maxHealth = parseInput(maxHealthInput.m_94155_(), 20.0);
            double attackDamage = parseInput(attackDamageInput.m_94155_(), 2.0);
            double armor = parseInput(armorInput.m_94155_(), 0.0);
            double armorToughness = parseInput(armorToughnessInput.m_94155_(), 0.0);
            double knockbackResistance = parseInput(knockbackResistanceInput.m_94155_(), 0.0);
            double movementSpeed = parseInput(movementSpeedInput.m_94155_(), 0.2);

            // 发送数据包到服务端
            PacketHandler.INSTANCE.sendToServer(new UpdateMobConfigPacket(
                    this.f_97732_.mob.m_19879_(),
                    maxHealth,
                    attackDamage,
                    armor,
                    armorToughness,
                    knockbackResistance,
                    movementSpeed
            ));

            // 更新本地状态
            this.f_97732_.mob.setCustomKnockbackResistance(knockbackResistance);
            // The packet carries the values as parsed, while these setters clamp the local copy.
            // For example, armor "-3" is sent as -3.0 but stored locally as 0.0; each setter also
            // re-applies the attributes.
            this.f_97732_.mob.setCustomMaxHealth(maxHealth);
            this.f_97732_.mob.setCustomAttackDamage(attackDamage);
            this.f_97732_.mob.setCustomArmor(armor);
            this.f_97732_.mob.setCustomArmorToughness(armorToughness);
            this.f_97732_.mob.setCustomMovementSpeed(movementSpeed);

            // The screen closes only after the send and all six local updates have run.
            this.m_7379_();
        } catch (ParseException e) {
            // The error is shown only when f_96541_ and its f_91074_ are non-null; the boxes keep
            // their text so it can be corrected.
            if (this.f_96541_ != null && this.f_96541_.f_91074_ != null) {
                this.f_96541_.f_91074_.m_213846_(
                        Component.m_237113_("§cInput error: Please enter a valid number (e.g. 20.0, 5.5)!")
                );
            }
        }
    }

    // 辅助解析方法
    private double parseInput(String input, double defaultValue) throws ParseException {
        // An empty box returns the caller's default. Text the filter allows but Double.parseDouble
        // rejects, such as "-", "." or "-.", becomes a ParseException at offset 0, while "2."
        // parses as 2.0.
        if (input.isEmpty()) return defaultValue;
        try {
            return Double.parseDouble(input);
        } catch (NumberFormatException e) {
            throw new ParseException("无效数字格式", 0);
        }
    }
    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // Binds BACKGROUND and draws it from texture origin 0,0 at f_97735_, f_97736_, at 256 by
        // 200.
        RenderSystem.setShaderTexture(0, BACKGROUND);
        guiGraphics.m_280218_(BACKGROUND, f_97735_, f_97736_, 0, 0, f_97726_, f_97727_);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // 渲染背景
        this.m_280273_(guiGraphics);

        // 渲染GUI内容
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);

        // 渲染提示信息
        this.m_280072_(guiGraphics, mouseX, mouseY);

        // 渲染文本标签
        int startY = this.f_97736_ + 24;
        // The labels are drawn after super.m_88315_ and the m_280072_ call, so they sit on top of
        // everything else, in white (0xFFFFFF) with a shadow.
        int textColor = 0xFFFFFF;
        boolean drawShadow = true;

        guiGraphics.m_280614_(this.f_96547_,
                Component.m_237113_("Max Health:"),
                this.f_97735_ + 10, startY, textColor, drawShadow);

        guiGraphics.m_280614_(this.f_96547_,
                Component.m_237113_("Attack Damage:"),
                this.f_97735_ + 10, startY + 25, textColor, drawShadow);

        guiGraphics.m_280614_(this.f_96547_,
                Component.m_237113_("Armor Value:"),
                this.f_97735_ + 10, startY + 50, textColor, drawShadow);

        guiGraphics.m_280614_(this.f_96547_,
                Component.m_237113_("Armor Toughness:"),
                this.f_97735_ + 10, startY + 75, textColor, drawShadow);

        guiGraphics.m_280614_(this.f_96547_,
                Component.m_237113_("Knockback Resistance:"),
                this.f_97735_ + 10, startY + 100, textColor, drawShadow);

        guiGraphics.m_280614_(this.f_96547_,
                Component.m_237113_("Movement Speed:"),
                this.f_97735_ + 10, startY + 125, textColor, drawShadow);
    }

    @Override
    public void m_7379_() {
        // Only delegates; onApplyChanges calls this to close the screen after sending.
        super.m_7379_();
    }
}
