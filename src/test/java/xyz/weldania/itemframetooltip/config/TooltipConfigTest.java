/*
 * Round-trips the settings through the JSON file: with the file deleted, load gives the built-in
 * defaults, and changed values that are saved come back from a fresh load.
 */
package xyz.weldania.itemframetooltip.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class TooltipConfigTest {
    @Test
    void savedValuesLoadBackAndNoFileGivesDefaults() throws Exception {
        Files.deleteIfExists(Path.of("config", "itemframetooltip.json"));
        TooltipConfig defaults = TooltipConfig.load();
        assertEquals(TooltipConfig.Position.CURSOR_BOTTOM_RIGHT, defaults.position);
        assertEquals(10, defaults.offsetX);
        assertEquals(0xF0100010, defaults.tooltipBackgroundColor);

        defaults.position = TooltipConfig.Position.SCREEN_TOP_LEFT;
        defaults.paddingY = 7;
        defaults.tooltipItemBorderColor = 0xFF000000;
        defaults.save();
        TooltipConfig loaded = TooltipConfig.load();
        assertEquals(TooltipConfig.Position.SCREEN_TOP_LEFT, loaded.position);
        assertEquals(7, loaded.paddingY);
        assertEquals(0xFF000000, loaded.tooltipItemBorderColor);
    }
}
