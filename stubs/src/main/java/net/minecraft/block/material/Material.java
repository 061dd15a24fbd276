// Stand-in for Minecraft 1.16.5: what a block is made of.
package net.minecraft.block.material;

/**
 * Keeps only opacity and replaceability; vanilla also holds a map colour, flammability, push
 * reaction and more.
 */
public final class Material {
    public static final Material field_151579_a = new Material(false, true);
    public static final Material field_151586_h = new Material(false, true);
    public static final Material field_151587_i = new Material(false, true);
    public static final Material field_151594_q = new Material(false, false);
    public static final Material field_151576_e = new Material(true, false);
    public static final Material field_151573_f = new Material(true, false);
    public static final Material field_151575_d = new Material(true, false);
    public static final Material field_237214_y_ = new Material(true, false);

    private final boolean opaque;
    private final boolean replaceable;

    private Material(boolean opaque, boolean replaceable) {
        this.opaque = opaque;
        this.replaceable = replaceable;
    }

    public boolean func_76218_k() { return opaque; }
    public boolean func_76222_j() { return replaceable; }
}
