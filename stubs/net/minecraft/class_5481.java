// Stand-in for Minecraft's OrderedText; its toString is the text, for the recorder.
package net.minecraft;

public interface class_5481 {
}
