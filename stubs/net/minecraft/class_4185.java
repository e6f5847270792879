// Stand-in for Minecraft's ButtonWidget: a label, a place and a press action.
package net.minecraft;

public class class_4185 implements class_364 {
    private class_2561 message;
    private final class_4241 onPress;
    private final int x, y, width, height;

    private class_4185(class_7840 builder) {
        this.message = builder.message;
        this.onPress = builder.onPress;
        this.x = builder.x;
        this.y = builder.y;
        this.width = builder.width;
        this.height = builder.height;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        class_7840 builder = new class_7840();
        builder.message = message;
        builder.onPress = onPress;
        return builder;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public class_2561 method_25369() {
        return message;
    }

    public void method_25306() {
        onPress.onPress(this);
    }

    /**
     * Draws a flat fill and a centred label instead of Minecraft's textured button.
     */
    void render(class_332 context, class_327 renderer) {
        context.method_25294(x, y, x + width, y + height, 0xFF404040);
        context.method_27534(renderer, message, x + width / 2, y + (height - 8) / 2, 0xFFFFFFFF);
    }

    public static class class_7840 {
        private class_2561 message;
        private class_4241 onPress;
        /**
         * These stay zero unless method_46434 sets them, unlike Minecraft's builder, which starts
         * at 150 by 20.
         */
        private int x, y, width, height;

        public class_7840 method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(this);
        }
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }
}
