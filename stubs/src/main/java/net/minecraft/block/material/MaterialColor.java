// Stand-in for Minecraft 1.16.5: a map colour.
package net.minecraft.block.material;

public class MaterialColor {
    public static final MaterialColor field_151660_b = new MaterialColor(0);
    public static final MaterialColor field_151665_m = new MaterialColor(0x707070);
    public static final MaterialColor field_151663_o = new MaterialColor(0x8F7748);
    public static final MaterialColor field_151646_E = new MaterialColor(0x191919);

    public final int field_76291_p;

    /**
     * Takes no index, unlike vanilla's index-and-colour constructor.
     */
    public MaterialColor(int colorValue) { this.field_76291_p = colorValue; }
}
