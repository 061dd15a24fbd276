package com.belvetix.waterlogged_redstone.common.blocks;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public class LeverBlock extends net.minecraft.world.level.block.LeverBlock implements SimpleWaterloggedBlock {

    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    public LeverBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_((this.f_49792_.m_61090_())
                .m_61124_(this.f_54117_, Direction.NORTH)
                .m_61124_(this.f_54622_, false)
                .m_61124_(this.f_53179_, AttachFace.WALL)
                .m_61124_(WATERLOGGED, false)
        );
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockState blockstate;
        // Read once before the loop, so whichever candidate state is chosen gets the same
        // WATERLOGGED value.
        FluidState fluidstate = context.m_43725_().m_6425_(context.m_8083_());
        // Candidates are tried in the order the context supplies; the first one passing the
        // m_60710_ check wins.
        for (Direction direction : context.m_6232_()) {
            // Only an UP direction gives CEILING; every other Y-axis direction gives FLOOR.
            if (direction.m_122434_() == Direction.Axis.Y) {
                blockstate = this.m_49966_()
                        .m_61124_(this.f_53179_, direction == Direction.UP ? AttachFace.CEILING : AttachFace.FLOOR)
                        .m_61124_(this.f_54117_, context.m_8125_());
            } else {
                blockstate = this.m_49966_()
                        .m_61124_(this.f_53179_, AttachFace.WALL)
                        .m_61124_(this.f_54117_, direction.m_122424_());
            }
            if (!blockstate.m_60710_(context.m_43725_(), context.m_8083_())) continue;
            // True only for exactly Fluids.f_76193_; any other fluid leaves it false.
            return blockstate.m_61124_(WATERLOGGED, fluidstate.m_76152_() == Fluids.f_76193_);
        }
        // Fallback when no direction passes the check, still carrying the fluid flag.
        return this.m_49966_().m_61124_(WATERLOGGED, fluidstate.m_76152_() == Fluids.f_76193_);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // WATERLOGGED must be listed with the inherited properties, since the constructor and
        // placement set it on every state.
        builder.m_61104_(this.f_53179_, this.f_54117_, this.f_54622_, WATERLOGGED);
    }
}
