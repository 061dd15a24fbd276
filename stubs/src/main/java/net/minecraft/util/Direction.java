// Stand-in for Minecraft 1.16.5: the six directions, their axes and offsets.
package net.minecraft.util;

import java.util.Arrays;
import java.util.Iterator;

public enum Direction implements IStringSerializable {
    DOWN(0, -1, 0, Axis.Y), UP(0, 1, 0, Axis.Y), NORTH(0, 0, -1, Axis.Z), SOUTH(0, 0, 1, Axis.Z),
    WEST(-1, 0, 0, Axis.X), EAST(1, 0, 0, Axis.X);

    private final int x, y, z;
    private final Axis axis;

    Direction(int x, int y, int z, Axis axis) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.axis = axis;
    }

    public int func_82601_c() { return x; }
    public int func_96559_d() { return y; }
    public int func_82599_e() { return z; }
    public Axis func_176740_k() { return axis; }

    public Direction func_176734_d() {
        switch (this) {
            case DOWN: return UP;
            case UP: return DOWN;
            case NORTH: return SOUTH;
            case SOUTH: return NORTH;
            case WEST: return EAST;
            default: return WEST;
        }
    }

    /** Clockwise seen from above: NORTH, EAST, SOUTH, WEST. */
    public Direction func_176746_e() {
        switch (this) {
            case NORTH: return EAST;
            case EAST: return SOUTH;
            case SOUTH: return WEST;
            case WEST: return NORTH;
            default: throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        }
    }

    /**
     * For UP or DOWN the exception text is the clockwise one, unlike the game's own CCW message.
     */
    public Direction func_176735_f() { return func_176746_e().func_176734_d(); }

    /** Index in SOUTH, WEST, NORTH, EAST order, as yaw angles count. */
    public int func_176736_b() {
        switch (this) {
            case SOUTH: return 0;
            case WEST: return 1;
            case NORTH: return 2;
            case EAST: return 3;
            default: return -1;
        }
    }

    public static Direction func_176731_b(int horizontalIndex) {
        // Negative indexes wrap upward here, so -1 gives EAST, while the game takes the absolute
        // remainder, so -1 gives WEST.
        return new Direction[] {SOUTH, WEST, NORTH, EAST}[Math.floorMod(horizontalIndex, 4)];
    }

    /** The horizontal direction of a yaw angle in degrees. */
    public static Direction func_176733_a(double yaw) {
        return func_176731_b((int) Math.floor(yaw / 90.0D + 0.5D));
    }

    public String func_176610_l() { return name().toLowerCase(); }

    public enum Axis {
        X, Y, Z;

        public boolean func_176722_c() { return this != Y; }
    }

    public enum Plane implements Iterable<Direction> {
        HORIZONTAL(NORTH, EAST, SOUTH, WEST), VERTICAL(UP, DOWN);

        private final Direction[] directions;

        Plane(Direction... directions) { this.directions = directions; }

        public Iterator<Direction> iterator() { return Arrays.asList(directions).iterator(); }
    }
}
