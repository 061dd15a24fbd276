// Stand-in for Minecraft 1.16.5.
package net.minecraft.state.properties;

import net.minecraft.util.IStringSerializable;

public enum RedstoneSide implements IStringSerializable {
    UP, SIDE, NONE;

    public String func_176610_l() { return name().toLowerCase(); }

    /** UP and SIDE are connected. */
    public boolean func_235921_b_() { return this != NONE; }
}
