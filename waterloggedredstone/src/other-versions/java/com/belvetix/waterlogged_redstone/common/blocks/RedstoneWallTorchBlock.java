/*
 * Implements a wall-mounted redstone torch that carries a WATERLOGGED flag alongside FACING and
 * LIT. Placement checks, survival, neighbour updates, rotation and mirroring are handed to the
 * shared Blocks.f_50082_ instance. This class copies FACING from that instance's placement result,
 * adds the water flag, and turns the flag into a fluid state. Signal output, the particle position
 * and the signal-source check all depend on FACING together with LIT.
 */
package com.belvetix.waterlogged_redstone.common.blocks;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.WallTorchBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class RedstoneWallTorchBlock extends net.minecraft.world.level.block.RedstoneTorchBlock implements SimpleWaterloggedBlock {

    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final BooleanProperty LIT = net.minecraft.world.level.block.RedstoneTorchBlock.f_55674_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;


    public RedstoneWallTorchBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state starts lit, facing NORTH and not waterlogged, so any state not built
        // by placement carries no water.
        this.m_49959_((BlockState)((BlockState)((BlockState) this.f_49792_.m_61090_()).m_61124_(FACING, Direction.NORTH)).m_61124_(LIT, Boolean.valueOf(true)).m_61124_(WATERLOGGED, false));
    }

    @Override
    public String m_7705_() {
        // Reuses the key of the object returned by m_5456_ instead of keeping a separate one for
        // this block.
        return this.m_5456_().m_5524_();
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return WallTorchBlock.m_58156_(pState);
    }

    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        return Blocks.f_50082_.m_7898_(pState, pLevel, pPos);
    }

    public BlockState m_7417_(BlockState pState, Direction pFacing, BlockState pFacingState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pFacingPos) {
        return Blocks.f_50082_.m_7417_(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos);
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext pContext) {
        FluidState fluidstate = pContext.m_43725_().m_6425_(pContext.m_8083_());
        BlockState blockstate = Blocks.f_50082_.m_5573_(pContext);

        // If the delegate returns null, meaning it found no valid wall, placement is refused.
        // Otherwise only its FACING is kept, and WATERLOGGED is true only when the fluid already
        // at the target position is Fluids.f_76193_.
        return blockstate == null ? null : this.m_49966_().m_61124_(FACING, blockstate.m_61143_(FACING)).m_61124_(WATERLOGGED, fluidstate.m_76152_() == Fluids.f_76193_);
    }

    public FluidState m_5888_(BlockState pState) {
        // A waterlogged torch reports the f_76193_ fluid state built with false, while a dry one
        // falls back to the parent's fluid state.
        return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
    }

    public void m_214162_(BlockState pState, Level pLevel, BlockPos pPos, RandomSource pRandom) {
        if (pState.m_61143_(LIT)) {
            Direction direction = pState.m_61143_(FACING).m_122424_();
            double d0 = 0.27D;
            // Each axis adds a jitter of (r − 0.5) × 0.2 to the block centre, where r comes from
            // the random source. X and Z are also pushed 0.27 along the derived direction, and Y
            // gets a fixed 0.7 + 0.22 = 0.92 base.
            double d1 = (double)pPos.m_123341_() + 0.5D + (pRandom.m_188500_() - 0.5D) * 0.2D + 0.27D * (double)direction.m_122429_();
            double d2 = (double)pPos.m_123342_() + 0.7D + (pRandom.m_188500_() - 0.5D) * 0.2D + 0.22D;
            double d3 = (double)pPos.m_123343_() + 0.5D + (pRandom.m_188500_() - 0.5D) * 0.2D + 0.27D * (double)direction.m_122431_();
            pLevel.m_7106_(f_57488_, d1, d2, d3, 0.0D, 0.0D, 0.0D);
        }

    }

    protected boolean m_6918_(Level pLevel, BlockPos pPos, BlockState pState) {
        // The block checked for a signal is the neighbour one step along the direction derived
        // from FACING.
        Direction direction = pState.m_61143_(FACING).m_122424_();
        return pLevel.m_46616_(pPos.m_121945_(direction), direction);
    }

    public int m_6378_(BlockState pBlockState, BlockGetter pBlockAccess, BlockPos pPos, Direction pSide) {
        // Outputs 15 only while lit, and never toward its own FACING side. For example, a lit
        // torch facing NORTH reports 15 when queried from EAST but 0 from NORTH.
        return (Boolean)pBlockState.m_61143_(LIT) && pBlockState.m_61143_(FACING) != pSide ? 15 : 0;
    }

    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        return Blocks.f_50082_.m_6843_(pState, pRotation);
    }

    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        return Blocks.f_50082_.m_6943_(pState, pMirror);
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // All three properties must be registered here, because the constructor and placement set
        // each of them, and setting an unregistered property would fail.
        pBuilder.m_61104_(new Property[]{FACING, LIT, WATERLOGGED});
    }
}
