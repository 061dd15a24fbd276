// Stand-in for Minecraft 1.16.5: what a particle looks like.
package net.minecraft.particles;

public interface IParticleData {
}
