// Stand-in for Minecraft 1.16.5: a tile entity the world ticks every game tick.
package net.minecraft.tileentity;

public interface ITickableTileEntity {
    void func_73660_a();
}
