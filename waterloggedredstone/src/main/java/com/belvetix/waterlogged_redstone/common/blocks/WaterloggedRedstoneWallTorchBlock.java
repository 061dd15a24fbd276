/*
 * Extends the wall-mounted redstone torch with a WATERLOGGED property. Placement takes its wall
 * direction from Blocks.field_196591_bQ's placement result and WATERLOGGED from the fluid at the
 * target position. A waterlogged torch reports water as its fluid state and queues water flow on
 * neighbour changes; lighting and support stay with RedstoneWallTorchBlock.
 */
package com.belvetix.waterlogged_redstone.common.blocks;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.RedstoneWallTorchBlock;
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

public class WaterloggedRedstoneWallTorchBlock extends RedstoneWallTorchBlock implements IWaterLoggable {

    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

    public WaterloggedRedstoneWallTorchBlock(AbstractBlock.Properties properties){
        super(properties);

        // Default state: field_196530_b NORTH, field_196531_c true, WATERLOGGED false.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_196530_b, Direction.NORTH).func_206870_a(field_196531_c, true).func_206870_a(WATERLOGGED, false));
    }

    @Override
    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context){
        // Reuses another block's placement purely to find a valid wall direction; its own state is
        // discarded apart from field_196530_b.
        BlockState blockstate = Blocks.field_196591_bQ.func_196258_a(context);
        FluidState fluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());

        // Returns null when that placement found no direction. Otherwise field_196531_c keeps its
        // default and WATERLOGGED is true only for Fluids.field_204546_a at the position.
        return blockstate == null ? null : this.func_176223_P().func_206870_a(field_196530_b, blockstate.func_177229_b(field_196530_b)).func_206870_a(WATERLOGGED, fluidstate.func_206886_c() == Fluids.field_204546_a);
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
        // All three properties used by the default state must be registered here, or reading or
        // setting them fails.
        builder.func_206894_a(new Property[]{field_196530_b, field_196531_c, WATERLOGGED});
    }

}
