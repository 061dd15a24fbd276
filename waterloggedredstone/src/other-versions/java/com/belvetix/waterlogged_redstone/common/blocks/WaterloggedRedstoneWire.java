/*
 * A redstone-style wire block that can also hold water, built on the game's Block and
 * SimpleWaterloggedBlock API. Each state stores a NONE, SIDE or UP value for each horizontal side,
 * a POWER level and a WATERLOGGED flag. Placement and neighbour shape updates pass through
 * getConnectionState, which fills in missing sides and widens dots or single arms into lines or
 * crosses. Placement, removal and neighbour changes run updatePowerStrength, which recomputes
 * POWER and notifies surrounding blocks. The instance field shouldSignal is switched off while the
 * level's incoming signal is measured, so this block's own output is not counted.
 */
package com.belvetix.waterlogged_redstone.common.blocks;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.mojang.math.Vector3f;
import com.belvetix.waterlogged_redstone.core.init.BlockInit;

import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.ObserverBlock;
import net.minecraft.world.level.block.RepeaterBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.block.state.properties.RedstoneSide;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class WaterloggedRedstoneWire extends Block implements SimpleWaterloggedBlock {
    /**
     * Side properties hold NONE, SIDE or UP; the code treats SIDE and UP as connected when it
     * calls m_61761_ on them.
     */
    public static final EnumProperty<RedstoneSide> NORTH = BlockStateProperties.f_61383_;
    public static final EnumProperty<RedstoneSide> EAST = BlockStateProperties.f_61382_;
    public static final EnumProperty<RedstoneSide> SOUTH = BlockStateProperties.f_61384_;
    public static final EnumProperty<RedstoneSide> WEST = BlockStateProperties.f_61385_;
    public static final IntegerProperty POWER = BlockStateProperties.f_61426_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    /**
     * Lets the loops over Direction.Plane.HORIZONTAL look up the side property for a direction; it
     * only has entries for the four horizontal directions.
     */
    public static final Map<Direction, EnumProperty<RedstoneSide>> PROPERTY_BY_DIRECTION = Maps.newEnumMap(ImmutableMap.of(
            Direction.NORTH, NORTH, Direction.EAST, EAST, Direction.SOUTH, SOUTH, Direction.WEST, WEST));

    /**
     * Box bounds on the 0 to 16 grid passed to Block.m_49796_; the shapes below use 3 and 13 to
     * keep arms inside the block's middle.
     */
    protected static final int H = 1, W = 3, E = 13, N = 3, S = 13;

    /**
     * Centre pad from 3 to 13 on both horizontal axes and 1 unit high; every computed shape starts
     * from it.
     */
    private static final VoxelShape SHAPE_DOT = Block.m_49796_((double) W, 0.0D, (double) W, (double) E, 1.0D, (double) E);
    /**
     * Each floor arm runs 1 unit high from the centre pad out to that side's edge, e.g. NORTH
     * spans z 0 to 13 and EAST spans x 3 to 16.
     */
    private static final Map<Direction, VoxelShape> SHAPES_FLOOR = Maps.newEnumMap(ImmutableMap.of(
        Direction.NORTH,
        Block.m_49796_(3.0D, 0.0D, 0.0D, (double) E, 1.0D, (double) S),
        Direction.SOUTH,
        Block.m_49796_(3.0D, 0.0D, 3.0D, (double) E, 1.0D, 16.0D),
        Direction.EAST,
        Block.m_49796_(3.0D, 0.0D, 3.0D, 16.0D, 1.0D, (double) E),
        Direction.WEST,
        Block.m_49796_(0.0D, 0.0D, (double) W, (double) S, 1.0D, (double) E)));
    /**
     * An UP arm is the floor arm joined with a 1-unit-thick strip that climbs the full height of
     * the block face on that side.
     */
    private static final Map<Direction, VoxelShape> SHAPES_UP = Maps.newEnumMap(ImmutableMap.of(
        Direction.NORTH,
        Shapes.m_83110_(SHAPES_FLOOR.get(Direction.NORTH), Block.m_49796_((double) W, 0.0D, 0.0D, (double) E, 16.0D, 1.0D)),
        Direction.SOUTH,
        Shapes.m_83110_(SHAPES_FLOOR.get(Direction.SOUTH), Block.m_49796_((double) W, 0.0D, 15.0D, (double) E, 16.0D, 16.0D)),
        Direction.EAST,
        Shapes.m_83110_(SHAPES_FLOOR.get(Direction.EAST), Block.m_49796_(15.0D, 0.0D, (double) W, 16.0D, 16.0D, (double) E)),
        Direction.WEST,
        Shapes.m_83110_(SHAPES_FLOOR.get(Direction.WEST), Block.m_49796_(0.0D, 0.0D, (double) W, 1.0D, 16.0D, (double) E))));
    /**
     * Filled in the constructor with one shape per power-0 state; m_5940_ looks shapes up after
     * setting POWER to 0, so no other states are needed.
     */
    private static final Map<BlockState, VoxelShape> SHAPES_CACHE = Maps.newHashMap();

    /**
     * One colour per power level 0 to 15, with f = level / 15. Level 0 gives (0, 0.3, 0) and level
     * 15 gives (0.2, 1.0, 0), because the first and third components are clamped to 0 to 1.
     */
    private static final Vec3[] COLORS = Util.m_137469_(new Vec3[16], (colors) -> {
        for(int i = 0; i <= 15; ++i) {
            float f = (float)i / 15.0F;
            float f1 = Mth.m_14036_(f * f * 0.7F - 0.5F, 0.0F, 1.0F);
            float f2 = f * 0.6F + (f > 0.0F ? 0.4F : 0.3F);
            float f3 = Mth.m_14036_(f * f * 0.6F - 0.7F, 0.0F, 1.0F);
            colors[i] = new Vec3((double)f1, (double)f2, (double)f3);
        }
    });
    private static final float PARTICLE_DENSITY = 0.2F;
    /**
     * All four sides SIDE with POWER from the default state; used as a non-dot starting point so
     * getConnectionState widens an isolated wire into a cross.
     */
    private final BlockState crossState;
    /**
     * Set to false only during the m_46755_ call in calculateTargetStrength; while false, m_6376_
     * and m_6378_ return 0 and m_7899_ returns false.
     */
    private boolean shouldSignal = true;

    public WaterloggedRedstoneWire(BlockBehaviour.Properties properties) {
        super(properties);
        // Registers the default as an unpowered, dry dot; m_49966_ below reads this default, so
        // crossState has to be built after it.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(WATERLOGGED, false)
                .m_61124_(NORTH, RedstoneSide.NONE)
                .m_61124_(EAST, RedstoneSide.NONE)
                .m_61124_(SOUTH, RedstoneSide.NONE)
                .m_61124_(WEST, RedstoneSide.NONE)
                .m_61124_(POWER, 0));
        this.crossState = m_49966_()
                .m_61124_(WATERLOGGED, false)
                .m_61124_(NORTH, RedstoneSide.SIDE)
                .m_61124_(EAST, RedstoneSide.SIDE)
                .m_61124_(SOUTH, RedstoneSide.SIDE)
                .m_61124_(WEST, RedstoneSide.SIDE);

        // Enumerates every state of the definition built by m_7926_ and caches a shape for each
        // state with POWER 0, one per combination of side values and WATERLOGGED.
        for(BlockState blockstate : this.m_49965_().m_61056_()) {
            if (blockstate.m_61143_(POWER) == 0) {
                SHAPES_CACHE.put(blockstate, this.calculateShape(blockstate));
            }
        }
    }

    /**
     * Starts from the centre pad and unions in the floor or UP arm for each connected side; NONE
     * sides add nothing.
     */
    private VoxelShape calculateShape(BlockState pState) {
        VoxelShape voxelshape = SHAPE_DOT;

        for(Direction direction : Direction.Plane.HORIZONTAL) {
            RedstoneSide redstoneside = pState.m_61143_(PROPERTY_BY_DIRECTION.get(direction));
            if (redstoneside == RedstoneSide.SIDE) {
                voxelshape = Shapes.m_83110_(voxelshape, SHAPES_FLOOR.get(direction));
            } else if (redstoneside == RedstoneSide.UP) {
                voxelshape = Shapes.m_83110_(voxelshape, SHAPES_UP.get(direction));
            }
        }

        return voxelshape;
    }

    /**
     * Shape depends only on the sides, so POWER is reset to 0 to reach the cached entry; the cache
     * holds both WATERLOGGED values.
     */
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SHAPES_CACHE.get(pState.m_61124_(POWER, 0));
    }

    // Placement
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // Begins from crossState, so a wire placed with no neighbours to join comes out as a full
        // cross, not a dot.
        FluidState fluidstate = pContext.m_43725_().m_6425_(pContext.m_8083_());
        return this.getConnectionState(pContext.m_43725_(), this.crossState, pContext.m_8083_())
                .m_61124_(WATERLOGGED, fluidstate.m_76152_() == Fluids.f_76193_);
    }

    // A waterlogged wire reports a still water source as its fluid
    public FluidState m_5888_(BlockState pState) {
        return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
    }

    /**
     * Recomputes every side from a fresh state, carrying over POWER and WATERLOGGED. If the input was a dot
     * and nothing new connects, the dot is kept. Otherwise a wire connected on just one axis, or
     * on none, is extended into a straight line or a cross.
     */
    private BlockState getConnectionState(BlockGetter pLevel, BlockState pState, BlockPos pPos) {
        boolean flag = isDot(pState);
        // Sides are rebuilt from the all-NONE default state, so the input's sides affect the
        // result only through the isDot check above.
        pState = getMissingConnections(pLevel, this.m_49966_().m_61124_(POWER, pState.m_61143_(POWER)).m_61124_(WATERLOGGED, pState.m_61143_(WATERLOGGED)), pPos);
        if (flag && isDot(pState)) {
            return pState;
        } else {
            boolean flag1 = pState.m_61143_(NORTH).m_61761_();
            boolean flag2 = pState.m_61143_(SOUTH).m_61761_();
            boolean flag3 = pState.m_61143_(EAST).m_61761_();
            boolean flag4 = pState.m_61143_(WEST).m_61761_();
            // flag5 means no north-south link and flag6 no east-west link. With only NORTH found,
            // flag5 is false and flag6 true, so SOUTH is added and the result is a north-south
            // line. With nothing found and a non-dot input, both are true and all four sides
            // become SIDE.
            boolean flag5 = !flag1 && !flag2;
            boolean flag6 = !flag3 && !flag4;
            if (!flag4 && flag5) {
                pState = pState.m_61124_(WEST, RedstoneSide.SIDE);
            }

            if (!flag3 && flag5) {
                pState = pState.m_61124_(EAST, RedstoneSide.SIDE);
            }

            if (!flag1 && flag6) {
                pState = pState.m_61124_(NORTH, RedstoneSide.SIDE);
            }

            if (!flag2 && flag6) {
                pState = pState.m_61124_(SOUTH, RedstoneSide.SIDE);
            }

            return pState;
        }
    }

    /**
     * Computes only sides not already connected. The block-above test is done once and shared by
     * all four sides, because it decides whether UP links are possible.
     */
    private BlockState getMissingConnections(BlockGetter pLevel, BlockState pState, BlockPos pPos) {
        boolean flag = !pLevel.m_8055_(pPos.m_7494_()).m_60796_(pLevel, pPos);

        for(Direction direction : Direction.Plane.HORIZONTAL) {
            if (!pState.m_61143_(PROPERTY_BY_DIRECTION.get(direction)).m_61761_()) {
                RedstoneSide redstoneside = this.getConnectingSide(pLevel, pPos, direction, flag);
                pState = pState.m_61124_(PROPERTY_BY_DIRECTION.get(direction), redstoneside);
            }
        }

        return pState;
    }

    /**
     * DOWN changes are ignored, because only the block above and the horizontal neighbours affect
     * the connections. An UP change recomputes every side, since it can enable or block UP links.
     */
    public BlockState m_7417_(BlockState pState, Direction pFacing, BlockState pFacingState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pFacingPos) {
        if (pFacing == Direction.DOWN) {
            return pState;
        } else if (pFacing == Direction.UP) {
            return this.getConnectionState(pLevel, pState, pCurrentPos);
        } else {
            RedstoneSide redstoneside = this.getConnectingSide(pLevel, pCurrentPos, pFacing);
            // If the side stays connected or stays unconnected and the wire is not a cross, only
            // that side is updated, e.g. SIDE to UP. Otherwise the state is rebuilt from
            // crossState. That start is never a dot, so an isolated result widens into a cross.
            return redstoneside.m_61761_() == pState.m_61143_(PROPERTY_BY_DIRECTION.get(pFacing)).m_61761_() && !isCross(pState) ? pState.m_61124_(PROPERTY_BY_DIRECTION.get(pFacing), redstoneside) : this.getConnectionState(pLevel, this.crossState.m_61124_(POWER, pState.m_61143_(POWER)).m_61124_(WATERLOGGED, pState.m_61143_(WATERLOGGED)).m_61124_(PROPERTY_BY_DIRECTION.get(pFacing), redstoneside), pCurrentPos);
        }
    }

    /**
     * True when all four sides report connected; isDot is its opposite, true when none do.
     */
    private static boolean isCross(BlockState pState) {
        return pState.m_61143_(NORTH).m_61761_() && pState.m_61143_(SOUTH).m_61761_() && pState.m_61143_(EAST).m_61761_() && pState.m_61143_(WEST).m_61761_();
    }

    private static boolean isDot(BlockState pState) {
        return !pState.m_61143_(NORTH).m_61761_() && !pState.m_61143_(SOUTH).m_61761_() && !pState.m_61143_(EAST).m_61761_() && !pState.m_61143_(WEST).m_61761_();
    }

    /**
     * For each connected side whose neighbour is not this wire, re-runs shape updates on the
     * blocks diagonally below and above, so wires one level off see this wire's change.
     */
    public void m_7742_(BlockState pState, LevelAccessor pLevel, BlockPos pPos, int pFlags, int pRecursionLeft) {
        BlockPos.MutableBlockPos blockpos$mutableblockpos = new BlockPos.MutableBlockPos();

        for(Direction direction : Direction.Plane.HORIZONTAL) {
            RedstoneSide redstoneside = pState.m_61143_(PROPERTY_BY_DIRECTION.get(direction));
            // The mutable position is moved to the side neighbour here and then one step down; the
            // state at the lowered position is the diagonal-below block.
            if (redstoneside != RedstoneSide.NONE && !pLevel.m_8055_(blockpos$mutableblockpos.m_122159_(pPos, direction)).m_60713_(this)) {
                blockpos$mutableblockpos.m_122173_(Direction.DOWN);
                BlockState blockstate = pLevel.m_8055_(blockpos$mutableblockpos);
                // Blocks.f_50455_ is skipped. The other blocks get m_60728_ with the direction
                // back toward the wire's column, and m_49908_ applies the result.
                if (!blockstate.m_60713_(Blocks.f_50455_)) {
                    BlockPos blockpos = blockpos$mutableblockpos.m_142300_(direction.m_122424_());
                    BlockState blockstate1 = blockstate.m_60728_(direction.m_122424_(), pLevel.m_8055_(blockpos), pLevel, blockpos$mutableblockpos, blockpos);
                    m_49908_(blockstate, blockstate1, pLevel, blockpos$mutableblockpos, pFlags, pRecursionLeft);
                }

                // Reset from pPos, because the step above left the mutable position one block too
                // low.
                blockpos$mutableblockpos.m_122159_(pPos, direction).m_122173_(Direction.UP);
                BlockState blockstate3 = pLevel.m_8055_(blockpos$mutableblockpos);
                if (!blockstate3.m_60713_(Blocks.f_50455_)) {
                    BlockPos blockpos1 = blockpos$mutableblockpos.m_142300_(direction.m_122424_());
                    BlockState blockstate2 = blockstate3.m_60728_(direction.m_122424_(), pLevel.m_8055_(blockpos1), pLevel, blockpos$mutableblockpos, blockpos1);
                    m_49908_(blockstate3, blockstate2, pLevel, blockpos$mutableblockpos, pFlags, pRecursionLeft);
                }
            }
        }

    }

    /**
     * Tests the block above the wire before delegating, for callers such as m_7417_ that check a
     * single side.
     */
    private RedstoneSide getConnectingSide(BlockGetter pLevel, BlockPos pPos, Direction pFace) {
        return this.getConnectingSide(pLevel, pPos, pFace, !pLevel.m_8055_(pPos.m_7494_()).m_60796_(pLevel, pPos));
    }

    public boolean canConnectRedstone(BlockState state, BlockGetter world, BlockPos pos, Direction direction) { return true; }

    /**
     * Order of checks: an UP link when climbing is allowed, then a direct SIDE link, then NONE if
     * the neighbour passes m_60796_ and so blocks a downward run, then SIDE toward a connectable
     * block beneath the neighbour.
     */
    private RedstoneSide getConnectingSide(BlockGetter pLevel, BlockPos pPos, Direction pDirection, boolean pNonNormalCubeAbove) {
        BlockPos blockpos = pPos.m_142300_(pDirection);
        BlockState blockstate = pLevel.m_8055_(blockpos);
        // Climbing needs the block above this wire to fail m_60796_. It also needs the neighbour
        // to carry wire and the block on top of it to connect. UP is returned only when the
        // neighbour's face toward this wire is sturdy.
        if (pNonNormalCubeAbove) {
            boolean flag = this.canSurviveOn(pLevel, blockpos, blockstate);
            if (flag && pLevel.m_8055_(blockpos.m_7494_()).canRedstoneConnectTo(pLevel, blockpos.m_7494_(), null)) {
                if (blockstate.m_60783_(pLevel, blockpos, pDirection.m_122424_())) {
                    return RedstoneSide.UP;
                }

                return RedstoneSide.SIDE;
            }
        }

        // Forge's canRedstoneConnectTo takes the outward direction here; the diagonal checks pass
        // null because no single face applies.
        if (blockstate.canRedstoneConnectTo(pLevel, blockpos, pDirection)) return RedstoneSide.SIDE;
        if (blockstate.m_60796_(pLevel, blockpos)) return RedstoneSide.NONE;
        BlockPos blockPosBelow = blockpos.m_7495_();
        return pLevel.m_8055_(blockPosBelow).canRedstoneConnectTo(pLevel, blockPosBelow, null) ? RedstoneSide.SIDE : RedstoneSide.NONE;
    }

    /**
     * Survival depends only on the block directly beneath.
     */
    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        BlockPos blockpos = pPos.m_7495_();
        BlockState blockstate = pLevel.m_8055_(blockpos);
        return this.canSurviveOn(pLevel, blockpos, blockstate);
    }

    /**
     * The block must have a sturdy top face, or be Blocks.f_50332_ whatever its shape.
     */
    private boolean canSurviveOn(BlockGetter pReader, BlockPos pPos, BlockState pState) {
        return pState.m_60783_(pReader, pPos, Direction.UP) || pState.m_60713_(Blocks.f_50332_);
    }

    /**
     * Writes only when the level still holds exactly pState. When called after removal the
     * position holds another block, so only the notifications below run.
     */
    private void updatePowerStrength(Level pLevel, BlockPos pPos, BlockState pState) {
        int i = this.calculateTargetStrength(pLevel, pPos);
        if (pState.m_61143_(POWER) != i) {
            if (pLevel.m_8055_(pPos) == pState) {
                // Flag 2 stores the new POWER without the block-update pass; the explicit
                // notifications below do that work.
                pLevel.m_7731_(pPos, pState.m_61124_(POWER, i), 2);
            }

            // The set holds this position and its six neighbours, seven entries, and each gets one
            // neighbour-changed call with this block as the source.
            Set<BlockPos> set = Sets.newHashSet();
            set.add(pPos);

            for(Direction direction : Direction.values()) {
                set.add(pPos.m_142300_(direction));
            }

            for(BlockPos blockpos : set) {
                pLevel.m_46672_(blockpos, this);
            }
        }

    }

    /**
     * Result is the larger of the non-wire input at pPos and the strongest connected wire minus 1.
     * E.g. no direct input and a neighbour wire at 10 gives 9; with no wires j stays 0 and the
     * result is the direct input.
     */
    private int calculateTargetStrength(Level pLevel, BlockPos pPos) {
        // Turned off so m_46755_ sees only other blocks' output; if this block's own signal were
        // counted, a wire could keep itself powered.
        this.shouldSignal = false;
        int i = pLevel.m_46755_(pPos);
        this.shouldSignal = true;
        int j = 0;
        // At 15 no wire input can raise the result, so the neighbour scan is skipped.
        if (i < 15) {
            for(Direction direction : Direction.Plane.HORIZONTAL) {
                BlockPos blockpos = pPos.m_142300_(direction);
                BlockState blockstate = pLevel.m_8055_(blockpos);
                j = Math.max(j, this.getWireSignal(blockstate));
                BlockPos blockpos1 = pPos.m_7494_();
                // The up-diagonal wire counts when the side neighbour passes m_60796_ and the
                // block above this wire does not; the down-diagonal counts only when the side
                // neighbour fails m_60796_.
                if (blockstate.m_60796_(pLevel, blockpos) && !pLevel.m_8055_(blockpos1).m_60796_(pLevel, blockpos1)) {
                    j = Math.max(j, this.getWireSignal(pLevel.m_8055_(blockpos.m_7494_())));
                } else if (!blockstate.m_60796_(pLevel, blockpos)) {
                    j = Math.max(j, this.getWireSignal(pLevel.m_8055_(blockpos.m_7495_())));
                }
            }
        }

        return Math.max(i, j - 1);
    }

    /**
     * Only this block's POWER counts as wire signal; any other block gives 0.
     */
    private int getWireSignal(BlockState pState) { return pState.m_60713_(this) ? pState.m_61143_(POWER) : 0; }

    /**
     * Does nothing unless the position holds this wire. Otherwise it notifies the wire and its six
     * neighbours, so corner-linked wires refresh power.
     */
    private void checkCornerChangeAt(Level pLevel, BlockPos pPos) {
        if (pLevel.m_8055_(pPos).m_60713_(this)) {
            pLevel.m_46672_(pPos, this);

            for(Direction direction : Direction.values()) {
                pLevel.m_46672_(pPos.m_142300_(direction), this);
            }

        }
    }

    public void m_6807_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pOldState, boolean pIsMoving) {
        // Runs only when the block type changed, not on a state change of the same block, and is
        // skipped when f_46443_ is set.
        if (!pOldState.m_60713_(pState.m_60734_()) && !pLevel.f_46443_) {
            this.updatePowerStrength(pLevel, pPos, pState);

            for(Direction direction : Direction.Plane.VERTICAL) {
                // The blocks above and below are notified here; horizontal neighbours are already
                // reached through updatePowerStrength's set.
                pLevel.m_46672_(pPos.m_142300_(direction), this);
            }

            this.updateNeighborsOfNeighboringWires(pLevel, pPos);
        }
    }

    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // Skipped when moving or when the replacement is this same block, so POWER or side changes
        // do not count as removal.
        if (!pIsMoving && !pState.m_60713_(pNewState.m_60734_())) {
            super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
            if (!pLevel.f_46443_) {
                for(Direction direction : Direction.values()) {
                    pLevel.m_46672_(pPos.m_142300_(direction), this);
                }

                // Run with the old state after removal; the level no longer holds pState, so
                // nothing is written, but neighbours are notified if the old POWER differs from
                // what the position now receives.
                this.updatePowerStrength(pLevel, pPos, pState);
                this.updateNeighborsOfNeighboringWires(pLevel, pPos);
            }
        }
    }

    /**
     * First the four side wires, then per side the wire one level up when the side block passes
     * m_60796_, or one level down when it does not, mirroring the diagonal reach in
     * calculateTargetStrength.
     */
    private void updateNeighborsOfNeighboringWires(Level pLevel, BlockPos pPos) {
        for(Direction direction : Direction.Plane.HORIZONTAL) {
            this.checkCornerChangeAt(pLevel, pPos.m_142300_(direction));
        }

        for(Direction direction1 : Direction.Plane.HORIZONTAL) {
            BlockPos blockpos = pPos.m_142300_(direction1);
            if (pLevel.m_8055_(blockpos).m_60796_(pLevel, blockpos)) {
                this.checkCornerChangeAt(pLevel, blockpos.m_7494_());
            } else {
                this.checkCornerChangeAt(pLevel, blockpos.m_7495_());
            }
        }

    }

    /**
     * On a neighbour change, skipped when f_46443_ is set: if the wire can still stay it
     * recomputes power, otherwise it is removed.
     */
    public void m_6861_(BlockState pState, Level pLevel, BlockPos pPos, Block pBlock, BlockPos pFromPos, boolean pIsMoving) {
        if (!pLevel.f_46443_) {
            if (pState.m_60710_(pLevel, pPos)) {
                this.updatePowerStrength(pLevel, pPos, pState);
            } else {
                // m_49950_ is given the old state before m_7471_ clears the position with false.
                m_49950_(pState, pLevel, pPos);
                pLevel.m_7471_(pPos, false);
            }

        }
    }

    /**
     * Returns the state's own m_60746_ value, forced to 0 while shouldSignal is off.
     */
    public int m_6376_(BlockState pBlockState, BlockGetter pBlockAccess, BlockPos pPos, Direction pSide) {
        return !this.shouldSignal ? 0 : pBlockState.m_60746_(pBlockAccess, pPos, pSide);
    }

    /**
     * Gives POWER upward and to horizontal sides only. Downward always gets 0, and so does any
     * query while shouldSignal is off.
     */
    public int m_6378_(BlockState pBlockState, BlockGetter pBlockAccess, BlockPos pPos, Direction pSide) {
        if (this.shouldSignal && pSide != Direction.DOWN) {
            int i = pBlockState.m_61143_(POWER);
            if (i == 0) {
                return 0;
            } else {
                // pSide is read from the querying block's side, so the wire's side toward it is
                // pSide.m_122424_(). The connection state is recomputed, so a lone dot powers no
                // horizontal neighbour, and a north-south line powers only north and south.
                return pSide != Direction.UP && !this.getConnectionState(pBlockAccess, pBlockState, pPos).m_61143_(PROPERTY_BY_DIRECTION.get(pSide.m_122424_())).m_61761_() ? 0 : i;
            }
        } else {
            return 0;
        }
    }

    protected static boolean shouldConnectTo(BlockState pState) { return shouldConnectTo(pState, (Direction)null); }

    /**
     * With a null direction, only this mod's waterlogged wire gives true: the repeater and
     * observer checks compare a non-null property with null, and the last clause requires a
     * direction.
     */
    protected static boolean shouldConnectTo(BlockState pState, @Nullable Direction pDirection) {
        if (pState.m_60713_(BlockInit.WATERLOGGED_REDSTONE_WIRE.get())) {
            return true;
        } else if (pState.m_60713_(BlockInit.WATERLOGGED_REPEATER.get())) {
            Direction direction = pState.m_61143_(WaterloggedRepeater.f_54117_);
            return direction == pDirection || direction.m_122424_() == pDirection;
        } else if (pState.m_60713_(Blocks.f_50455_)) {
            return pDirection == pState.m_61143_(ObserverBlock.f_52588_);
        } else if (pState.m_60713_(Blocks.f_50088_)) {
            return false;
        } else if (pState.m_60713_(Blocks.f_50146_)) {
            Direction direction1 = pState.m_61143_(RepeaterBlock.f_54117_);
            return direction1 == pDirection || direction1.m_122424_() == pDirection;
        } else {
            // Any other block connects when m_60803_ is true for its state and a direction was
            // given.
            return pState.m_60803_() && pDirection != null;
        }
    }

    /**
     * Reads the same flag as the signal methods, so during the strength calculation this block
     * reports false.
     */
    public boolean m_7899_(BlockState pState) { return this.shouldSignal; }

    /**
     * pPower must be 0 to 15; any other value is outside COLORS and throws.
     */
    public static int getColorForPower(int pPower) {
        Vec3 vec3 = COLORS[pPower];
        return Mth.m_14159_((float)vec3.m_7096_(), (float)vec3.m_7098_(), (float)vec3.m_7094_());
    }

    /**
     * Spawns at most one dust particle. The chance grows with line length, and the particle sits
     * at a random point between the two offsets along lineDirection.
     */
    private void spawnParticlesAlongLine(Level level, Random random, BlockPos pos, Vec3 color, Direction sideDirection, Direction lineDirection, float startOffset, float endOffset) {
        float f = endOffset - startOffset;
        // The chance is 0.2 times the length: 0.5 gives 10 percent, 0.3 gives 6 percent and the
        // full-height line of 1.0 gives 20 percent.
        if (!(random.nextFloat() >= 0.2F * f)) {
            float f1 = 0.4375F;
            float f2 = startOffset + f * random.nextFloat();
            // 0.4375 moves the point from the centre toward sideDirection's face. With DOWN that
            // places it at height 0.0625, just above the floor; with a horizontal side it hugs
            // that wall.
            double d0 = 0.5D + (double)(0.4375F * (float)sideDirection.m_122429_()) + (double)(f2 * (float)lineDirection.m_122429_());
            double d1 = 0.5D + (double)(0.4375F * (float)sideDirection.m_122430_()) + (double)(f2 * (float)lineDirection.m_122430_());
            double d2 = 0.5D + (double)(0.4375F * (float)sideDirection.m_122431_()) + (double)(f2 * (float)lineDirection.m_122431_());
            level.m_7106_(new DustParticleOptions(new Vector3f(color), 1.0F), (double)pos.m_123341_() + d0, (double)pos.m_123342_() + d1, (double)pos.m_123343_() + d2, 0.0D, 0.0D, 0.0D);
        }
    }

    /**
     * Unpowered wire shows no particles; the colour comes from COLORS at the current POWER.
     */
    public void m_7100_(BlockState pState, Level pLevel, BlockPos pPos, Random pRandom) {
        int i = pState.m_61143_(POWER);
        if (i != 0) {
            for(Direction direction : Direction.Plane.HORIZONTAL) {
                RedstoneSide redstoneside = pState.m_61143_(PROPERTY_BY_DIRECTION.get(direction));
                switch (redstoneside) {
                    case UP:
                        this.spawnParticlesAlongLine(pLevel, pRandom, pPos, COLORS[i], direction, Direction.UP, -0.5F, 0.5F);
                        // UP also gets the floor line
                    case SIDE:
                        this.spawnParticlesAlongLine(pLevel, pRandom, pPos, COLORS[i], Direction.DOWN, direction, 0.0F, 0.5F);
                        break;
                    default:
                        // Unconnected sides still get a shorter line of 0.3, so a dot shows
                        // particles around its centre.
                        this.spawnParticlesAlongLine(pLevel, pRandom, pPos, COLORS[i], Direction.DOWN, direction, 0.0F, 0.3F);
                }
            }

        }
    }

    /**
     * Each case moves every side value to its new direction: for COUNTERCLOCKWISE_90 the old EAST
     * value becomes NORTH, EAST takes SOUTH, and so on; NONE leaves the state unchanged.
     */
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        switch (pRotation) {
            case CLOCKWISE_180:
                return pState.m_61124_(NORTH, pState.m_61143_(SOUTH)).m_61124_(EAST, pState.m_61143_(WEST)).m_61124_(SOUTH, pState.m_61143_(NORTH)).m_61124_(WEST, pState.m_61143_(EAST));
            case COUNTERCLOCKWISE_90:
                return pState.m_61124_(NORTH, pState.m_61143_(EAST)).m_61124_(EAST, pState.m_61143_(SOUTH)).m_61124_(SOUTH, pState.m_61143_(WEST)).m_61124_(WEST, pState.m_61143_(NORTH));
            case CLOCKWISE_90:
                return pState.m_61124_(NORTH, pState.m_61143_(WEST)).m_61124_(EAST, pState.m_61143_(NORTH)).m_61124_(SOUTH, pState.m_61143_(EAST)).m_61124_(WEST, pState.m_61143_(SOUTH));
            default:
                return pState;
        }
    }

    /**
     * LEFT_RIGHT swaps NORTH and SOUTH and FRONT_BACK swaps EAST and WEST; other values fall back
     * to the superclass.
     */
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        switch (pMirror) {
            case LEFT_RIGHT:
                return pState.m_61124_(NORTH, pState.m_61143_(SOUTH)).m_61124_(SOUTH, pState.m_61143_(NORTH));
            case FRONT_BACK:
                return pState.m_61124_(EAST, pState.m_61143_(WEST)).m_61124_(WEST, pState.m_61143_(EAST));
            default:
                return super.m_6943_(pState, pMirror);
        }
    }

    /**
     * The constructor's default and cache loop rely on these six properties being registered here.
     */
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(new Property[]{NORTH, EAST, SOUTH, WEST, POWER, WATERLOGGED});
    }

    /**
     * Switches a wire between cross and dot, keeping POWER and WATERLOGGED; any other layout is
     * left alone.
     */
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {

        // Passes unless the player's m_150110_() has f_35938_ set.
        if (!pPlayer.m_150110_().f_35938_) return InteractionResult.PASS;
        if (!isCross(pState) && !isDot(pState)) return InteractionResult.PASS;
        // A cross becomes the default dot and a dot becomes crossState. getConnectionState then
        // settles the result: an unconnected dot stays a dot, and crossState with nothing to join
        // stays a cross.
        BlockState blockstate = isCross(pState) ? this.m_49966_() : this.crossState;
        blockstate = blockstate.m_61124_(POWER, pState.m_61143_(POWER)).m_61124_(WATERLOGGED, pState.m_61143_(WATERLOGGED));
        blockstate = this.getConnectionState(pLevel, blockstate, pPos);
        // When the recomputed state equals pState nothing is written. Otherwise flag 3 writes the
        // state, and then the blocks facing changed sides are notified.
        if (blockstate != pState) {
            pLevel.m_7731_(pPos, blockstate, 3);
            this.updatesOnShapeChange(pLevel, pPos, pState, blockstate);
            return InteractionResult.SUCCESS;
        } else {
            return InteractionResult.PASS;
        }
    }

    /**
     * Only sides whose connection changed are handled, and only when the block there passes
     * m_60796_. That block's neighbours are then updated through m_46590_, leaving out the
     * direction back toward the wire.
     */
    private void updatesOnShapeChange(Level pLevel, BlockPos pPos, BlockState pOldState, BlockState pNewState) {
        for(Direction direction : Direction.Plane.HORIZONTAL) {
            BlockPos blockpos = pPos.m_142300_(direction);
            if (pOldState.m_61143_(PROPERTY_BY_DIRECTION.get(direction)).m_61761_() != pNewState.m_61143_(PROPERTY_BY_DIRECTION.get(direction)).m_61761_() && pLevel.m_8055_(blockpos).m_60796_(pLevel, blockpos)) {
                pLevel.m_46590_(blockpos, pNewState.m_60734_(), direction.m_122424_());
            }
        }

    }
}
