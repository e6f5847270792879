// Stand-in for Minecraft's Window: only the scaled size, which the game sets.
package net.minecraft;

public class class_1041 {
    int scaledWidth;
    int scaledHeight;

    public int method_4486() {
        return scaledWidth;
    }

    public int method_4502() {
        return scaledHeight;
    }
}
