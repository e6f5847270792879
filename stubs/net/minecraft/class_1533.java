// Stand-in for Minecraft's ItemFrameEntity: it holds the stack that the game sets.
package net.minecraft;

public class class_1533 extends class_1297 {
    class_1799 held = class_1799.field_8037;

    public class_1799 method_6940() {
        return held;
    }
}
