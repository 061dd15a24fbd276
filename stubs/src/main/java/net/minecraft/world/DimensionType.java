// Stand-in for Minecraft 1.16.5: a dimension's type; here only whether it has sky light.
package net.minecraft.world;

public class DimensionType {
    private final boolean hasSkyLight;

    /** Stand-in constructor. */
    public DimensionType(boolean hasSkyLight) { this.hasSkyLight = hasSkyLight; }

    public boolean func_218272_d() { return hasSkyLight; }
}
