// Stand-in for Minecraft's GameOptions: only advanced tooltips, which F3+H toggles.
package net.minecraft;

public class class_315 {
    public boolean field_1827;
}
