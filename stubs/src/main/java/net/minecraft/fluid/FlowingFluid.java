// Stand-in for Minecraft 1.16.5: water or lava, as a source or flowing (no flow is simulated).
package net.minecraft.fluid;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.world.IWorldReader;

public class FlowingFluid extends Fluid {
    private final boolean source;
    private final Supplier<FlowingFluid> still;
    private final Supplier<FlowingFluid> flowing;
    final Supplier<Block> block;

    public FlowingFluid(boolean source, Supplier<FlowingFluid> still, Supplier<FlowingFluid> flowing, Supplier<Block> block) {
        this.source = source;
        this.still = still;
        this.flowing = flowing;
        this.block = block;
    }

    @Override
    protected boolean isSource() { return source; }

    @Override
    public FluidState func_207188_f() { return source ? func_207204_a(false) : func_207207_a(7, false); }

    public FluidState func_207204_a(boolean falling) { return still.get().state(8, falling); }

    public FluidState func_207207_a(int level, boolean falling) { return flowing.get().state(level, falling); }

    /** Game ticks between two flow steps: 5 for water, 30 for lava. */
    public int func_205569_a(IWorldReader world) { return block.get() == Blocks.field_150355_j ? 5 : 30; }
}
