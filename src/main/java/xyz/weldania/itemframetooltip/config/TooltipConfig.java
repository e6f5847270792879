package xyz.weldania.itemframetooltip.config;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import net.fabricmc.loader.api.FabricLoader;

/**
 * The tooltip settings, shared by the HUD mixin and the config screen, kept as JSON in the
 * loader's config folder.
 */
public class TooltipConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static TooltipConfig instance;

    public Position position = Position.CURSOR_BOTTOM_RIGHT;
    public int offsetX = 10;
    public int offsetY = 10;
    public int paddingX = 4;
    public int paddingY = 4;
    public int tooltipBackgroundColor = 0xF0100010;
    public int tooltipBorderColor = 0x505000FF;
    public int tooltipItemBorderColor = 0xFF808080;

    public static TooltipConfig getInstance() {
        if (instance == null) {
            instance = load();
        }
        return instance;
    }

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve("itemframetooltip.json");
    }

    /**
     * Reads the file; where it is missing or can't be read, the defaults.
     */
    static TooltipConfig load() {
        try (Reader reader = Files.newBufferedReader(file())) {
            TooltipConfig config = GSON.fromJson(reader, TooltipConfig.class);
            if (config != null) {
                return config;
            }
        } catch (IOException | JsonParseException e) {
            // Falls through to the defaults
        }
        return new TooltipConfig();
    }

    public void save() {
        Path file = file();
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(this));
        } catch (IOException e) {
            System.err.println("Could not save " + file + ": " + e);
        }
    }

    public enum Position {
        CURSOR_BOTTOM_RIGHT,
        CURSOR_TOP_RIGHT,
        CURSOR_BOTTOM_LEFT,
        CURSOR_TOP_LEFT,
        SCREEN_BOTTOM_RIGHT,
        SCREEN_TOP_RIGHT,
        SCREEN_BOTTOM_LEFT,
        SCREEN_TOP_LEFT;

        /**
         * The words of the name in title case, e.g. "Cursor Bottom Right".
         */
        public String getDisplayName() {
            StringBuilder name = new StringBuilder();
            for (String word : name().split("_")) {
                name.append(name.length() == 0 ? "" : " ").append(word.charAt(0))
                    .append(word.substring(1).toLowerCase(Locale.ROOT));
            }
            return name.toString();
        }
    }
}
