// Stand-in for Minecraft 1.16.5.
package net.minecraft.util;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    public Direction func_185803_b(Direction d) {
        if (this == LEFT_RIGHT && d.func_176740_k() == Direction.Axis.Z) return d.func_176734_d();
        if (this == FRONT_BACK && d.func_176740_k() == Direction.Axis.X) return d.func_176734_d();
        return d;
    }
}
