/*
 * Extends the floor redstone torch with a WATERLOGGED property. Placement sets it from the fluid
 * at the clicked position. A waterlogged torch reports water as its fluid state and queues water
 * flow whenever a neighbour changes; the rest is left to RedstoneTorchBlock.
 */
package com.belvetix.waterlogged_redstone.common.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.RedstoneTorchBlock;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class WaterloggedRedstoneTorchBlock extends RedstoneTorchBlock implements IWaterLoggable {

    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

    public WaterloggedRedstoneTorchBlock(AbstractBlock.Properties properties){
        super(properties);

        // Default state sets field_196528_a to true and WATERLOGGED to false; both must be
        // registered in func_206840_a.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_196528_a, true).func_206870_a(WATERLOGGED, false));
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context){
        FluidState fluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());
        // Builds from the default state only, so WATERLOGGED is the only value placement changes.
        // It is true only when the fluid type at the position equals Fluids.field_204546_a.
        return this.func_176223_P().func_206870_a(WATERLOGGED, fluidstate.func_206886_c() == Fluids.field_204546_a);
    }

    @Override
    public FluidState func_204507_t(BlockState state){
        // Unwaterlogged states defer to the parent's fluid state.
        return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }

    @Override
    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos){
        // Held water is scheduled to flow, so it spreads when a neighbour leaves room for it.
        if(state.func_177229_b(WATERLOGGED)){
            world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
        }
        return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder){
        // Every property read or set elsewhere must be listed here; a missing one makes
        // func_177229_b or func_206870_a on it fail.
        builder.func_206894_a(new Property[]{field_196528_a, WATERLOGGED});
    }

}
