/*
 * A lever block whose block states also carry a WATERLOGGED flag next to the lever properties it
 * inherits. On placement it walks the candidate directions from the use context, builds a ceiling,
 * floor or wall state for each, and keeps the first that passes func_196955_c, with WATERLOGGED
 * set from the fluid found at the target position. While WATERLOGGED is true, func_204507_t
 * reports Fluids.field_204546_a, and func_196271_a schedules a tick of that fluid before handing
 * over to the parent. WATERLOGGED can appear in states at all only because func_206840_a lists it.
 */
package com.belvetix.waterlogged_redstone.common.blocks;

import net.minecraft.util.Direction;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.block.Block;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.AttachFace;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.BooleanProperty;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class WaterloggedLeverBlock extends net.minecraft.block.LeverBlock implements IWaterLoggable {

    /**
     * The same property object as BlockStateProperties.field_208198_y, not a new property.
     */
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

    public WaterloggedLeverBlock(AbstractBlock.Properties properties) {
        super(properties);
        // The default state starts with WATERLOGGED false next to the other three values;
        // WATERLOGGED can be set here only because func_206840_a listed it when the state
        // container was built.
        this.func_180632_j((this.field_176227_L.func_177621_b())
                .func_206870_a(field_185512_D, Direction.NORTH)
                .func_206870_a(field_208194_u, false)
                .func_206870_a(field_196366_M, AttachFace.WALL)
                .func_206870_a(WATERLOGGED, false)
        );
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        BlockState blockstate;
        // Read once, before the loop, so whichever state is returned gets WATERLOGGED from the
        // same fluid.
        FluidState fluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());
        // Candidates are tried in the order the context supplies; the first one passing the
        // func_196955_c check wins.
        for (Direction direction : context.func_196009_e()) {
            // Vertical candidate: UP gives a ceiling attachment and the other vertical direction a
            // floor one, and the facing comes from func_195992_f, not from the candidate.
            if (direction.func_176740_k() == Direction.Axis.Y) {
                blockstate = this.func_176223_P()
                        .func_206870_a(field_196366_M, direction == Direction.UP ? AttachFace.CEILING : AttachFace.FLOOR)
                        .func_206870_a(field_185512_D, context.func_195992_f());
            } else {
                // Horizontal candidate: a wall attachment whose facing is func_176734_d() of the
                // candidate.
                blockstate = this.func_176223_P()
                        .func_206870_a(field_196366_M, AttachFace.WALL)
                        .func_206870_a(field_185512_D, direction.func_176734_d());
            }
            if (!blockstate.func_196955_c(context.func_195991_k(), context.func_195995_a())) continue;
            // True only for exactly Fluids.field_204546_a; any other fluid leaves it false.
            return blockstate.func_206870_a(WATERLOGGED, fluidstate.func_206886_c() == Fluids.field_204546_a);
        }
        // Reached only when no candidate passes the check or the context gives none: the result is
        // func_176223_P() with only WATERLOGGED changed.
        return this.func_176223_P().func_206870_a(WATERLOGGED, fluidstate.func_206886_c() == Fluids.field_204546_a);
    }

    @Override
    public FluidState func_204507_t(BlockState state) {
        // A state with WATERLOGGED true reports Fluids.field_204546_a from func_207204_a(false);
        // any other state keeps the parent's answer.
        return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }

    @Override
    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
        // Held water is scheduled to flow, so it spreads when a neighbour leaves room for it.
        if (state.func_177229_b(WATERLOGGED)) {
            // The delay is whatever func_205569_a gives for this world. The tick is scheduled
            // before super runs, so it happens whatever state the parent returns.
            world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
        }
        return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // This list has no call to super, so it replaces the parent's list, and the three
        // inherited properties must be named again; a property left out here could not be set on
        // this block's states.
        builder.func_206894_a(field_196366_M, field_185512_D, field_208194_u, WATERLOGGED);
    }
}
