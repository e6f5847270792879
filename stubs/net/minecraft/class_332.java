// Stand-in for Minecraft's DrawContext: the renderer is not rebuilt; each call is recorded as a line.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> calls = new ArrayList<>();

    private void record(String kind, Object what, int... values) {
        StringBuilder line = new StringBuilder(kind);
        for (int i = 0; i < values.length; i++) {
            // The last int is printed as eight hex digits, the colour, e.g. #F0100010, and the
            // others in decimal.
            line.append(i == values.length - 1 ? String.format(" #%08X", values[i]) : " " + values[i]);
        }
        calls.add(what == null ? line.toString() : line + " " + what);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        record("fill", null, x1, y1, x2, y2, color);
    }

    public void method_49601(int x, int y, int width, int height, int color) {
        record("border", null, x, y, width, height, color);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        calls.add("item " + x + " " + y + " " + stack.id);
    }

    public int method_51430(class_327 renderer, class_5481 text, int x, int y, int color, boolean shadow) {
        record(shadow ? "text-shadow" : "text", text, x, y, color);
        return x + renderer.method_27525(() -> text.toString());
    }

    public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) {
        record("centered-text", text.getString(), centerX, y, color);
    }
}
