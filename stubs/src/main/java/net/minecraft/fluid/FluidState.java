// Stand-in for Minecraft 1.16.5: a fluid with its amount (8 for a source).
package net.minecraft.fluid;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;

public final class FluidState {
    private final Fluid fluid;
    private final int level;
    private final boolean falling;

    FluidState(Fluid fluid, int level, boolean falling) {
        this.fluid = fluid;
        this.level = level;
        this.falling = falling;
    }

    public Fluid func_206886_c() { return fluid; }

    public boolean func_206888_e() { return fluid instanceof EmptyFluid; }

    public boolean func_206889_d() { return fluid.isSource(); }

    public int func_206882_g() { return level; }

    /** The block that holds this fluid alone: its LEVEL is 0 for a source, else 8 - amount. */
    public BlockState func_206883_i() {
        if (!(fluid instanceof FlowingFluid)) return Blocks.field_150350_a.func_176223_P();
        int blockLevel = fluid.isSource() ? 0 : falling ? 8 : 8 - level;
        return ((FlowingFluid) fluid).block.get().func_176223_P().func_206870_a(FlowingFluidBlock.field_176367_b, blockLevel);
    }

    @Override
    public String toString() { return "FluidState{" + (fluid == Fluids.field_204546_a ? "water" : fluid == Fluids.field_204547_b ? "lava" : fluid) + ", " + level + "}"; }
}
