// Stand-in for Minecraft 1.16.5: what a block is made of.
package net.minecraft.block.material;

public final class Material {
    public static final Material field_151579_a = new Material(false, false, true, false);
    public static final Material field_151586_h = new Material(false, false, true, true);
    public static final Material field_151587_i = new Material(false, false, true, true);
    public static final Material field_151594_q = new Material(false, false, false, false);
    public static final Material field_151576_e = new Material(true, true, false, false);
    public static final Material field_151573_f = new Material(true, true, false, false);
    public static final Material field_151575_d = new Material(true, true, false, false);
    public static final Material field_237214_y_ = new Material(true, true, false, false);

    private final boolean solid;
    private final boolean opaque;
    private final boolean replaceable;
    private final boolean liquid;

    private Material(boolean solid, boolean opaque, boolean replaceable, boolean liquid) {
        this.solid = solid;
        this.opaque = opaque;
        this.replaceable = replaceable;
        this.liquid = liquid;
    }

    public boolean func_76220_a() { return solid; }
    public boolean func_76218_k() { return opaque; }
    public boolean func_76222_j() { return replaceable; }
    public boolean func_76224_d() { return liquid; }
}
