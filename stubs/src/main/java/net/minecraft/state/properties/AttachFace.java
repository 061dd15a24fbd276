// Stand-in for Minecraft 1.16.5.
package net.minecraft.state.properties;

import net.minecraft.util.IStringSerializable;

public enum AttachFace implements IStringSerializable {
    FLOOR, WALL, CEILING;

    public String func_176610_l() { return name().toLowerCase(); }
}
