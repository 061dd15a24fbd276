// Stand-in for Minecraft 1.16.5.
package net.minecraft.util.math;

public class MathHelper {
    public static float func_76131_a(float value, float min, float max) { return value < min ? min : Math.min(value, max); }

    public static int func_76125_a(int value, int min, int max) { return value < min ? min : Math.min(value, max); }

    /**
     * Exact Math.cos, where the game reads a lookup table.
     */
    public static float func_76134_b(float value) { return (float) Math.cos(value); }

    /** Packs three 0..1 colour parts into 0xRRGGBB. */
    public static int func_180183_b(float r, float g, float b) {
        return ((int) (r * 255.0F) & 255) << 16 | ((int) (g * 255.0F) & 255) << 8 | (int) (b * 255.0F) & 255;
    }
}
