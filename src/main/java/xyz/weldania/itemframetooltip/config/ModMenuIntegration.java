/*
 * Supplies Mod Menu with a factory that opens a settings screen editing the object returned by
 * TooltipConfig.getInstance() in place. The screen's widget builder lays out a position cycler,
 * four clamped +/- steppers for offsets and padding, three colour cyclers and a Done button, and
 * each click writes straight into that config object. Edits reach storage only through
 * config.save(), which both the Done button and method_25419 call before handing control back to
 * the parent screen. The render override draws the title and three colour swatches at fixed
 * heights chosen to line up with the colour buttons' rows.
 */
package xyz.weldania.itemframetooltip.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5244;

@Environment(EnvType.CLIENT)
public class ModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Each call builds a fresh ConfigScreen around the screen passed in, and that screen is
        // the one restored when this one is left.
        return parent -> new ConfigScreen(parent);
    }

    @Environment(EnvType.CLIENT)
    public static class ConfigScreen extends class_437 {
        /**
         * Screen restored through method_1507 by both the Done button and method_25419.
         */
        private final class_437 parent;
        /**
         * Held from construction; every button mutates this object directly, so values change
         * before save() is ever called.
         */
        private final TooltipConfig config;
        
        /**
         * Ordinal of the displayed position, kept as an index so the cycler can step through
         * Position.values().
         */
        private int selectedPositionIndex;
        
        public ConfigScreen(class_437 parent) {
            super(class_2561.method_43470("ItemFrame Tooltip Config"));
            this.parent = parent;
            this.config = TooltipConfig.getInstance();
            // Seeding from the stored position makes the first click advance to the next position
            // instead of restarting at ordinal 0.
            this.selectedPositionIndex = config.position.ordinal();
        }

        @Override
        protected void method_25426() {
            super.method_25426();
            
            int centerX = this.field_22789 / 2;
            // Rows start at y 40 and step down by 25: position 40, offset X 65, offset Y 90,
            // padding X 115, padding Y 140, then the three colour buttons at 165, 190 and 215.
            int startY = 40;
            int buttonWidth = 200;
            int buttonHeight = 20;
            int spacing = 25;
            
            // Position selector
            this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Position: " + TooltipConfig.Position.values()[selectedPositionIndex].getDisplayName()),
                button -> {
                    // Wraps after the last position: with the index at values().length - 1, (index
                    // + 1) % length gives 0.
                    selectedPositionIndex = (selectedPositionIndex + 1) % TooltipConfig.Position.values().length;
                    config.position = TooltipConfig.Position.values()[selectedPositionIndex];
                    // This button rewrites its own label with method_25355, so the new position
                    // name shows without any rebuild.
                    button.method_25355(class_2561.method_43470("Position: " + config.position.getDisplayName()));
                }
            ).method_46434(centerX - buttonWidth / 2, startY, buttonWidth, buttonHeight).method_46431());
            
            startY += spacing;
            
            // Offset X
            int threeButtonWidth = 200;
            int minusButtonWidth = 20;
            int plusButtonWidth = 20;
            // Each stepper row splits 200 px into a 20 px minus button, a 160 px label and a 20 px
            // plus button, placed at centerX - 100, centerX - 80 and centerX + 80.
            int labelButtonWidth = threeButtonWidth - minusButtonWidth - plusButtonWidth;
            
            this.method_37063(class_4185.method_46430(class_2561.method_43470("-"), 
                button -> {
                    // Decrement floors at -100: from -100 the result is max(-100, -101) = -100, so
                    // further clicks have no effect.
                    config.offsetX = Math.max(-100, config.offsetX - 1);
                    // The label text below is read from the value when method_25426 runs; every
                    // stepper calls method_41843 right after changing its value.
                    this.method_41843();
                }).method_46434(centerX - threeButtonWidth / 2, startY, minusButtonWidth, buttonHeight).method_46431());
            // Label with an empty action; it only displays the current value.
            this.method_37063(class_4185.method_46430(class_2561.method_43470("Offset X: " + config.offsetX), 
                button -> {}).method_46434(centerX - threeButtonWidth / 2 + minusButtonWidth, startY, labelButtonWidth, buttonHeight).method_46431());
            this.method_37063(class_4185.method_46430(class_2561.method_43470("+"), 
                button -> {
                    // Increment caps at 100, mirroring the -100 floor.
                    config.offsetX = Math.min(100, config.offsetX + 1);
                    this.method_41843();
                }).method_46434(centerX - threeButtonWidth / 2 + minusButtonWidth + labelButtonWidth, startY, plusButtonWidth, buttonHeight).method_46431());
            
            startY += spacing;
            
            // Offset Y
            this.method_37063(class_4185.method_46430(class_2561.method_43470("-"), 
                button -> {
                    // Same bounds as offset X: -100 to 100 in steps of 1.
                    config.offsetY = Math.max(-100, config.offsetY - 1);
                    this.method_41843();
                }).method_46434(centerX - threeButtonWidth / 2, startY, minusButtonWidth, buttonHeight).method_46431());
            this.method_37063(class_4185.method_46430(class_2561.method_43470("Offset Y: " + config.offsetY), 
                button -> {}).method_46434(centerX - threeButtonWidth / 2 + minusButtonWidth, startY, labelButtonWidth, buttonHeight).method_46431());
            this.method_37063(class_4185.method_46430(class_2561.method_43470("+"), 
                button -> {
                    config.offsetY = Math.min(100, config.offsetY + 1);
                    this.method_41843();
                }).method_46434(centerX - threeButtonWidth / 2 + minusButtonWidth + labelButtonWidth, startY, plusButtonWidth, buttonHeight).method_46431());
            
            startY += spacing;
            
            // Padding X
            this.method_37063(class_4185.method_46430(class_2561.method_43470("-"), 
                button -> {
                    // Padding stays within 0 to 50; it is doubled into the tooltip width and
                    // height, so a negative value would shrink the box below its content.
                    config.paddingX = Math.max(0, config.paddingX - 1);
                    this.method_41843();
                }).method_46434(centerX - threeButtonWidth / 2, startY, minusButtonWidth, buttonHeight).method_46431());
            this.method_37063(class_4185.method_46430(class_2561.method_43470("Padding X: " + config.paddingX), 
                button -> {}).method_46434(centerX - threeButtonWidth / 2 + minusButtonWidth, startY, labelButtonWidth, buttonHeight).method_46431());
            this.method_37063(class_4185.method_46430(class_2561.method_43470("+"), 
                button -> {
                    config.paddingX = Math.min(50, config.paddingX + 1);
                    this.method_41843();
                }).method_46434(centerX - threeButtonWidth / 2 + minusButtonWidth + labelButtonWidth, startY, plusButtonWidth, buttonHeight).method_46431());
            
            startY += spacing;
            
            // Padding Y
            this.method_37063(class_4185.method_46430(class_2561.method_43470("-"), 
                button -> {
                    // Same 0 floor as padding X.
                    config.paddingY = Math.max(0, config.paddingY - 1);
                    this.method_41843();
                }).method_46434(centerX - threeButtonWidth / 2, startY, minusButtonWidth, buttonHeight).method_46431());
            this.method_37063(class_4185.method_46430(class_2561.method_43470("Padding Y: " + config.paddingY), 
                button -> {}).method_46434(centerX - threeButtonWidth / 2 + minusButtonWidth, startY, labelButtonWidth, buttonHeight).method_46431());
            this.method_37063(class_4185.method_46430(class_2561.method_43470("+"), 
                button -> {
                    // Same 50 cap as padding X.
                    config.paddingY = Math.min(50, config.paddingY + 1);
                    this.method_41843();
                }).method_46434(centerX - threeButtonWidth / 2 + minusButtonWidth + labelButtonWidth, startY, plusButtonWidth, buttonHeight).method_46431());
            
            startY += spacing;
            
            // Background color (cycle through predefined colors)
            this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Background Color"),
                button -> {
                    // Steps to the next entry in cycleColor's list; a colour that is not in the
                    // list jumps to the first entry.
                    config.tooltipBackgroundColor = cycleColor(config.tooltipBackgroundColor);
                    this.method_41843();
                }
            ).method_46434(centerX - buttonWidth / 2, startY, buttonWidth, buttonHeight).method_46431());
            
            startY += spacing;
            
            // Border color
            this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Border Color"),
                button -> {
                    config.tooltipBorderColor = cycleColor(config.tooltipBorderColor);
                    this.method_41843();
                }
            ).method_46434(centerX - buttonWidth / 2, startY, buttonWidth, buttonHeight).method_46431());
            
            startY += spacing;
            
            // Item border color
            this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Item Border Color"),
                button -> {
                    config.tooltipItemBorderColor = cycleColor(config.tooltipItemBorderColor);
                    this.method_41843();
                }
            ).method_46434(centerX - buttonWidth / 2, startY, buttonWidth, buttonHeight).method_46431());
            
            // Done button
            this.method_37063(class_4185.method_46430(
                class_5244.field_24334,
                button -> {
                    // Saving comes before the screen switch, so the values are written whether or
                    // not field_22787 is present.
                    config.save();
                    // When field_22787 is null the config is still saved, but no screen change
                    // happens.
                    if (this.field_22787 != null) {
                        this.field_22787.method_1507(parent);
                    }
                }
            ).method_46434(centerX - buttonWidth / 2, this.field_22790 - 28, buttonWidth, buttonHeight).method_46431());
        }

        @Override
        public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
            // Calling super first means the title and swatches drawn below paint over whatever
            // super drew.
            super.method_25394(context, mouseX, mouseY, delta);
            
            // Draw title
            context.method_27534(
                this.field_22793,
                this.field_22785,
                this.field_22789 / 2,
                20,
                0xFFFFFF
            );
            
            // Draw color preview boxes
            int centerX = this.field_22789 / 2;
            int colorBoxSize = 16;
            // Swatches sit at centerX + 110, 10 px to the right of the 200 px buttons, whose right
            // edge is centerX + 100.
            int colorBoxX = centerX + 110;
            // 165, 190 and 215 match the y of the three colour buttons in method_25426 (40 + 5 *
            // 25 = 165), so each swatch sits beside its button; any change to row order or spacing
            // there must be repeated here.
            int baseY = 165;
            
            // Background color preview
            context.method_25294(colorBoxX, baseY, colorBoxX + colorBoxSize, baseY + colorBoxSize, config.tooltipBackgroundColor);
            
            // Border color preview
            baseY += 25;
            context.method_25294(colorBoxX, baseY, colorBoxX + colorBoxSize, baseY + colorBoxSize, config.tooltipBorderColor);
            
            // Item border color preview
            baseY += 25;
            context.method_25294(colorBoxX, baseY, colorBoxX + colorBoxSize, baseY + colorBoxSize, config.tooltipItemBorderColor);
        }
        
        /**
         * Linear search for the current value in a fixed list, returning its successor. The last
         * entry wraps to the first through (i + 1) % length. All three colour settings share this
         * one list, so any of them can take any entry, background or border.
         */
        private int cycleColor(int currentColor) {
            // Predefined colors to cycle through
            int[] colors = {
                0xF0100010, // Dark purple background
                0xF0000000, // Black background
                0xF0FFFFFF, // White background
                0xF0FF0000, // Red background
                0xF000FF00, // Green background
                0xF00000FF, // Blue background
                0xF0FFFF00, // Yellow background
                0xF0FF00FF, // Magenta background
                0xF000FFFF, // Cyan background
                0xF0FFA500, // Orange background
                0xF0800080, // Purple background
                0xF0808080, // Gray background
                0x505000FF, // Purple border
                0x50FF0000, // Red border
                0x5000FF00, // Green border
                0xFF808080, // Gray border
                0xFFFFFFFF, // White border
                0xFF000000  // Black border
            };
            
            // Find current color index and return next
            for (int i = 0; i < colors.length; i++) {
                if (colors[i] == currentColor) {
                    return colors[(i + 1) % colors.length];
                }
            }
            // Reached when currentColor matches no entry, for example a value stored outside this
            // list.
            return colors[0];
        }

        @Override
        public void method_25419() {
            // Same save-then-return sequence as the Done button.
            config.save();
            if (this.field_22787 != null) {
                this.field_22787.method_1507(parent);
            }
        }
    }
}
