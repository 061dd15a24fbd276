// Stand-in for Minecraft 1.16.5: an entity with a position, a box and a facing; no movement.
package net.minecraft.entity;

import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    public float field_70177_z;
    public float field_70125_A;
    private final float width;
    private final float height;
    private double x, y, z;
    private boolean removed;

    /**
     * Vanilla takes an entity's size from its entity type; here width and height are passed in
     * directly and never change.
     */
    protected Entity(World world, float width, float height) {
        this.field_70170_p = world;
        this.width = width;
        this.height = height;
    }

    public void func_70107_b(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public AxisAlignedBB func_174813_aQ() {
        return new AxisAlignedBB(x - width / 2.0D, y, z - width / 2.0D, x + width / 2.0D, y + height, z + width / 2.0D);
    }

    public Direction func_174811_aO() { return Direction.func_176733_a(this.field_70177_z); }

    public boolean func_145773_az() { return false; }

    public void func_70106_y() { this.removed = true; }

    public boolean func_70089_S() { return !removed; }
}
