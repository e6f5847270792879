/*
 * Draws a custom tooltip on the HUD for the stack taken from the entity under the current hit
 * result. onRender runs after class_329's render and filters for an entity hit on a class_1533
 * with a non-empty stack, then hands that stack to renderCustomItemFrameTooltip. That method sizes
 * a box from the stack's tooltip lines and the padding in TooltipConfig, places it by the
 * configured anchor and offsets, and clamps it to the window. It then paints the background, two
 * outlines, a framed icon, the name and the remaining lines, with adjustColorBrightness deriving
 * the inner outline colour from the border colour.
 */
package xyz.weldania.itemframetooltip.mixin.client;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1533;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_239;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_3966;
import net.minecraft.class_5481;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xyz.weldania.itemframetooltip.config.TooltipConfig;

@Environment(EnvType.CLIENT)
@Mixin(class_329.class)
public class InGameHudMixin {
    /**
     * Client instance shadowed from class_329; every read of the world, player, hit result,
     * window, options and font goes through it.
     */
    @Shadow @Final private class_310 field_2035;

    /**
     * Injecting at TAIL runs after the rest of render, so the tooltip is painted over the HUD.
     */
    @Inject(at = @At("TAIL"), method = "render")
    private void onRender(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        // Skips the frame if any object read later is null, or while field_1755 is set.
        if (this.field_2035 == null || this.field_2035.field_1687 == null || this.field_2035.field_1724 == null || this.field_2035.field_1755 != null) {
            return;
        }

        class_239 hitResult = this.field_2035.field_1765;
        // The type check comes before the cast, so the cast to class_3966 cannot fail.
        if (hitResult != null && hitResult.method_17783() == class_239.class_240.field_1331) {
            class_3966 entityHitResult = (class_3966) hitResult;
            class_1297 entity = entityHitResult.method_17782();
            
            if (entity instanceof class_1533 itemFrame) {
                class_1799 itemStack = itemFrame.method_6940();
                
                // An empty stack draws nothing, so no empty box appears.
                if (!itemStack.method_7960()) {
                    renderCustomItemFrameTooltip(context, itemStack);
                }
            }
        }
    }
    
    @Unique
    private void renderCustomItemFrameTooltip(class_332 context, class_1799 itemStack) {
        // Re-checks the client and field_1755 independently of the guard in onRender.
        if (this.field_2035 == null || this.field_2035.field_1755 != null) return;
        
        TooltipConfig config = TooltipConfig.getInstance();
        
        int screenWidth = this.field_2035.method_22683().method_4486();
        int screenHeight = this.field_2035.method_22683().method_4502();
        
        // Check if advanced tooltips are enabled (F3+H in-game)
        class_1836 tooltipMode = this.field_2035.field_1690.field_1827 ? 
            class_1836.field_41071 : class_1836.field_41070;
        
        // The mode passed here follows field_1827: field_41071 when it is set, otherwise
        // field_41070.
        List<class_2561> tooltipLines = itemStack.method_7950(class_1792.class_9635.field_51353, this.field_2035.field_1724, tooltipMode);
        
        // Returning on an empty list also protects the get(0) call below.
        if (tooltipLines.isEmpty()) {
            return;
        }
        
        // Calculate dimensions
        int maxWidth = 0;
        // maxWidth covers every line, including the name; the name row is measured again below
        // with the icon space added.
        for (class_2561 line : tooltipLines) {
            int width = this.field_2035.field_1772.method_27525(line);
            if (width > maxWidth) {
                maxWidth = width;
            }
        }
        
        int iconSize = 16;
        int iconPadding = 2;
        int iconMargin = 2;  // Margin around the icon for border
        int paddingX = config.paddingX;
        int paddingY = config.paddingY;
        int borderSize = 1; // Border size (1px all around)
        int lineHeight = 10; // Line height (9px font + 1px spacing)
        
        // First line is the item name, additional lines are custom tooltip lines below
        class_2561 itemName = tooltipLines.get(0);
        int itemNameWidth = this.field_2035.field_1772.method_27525(itemName);
        
        // Calculate width (includes square border outside icon)
        int iconBoxWidth = iconMargin + iconSize + iconMargin; // 2 + 16 + 2 = 20px
        int firstLineWidth = iconBoxWidth + iconPadding + itemNameWidth;
        int tooltipWidth = Math.max(firstLineWidth, maxWidth) + paddingX * 2;
        
        // Calculate height (item row is fixed, custom lines below, square icon)
        int tooltipHeight = iconSize + iconMargin * 2 + iconPadding + (tooltipLines.size() - 1) * lineHeight + paddingY * 2;
        
        // Calculate position from the configured anchor and offsets
        int x, y;
        
        // CURSOR_ cases put a corner of the box at the screen centre and subtract the width or
        // height so the box extends left or up; SCREEN_ cases keep a 10 px inset from the window
        // edges. Offsets are added last in every case, and default matches CURSOR_BOTTOM_RIGHT.
        switch (config.position) {
            case CURSOR_BOTTOM_RIGHT:
                x = screenWidth / 2 + config.offsetX;
                y = screenHeight / 2 + config.offsetY;
                break;
            case CURSOR_TOP_RIGHT:
                x = screenWidth / 2 + config.offsetX;
                y = screenHeight / 2 - tooltipHeight + config.offsetY;
                break;
            case CURSOR_BOTTOM_LEFT:
                x = screenWidth / 2 - tooltipWidth + config.offsetX;
                y = screenHeight / 2 + config.offsetY;
                break;
            case CURSOR_TOP_LEFT:
                x = screenWidth / 2 - tooltipWidth + config.offsetX;
                y = screenHeight / 2 - tooltipHeight + config.offsetY;
                break;
            case SCREEN_BOTTOM_RIGHT:
                x = screenWidth - tooltipWidth - 10 + config.offsetX;
                y = screenHeight - tooltipHeight - 10 + config.offsetY;
                break;
            case SCREEN_TOP_RIGHT:
                x = screenWidth - tooltipWidth - 10 + config.offsetX;
                y = 10 + config.offsetY;
                break;
            case SCREEN_BOTTOM_LEFT:
                x = 10 + config.offsetX;
                y = screenHeight - tooltipHeight - 10 + config.offsetY;
                break;
            case SCREEN_TOP_LEFT:
                x = 10 + config.offsetX;
                y = 10 + config.offsetY;
                break;
            default:
                x = screenWidth / 2 + config.offsetX;
                y = screenHeight / 2 + config.offsetY;
        }
        
        // Keep the tooltip and its border on screen
        if (x + tooltipWidth + borderSize * 2 > screenWidth) {
            // Right and bottom edges are clamped before left and top, so a box larger than the
            // window is pinned at 0; e.g. width 98 at x 300 on a 320 px window moves to 320 - 98 -
            // 2 = 220.
            x = screenWidth - tooltipWidth - borderSize * 2;
        }
        if (x < 0) {
            x = 0;
        }
        if (y + tooltipHeight + borderSize * 2 > screenHeight) {
            y = screenHeight - tooltipHeight - borderSize * 2;
        }
        if (y < 0) {
            y = 0;
        }
        
        // Draw outer background behind the borders
        context.method_25294(x - borderSize - 1, y - borderSize - 1, x + tooltipWidth + borderSize + 1, y + tooltipHeight + borderSize + 1, config.tooltipBackgroundColor);
        
        // Outer border outline
        context.method_49601(x - 1, y - 1, tooltipWidth + 2, tooltipHeight + 2, config.tooltipBorderColor);
        
        // Draw darker inner border outline
        int darkerBorder = adjustColorBrightness(config.tooltipBorderColor);
        
        // The outer outline sits 1 px outside the box and this darker one on its edge; the first
        // fill reaches 2 px beyond the box, so both outlines lie on background.
        context.method_49601(x, y, tooltipWidth, tooltipHeight, darkerBorder);
        
        // Draw inner background inside the inner border (includes item row - creates boxed effect)
        context.method_25294(x + borderSize, y + borderSize, x + tooltipWidth - borderSize, y + tooltipHeight - borderSize, config.tooltipBackgroundColor);
        
        // Draw item row: centered square border + icon + item name
        int firstRowX = x + (tooltipWidth - firstLineWidth) / 2;
        
        // Draw square border around icon (icon x position includes margin offset)
        int iconX = firstRowX + iconMargin;
        // firstRowX centres the icon-and-name row in the box, e.g. (98 - 82) / 2 = 8 px in from x;
        // the icon starts below the top padding and the 2 px margin.
        int iconY = y + paddingY + iconMargin;
        // A 1 px ring in the item border colour, then an opaque fill inside it; each fill covers
        // the one before, so this order and the icon drawn last must be kept.
        context.method_25294(iconX - 1, iconY - 1, iconX + iconSize + 1, iconY + iconSize + 1, config.tooltipItemBorderColor);
        context.method_25294(iconX, iconY, iconX + iconSize, iconY + iconSize, 0xFF000000);
        
        // Draw item icon (must be after border)
        context.method_51427(itemStack, iconX, iconY);
        
        // Draw item name after icon - vertically centered within icon height
        int itemNameX = firstRowX + iconBoxWidth + iconPadding;
        // Centres the name on the icon: if field_2000 is 9, the offset is (16 - 9) / 2 = 3, with
        // integer division dropping the half.
        int itemNameY = iconY + (iconSize - this.field_2035.field_1772.field_2000) / 2;
        class_5481 itemNameOrdered = itemName.method_30937();
        context.method_51430(this.field_2035.field_1772, itemNameOrdered, itemNameX, itemNameY, 0xFFFFFFFF, true);
        
        // Draw custom tooltip lines (all lines below first row, with left padding)
        int currentY = y + paddingY + iconSize + iconMargin * 2 + iconPadding;
        for (int i = 1; i < tooltipLines.size(); i++) {
            class_2561 line = tooltipLines.get(i);
            class_5481 orderedText = line.method_30937();
            
            // Extra lines are left-aligned at paddingX rather than centred like the name row.
            context.method_51430(this.field_2035.field_1772, orderedText, x + paddingX, currentY, 0xFFFFFFFF, true);
            
            currentY += lineHeight;
        }
    }
    
    @Unique
    private int adjustColorBrightness(int color) {
        // Halve the RGB channels, keeping alpha
        float factor = 0.5f;
        // Example: 0xFF808080 keeps alpha 0xFF and each 0x80 channel becomes 0x40, giving
        // 0xFF404040; the int cast truncates, so a 0xFF channel becomes 0x7F.
        int alpha = (color >> 24) & 0xFF;
        int red = (int)(((color >> 16) & 0xFF) * factor);
        int green = (int)(((color >> 8) & 0xFF) * factor);
        int blue = (int)((color & 0xFF) * factor);
        
        return (alpha << 24) | (red << 16) | (green << 8) | blue;
    }
}
