// Stand-in for Minecraft's TextRenderer: 6 px a character, 9 px high.
package net.minecraft;

public class class_327 {
    public final int field_2000 = 9;

    public int method_27525(class_5348 text) {
        return 6 * text.getString().length();
    }
}
