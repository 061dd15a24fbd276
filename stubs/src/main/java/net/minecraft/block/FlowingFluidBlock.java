// Stand-in for Minecraft 1.16.5: a water or lava block; LEVEL 0 is a source, others flow (no flow
// is simulated here).
package net.minecraft.block;

import java.util.function.Supplier;

import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

public class FlowingFluidBlock extends Block {
    public static final IntegerProperty field_176367_b = BlockStateProperties.field_208130_ae;
    private final Supplier<? extends FlowingFluid> fluid;

    public FlowingFluidBlock(Supplier<? extends FlowingFluid> fluid, AbstractBlock.Properties properties) {
        super(properties);
        this.fluid = fluid;
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_176367_b, 0));
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return VoxelShapes.func_197880_a();
    }

    @Override
    public FluidState func_204507_t(BlockState state) {
        int level = state.func_177229_b(field_176367_b);
        // Levels 8 to 15 give amount 1 here: level 9 gives 8 - 9 = -1, raised to 1, falling.
        // Vanilla caps levels at 8 and gives a falling state of amount 8.
        return level == 0 ? fluid.get().func_207204_a(false) : fluid.get().func_207207_a(Math.max(1, 8 - level), level >= 8);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { builder.func_206894_a(field_176367_b); }
}
