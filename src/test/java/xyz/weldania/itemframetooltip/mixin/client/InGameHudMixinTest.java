package xyz.weldania.itemframetooltip.mixin.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.StandInGame;
import net.minecraft.class_1799;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import xyz.weldania.itemframetooltip.config.TooltipConfig;

class InGameHudMixinTest {
    private StandInGame game;

    @BeforeEach
    void start() throws Exception {
        // A new game: no settings file, and the settings not loaded yet
        Files.deleteIfExists(Path.of("config", "itemframetooltip.json"));
        // Clearing the static instance makes getInstance load again from the deleted file, so each
        // test sees the defaults even if an earlier test changed them.
        Field instance = TooltipConfig.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        game = new StandInGame();
        game.frame(new class_1799("minecraft:diamond", "Diamond", List.of("Shiny", "Rare")));
    }

    /**
     * In the 427 by 240 window the 72 by 50 box sits at 223,130, which is the centre 213,120 plus
     * the default offset of 10. The outer fill reaches 2 px beyond the box, and the second border
     * has the first border's colour with its RGB halved.
     */
    @Test
    void drawsTheTooltipOfTheFramedItem() throws Exception {
        // 42 px name: width 20 + 2 + 42 + 2 * 4 = 72, height 16 + 4 + 2 + 2 * 10 + 2 * 4 = 50, at the centre + 10
        assertEquals(List.of(
            "fill 221 128 297 182 #F0100010",
            "border 222 129 74 52 #505000FF",
            "border 223 130 72 50 #5028007F",
            "fill 224 131 294 179 #F0100010",
            "fill 228 135 246 153 #FF808080",
            "fill 229 136 245 152 #FF000000",
            "item 229 136 minecraft:diamond",
            "text-shadow 249 139 #FFFFFFFF Diamond",
            "text-shadow 227 156 #FFFFFFFF Shiny",
            "text-shadow 227 166 #FFFFFFFF Rare"), game.render());
    }

    @Test
    void drawsNothingWithoutAFramedItemOrWithAScreenOpen() throws Exception {
        // The shared empty stack counts as no item, and away() points the crosshair at nothing;
        // with the config screen open, render still lists the screen's buttons but no item.
        game.frame(class_1799.field_8037);
        assertEquals(List.of(), game.render());
        game.away();
        assertEquals(List.of(), game.render());
        game.frame(new class_1799("minecraft:diamond", "Diamond", List.of()));
        game.config();
        assertTrue(game.render().stream().noneMatch(call -> call.startsWith("item")));
    }

    @Test
    void advancedTooltipsAddTheItemId() throws Exception {
        // The item id is added as a last line, 10 px below Rare at 166, which gives 176.
        game.advanced();
        List<String> calls = game.render();
        assertEquals("text-shadow 227 166 #FFFFFFFF Rare", calls.get(calls.size() - 2));
        assertEquals("text-shadow 227 176 #FFFFFFFF minecraft:diamond", calls.get(calls.size() - 1));
    }

    @Test
    void staysOnScreenPastItsAnchor() throws Exception {
        // An offset of 100 from the bottom-right corner would push the box off screen, so the
        // outer fill ends exactly at 427,240. An offset of -100 from the top-left puts the second
        // border at 0,0.
        TooltipConfig config = TooltipConfig.getInstance();
        config.position = TooltipConfig.Position.SCREEN_BOTTOM_RIGHT;
        config.offsetX = 100;
        config.offsetY = 100;
        assertEquals("fill 351 186 427 240 #F0100010", game.render().get(0));
        config.position = TooltipConfig.Position.SCREEN_TOP_LEFT;
        config.offsetX = -100;
        config.offsetY = -100;
        assertEquals("border 0 0 72 50 #5028007F", game.render().get(2));
    }
}
