// Stand-in for Minecraft's MutableText: it holds its string, and so does its ordered form.
package net.minecraft;

public class class_5250 implements class_2561 {
    private final String string;

    class_5250(String string) {
        this.string = string;
    }

    public String getString() {
        return string;
    }

    public class_5481 method_30937() {
        return new class_5481() {
            public String toString() {
                return string;
            }
        };
    }
}
