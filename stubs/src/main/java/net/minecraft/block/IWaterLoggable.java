// Stand-in for Minecraft 1.16.5: marks a block that can hold water. A bucket fills it through
// func_204509_a and drains it through func_204508_a; both need the block's WATERLOGGED property.
package net.minecraft.block;

import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

public interface IWaterLoggable {
    default boolean func_204510_a(IBlockReader world, BlockPos pos, BlockState state, Fluid fluid) {
        return fluid == Fluids.field_204546_a && !state.func_177229_b(BlockStateProperties.field_208198_y);
    }

    /** Takes in a water source: the state turns WATERLOGGED and the water is scheduled to flow. */
    default boolean func_204509_a(IWorld world, BlockPos pos, BlockState state, FluidState fluidState) {
        if (!func_204510_a(world, pos, state, fluidState.func_206886_c())) return false;
        if (!world.func_201670_d()) {
            world.func_180501_a(pos, state.func_206870_a(BlockStateProperties.field_208198_y, true), 3);
            world.func_205219_F_().func_205360_a(pos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
        }
        return true;
    }

    /** Gives up its water to a bucket, or nothing when it holds none. */
    default Fluid func_204508_a(IWorld world, BlockPos pos, BlockState state) {
        if (!state.func_177229_b(BlockStateProperties.field_208198_y)) return Fluids.field_204541_a;
        world.func_180501_a(pos, state.func_206870_a(BlockStateProperties.field_208198_y, false), 3);
        return Fluids.field_204546_a;
    }
}
