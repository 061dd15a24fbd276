// Stand-in for Minecraft 1.16.5: a value with a lower-case name (state property values).
package net.minecraft.util;

public interface IStringSerializable {
    String func_176610_l();
}
