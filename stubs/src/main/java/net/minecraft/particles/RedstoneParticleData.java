// Stand-in for Minecraft 1.16.5: a coloured redstone dust particle.
package net.minecraft.particles;

public class RedstoneParticleData implements IParticleData {
    public static final RedstoneParticleData field_197564_a = new RedstoneParticleData(1.0F, 0.0F, 0.0F, 1.0F);

    public RedstoneParticleData(float red, float green, float blue, float alpha) {}
}
