// Stand-in for Minecraft's ItemStack: an item id, its name and more tooltip lines.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799("minecraft:air", "Air", List.of());

    final String id;
    private final String name;
    private final List<String> lines;

    public class_1799(String id, String name, List<String> lines) {
        this.id = id;
        this.name = name;
        this.lines = lines;
    }

    /**
     * Only this constant is empty here, unlike Minecraft, where an air item or a zero count is
     * also empty.
     */
    public boolean method_7960() {
        return this == field_8037;
    }

    public List<class_2561> method_7950(class_1792.class_9635 context, class_1657 player, class_1836 type) {
        List<class_2561> tooltip = new ArrayList<>();
        tooltip.add(class_2561.method_43470(name));
        lines.forEach(line -> tooltip.add(class_2561.method_43470(line)));
        if (type.method_8035()) {
            tooltip.add(class_2561.method_43470(id));
        }
        return tooltip;
    }
}
