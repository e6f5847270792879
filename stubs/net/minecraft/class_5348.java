// Stand-in for Minecraft's StringVisitable: text with a plain string.
package net.minecraft;

public interface class_5348 {
    String getString();
}
