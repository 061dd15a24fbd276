// Stand-in for Minecraft 1.16.5.
package net.minecraft.util.math.vector;

public class Vector3f {
    private final float x, y, z;

    public Vector3f(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector3f(Vector3d v) { this((float) v.field_72450_a, (float) v.field_72448_b, (float) v.field_72449_c); }

    public float func_195899_a() { return x; }
    public float func_195900_b() { return y; }
    public float func_195902_c() { return z; }
}
