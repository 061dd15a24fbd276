// Stand-in for Minecraft 1.16.5: a shape made of boxes in block-local coordinates.
package net.minecraft.util.math.shapes;

import java.util.List;

import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShape {
    final List<AxisAlignedBB> boxes;

    VoxelShape(List<AxisAlignedBB> boxes) { this.boxes = boxes; }

    public boolean func_197766_b() { return boxes.isEmpty(); }

    public List<AxisAlignedBB> func_197756_d() { return boxes; }

    /** The box around the whole shape. */
    public AxisAlignedBB func_197752_a() {
        if (boxes.isEmpty()) throw new UnsupportedOperationException("No bounds for empty shape.");
        double x1 = 1, y1 = 1, z1 = 1, x2 = 0, y2 = 0, z2 = 0;
        for (AxisAlignedBB b : boxes) {
            x1 = Math.min(x1, b.field_72340_a); y1 = Math.min(y1, b.field_72338_b); z1 = Math.min(z1, b.field_72339_c);
            x2 = Math.max(x2, b.field_72336_d); y2 = Math.max(y2, b.field_72337_e); z2 = Math.max(z2, b.field_72334_f);
        }
        return new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
    }
}
