package xyz.weldania.itemframetooltip.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.StandInGame;

import org.junit.jupiter.api.Test;

class ItemframetooltipDataGeneratorTest {
    @Test
    void makesOneEmptyPack() throws Exception {
        var packs = new StandInGame().datagen();
        assertEquals(1, packs.size());
        assertEquals(List.of(), packs.get(0).written);
    }
}
