// Stand-in for Minecraft 1.16.5: a coloured redstone dust particle.
package net.minecraft.particles;

public class RedstoneParticleData implements IParticleData {
    public static final RedstoneParticleData field_197564_a = new RedstoneParticleData(1.0F, 0.0F, 0.0F, 1.0F);

    private final float red, green, blue, alpha;

    public RedstoneParticleData(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    public float func_197562_c() { return red; }
    public float func_197560_d() { return green; }
    public float func_197561_e() { return blue; }
    public float func_197563_f() { return alpha; }
}
