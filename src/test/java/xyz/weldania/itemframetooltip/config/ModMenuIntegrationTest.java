package xyz.weldania.itemframetooltip.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.StandInGame;
import net.minecraft.class_437;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ModMenuIntegrationTest {
    private StandInGame game;
    private TooltipConfig config;

    @BeforeEach
    void start() throws Exception {
        game = new StandInGame();
        // getInstance returns the object the screen edits, so values set here are the ones the
        // screen shows; the object also stays the same across tests, which is why each test sets
        // what it needs.
        config = TooltipConfig.getInstance();
    }

    private String label(int button) {
        // Buttons are numbered from 1 in the order the screen added them.
        return game.buttons().get(button - 1).method_25369().getString();
    }

    @Test
    void positionButtonStepsAndWraps() {
        // SCREEN_TOP_LEFT is the last constant, so the second click wraps around to
        // CURSOR_BOTTOM_RIGHT, the first.
        config.position = TooltipConfig.Position.SCREEN_BOTTOM_LEFT;
        game.config();
        assertEquals("Position: Screen Bottom Left", label(1));
        game.click(1);
        assertEquals(TooltipConfig.Position.SCREEN_TOP_LEFT, config.position);
        assertEquals("Position: Screen Top Left", label(1));
        game.click(1);
        assertEquals(TooltipConfig.Position.CURSOR_BOTTOM_RIGHT, config.position);
    }

    @Test
    void offsetsAndPaddingStopAtTheirBounds() {
        // Each value starts at the bound it may not pass, so the four clicks that would push past
        // those bounds must leave the values unchanged.
        config.offsetX = -100;
        config.offsetY = 100;
        config.paddingX = 0;
        config.paddingY = 50;
        game.config();
        game.click(2);
        game.click(7);
        game.click(8);
        game.click(13);
        assertEquals(-100, config.offsetX);
        assertEquals(100, config.offsetY);
        assertEquals(0, config.paddingX);
        assertEquals(50, config.paddingY);
        // Stepping inward gives -100 to -99 and 50 to 49.
        game.click(4);
        game.click(11);
        assertEquals("Offset X: -99", label(3));
        assertEquals("Padding Y: 49", label(12));
    }

    @Test
    void colourButtonsStepThroughTheList() {
        config.tooltipBackgroundColor = 0xF0100010;
        config.tooltipBorderColor = 0x12345678;
        config.tooltipItemBorderColor = 0xFF000000;
        game.config();
        game.click(14);
        game.click(15);
        game.click(16);
        assertEquals(0xF0000000, config.tooltipBackgroundColor);
        assertEquals(0xF0100010, config.tooltipBorderColor);
        assertEquals(0xF0100010, config.tooltipItemBorderColor);
    }

    @Test
    void doneAndEscSaveAndReturnToTheParent() {
        // Opening the screen twice makes the first screen the parent of the second, so Esc has to
        // return to that screen, not to no screen.
        game.config();
        class_437 parent = game.client.field_1755;
        game.config();
        config.offsetX = 42;
        game.esc();
        assertSame(parent, game.client.field_1755);
        // load reads the file again, so this shows that Esc wrote the change to disk.
        assertEquals(42, TooltipConfig.load().offsetX);
        config.offsetY = 43;
        // Button 17, Done, also saves; here the parent is the first screen's parent, which is
        // none.
        game.click(17);
        assertNull(game.client.field_1755);
        assertEquals(43, TooltipConfig.load().offsetY);
    }
}
