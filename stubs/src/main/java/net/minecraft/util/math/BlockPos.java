// Stand-in for Minecraft 1.16.5: a block position.
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3i;

public class BlockPos extends Vector3i {
    public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

    public BlockPos(int x, int y, int z) { super(x, y, z); }

    public BlockPos(double x, double y, double z) { this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    /**
     * Always builds a new position, even for a zero offset, where the game returns this one.
     */
    public BlockPos func_177982_a(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
    public BlockPos func_177967_a(Direction d, int n) { return func_177982_a(d.func_82601_c() * n, d.func_96559_d() * n, d.func_82599_e() * n); }
    public BlockPos func_177972_a(Direction d) { return func_177967_a(d, 1); }
    public BlockPos func_177984_a() { return func_177972_a(Direction.UP); }
    public BlockPos func_177977_b() { return func_177972_a(Direction.DOWN); }
    public BlockPos func_177978_c() { return func_177972_a(Direction.NORTH); }
    public BlockPos func_177968_d() { return func_177972_a(Direction.SOUTH); }
    public BlockPos func_177976_e() { return func_177972_a(Direction.WEST); }
    public BlockPos func_177974_f() { return func_177972_a(Direction.EAST); }
    /**
     * Always a fresh copy; in the game an immutable position returns itself.
     */
    public BlockPos func_185334_h() { return new BlockPos(x, y, z); }

    public static class Mutable extends BlockPos {
        public Mutable() { super(0, 0, 0); }

        public Mutable func_181079_c(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }

        public Mutable func_239622_a_(Vector3i pos, Direction d) {
            return func_181079_c(pos.func_177958_n() + d.func_82601_c(), pos.func_177956_o() + d.func_96559_d(), pos.func_177952_p() + d.func_82599_e());
        }

        public Mutable func_189536_c(Direction d) { return func_239622_a_(this, d); }
    }
}
