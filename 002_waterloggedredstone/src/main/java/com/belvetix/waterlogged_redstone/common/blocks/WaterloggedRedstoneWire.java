package com.belvetix.waterlogged_redstone.common.blocks;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.mojang.math.Vector3f;
import com.belvetix.waterlogged_redstone.core.init.BlockInit;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.ObserverBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.RedstoneSide;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.extensions.IForgeBlockState;

@Deprecated
public class WaterloggedRedstoneWire extends Block implements SimpleWaterloggedBlock,IForgeBlockState {
    public static final EnumProperty<RedstoneSide> NORTH = BlockStateProperties.f_61383_;
    public static final EnumProperty<RedstoneSide> EAST = BlockStateProperties.f_61382_;
    public static final EnumProperty<RedstoneSide> SOUTH = BlockStateProperties.f_61384_;
    public static final EnumProperty<RedstoneSide> WEST = BlockStateProperties.f_61385_;
    public static final IntegerProperty POWER = BlockStateProperties.f_61426_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    /**
     * Holds the four horizontal directions only; get for UP or DOWN returns null, so callers must
     * pass horizontal directions.
     */
    public static final Map<Direction, EnumProperty<RedstoneSide>> PROPERTY_BY_DIRECTION = Maps.newEnumMap(ImmutableMap.of(Direction.NORTH, NORTH, Direction.EAST, EAST, Direction.SOUTH, SOUTH, Direction.WEST, WEST));
    /**
     * Shape sizes are in sixteenths of a block: the wire is 1 high, and its centre square runs
     * from 3 to 13 on x and z.
     */
    protected static final int H = 1;
    protected static final int W = 3;
    protected static final int E = 13;
    protected static final int N = 3;
    protected static final int S = 13;
    private static final VoxelShape SHAPE_DOT = Block.m_49796_(W, 0.0D, W, E, H, E);
    private static final Map<Direction, VoxelShape> SHAPES_FLOOR = Maps.newEnumMap(ImmutableMap.of(Direction.NORTH, Block.m_49796_(W, 0.0D, 0.0D, E, H, E), Direction.SOUTH, Block.m_49796_(W, 0.0D, W, E, H, 16.0D), Direction.EAST, Block.m_49796_(W, 0.0D, W, 16.0D, H, E), Direction.WEST, Block.m_49796_(0.0D, 0.0D, W, E, H, E)));
    /**
     * Each climbing side is its floor arm plus a 1 thick plate on that face, 16 high.
     */
    private static final Map<Direction, VoxelShape> SHAPES_UP = Maps.newEnumMap(ImmutableMap.of(Direction.NORTH, Shapes.m_83110_(SHAPES_FLOOR.get(Direction.NORTH), Block.m_49796_(W, 0.0D, 0.0D, E, 16.0D, H)), Direction.SOUTH, Shapes.m_83110_(SHAPES_FLOOR.get(Direction.SOUTH), Block.m_49796_(W, 0.0D, 15.0D, E, 16.0D, 16.0D)), Direction.EAST, Shapes.m_83110_(SHAPES_FLOOR.get(Direction.EAST), Block.m_49796_(15.0D, 0.0D, W, 16.0D, 16.0D, E)), Direction.WEST, Shapes.m_83110_(SHAPES_FLOOR.get(Direction.WEST), Block.m_49796_(0.0D, 0.0D, W, H, 16.0D, E))));
    private static final Map<BlockState, VoxelShape> SHAPES_CACHE = Maps.newHashMap();
    /**
     * Entry i is (f2, f1, f3) with f = i / 15. i = 0 gives (0, 0.3, 0), and i = 15 gives (0.2,
     * 1.0, 0).
     */
    private static final Vec3[] COLORS = (Vec3[])Util.<Vec3[]>m_137469_(new Vec3[16], vectors -> {
        for (int i = 0; i <= 15; ++i) {
            float f = (float)i / 15.0F;
            float f1 = f * 0.6F + (f > 0.0F ? 0.4F : 0.3F);
            float f2 = Mth.m_14036_(f * f * 0.7F - 0.5F, 0.0F, 1.0F);
            float f3 = Mth.m_14036_(f * f * 0.6F - 0.7F, 0.0F, 1.0F);
            vectors[i] = new Vec3((double)f2, (double)f1, (double)f3);
        }

    });
    private static final float PARTICLE_DENSITY = 0.2F;
    private final BlockState crossState;
    private boolean shouldSignal = true;

    public WaterloggedRedstoneWire(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(NORTH, RedstoneSide.NONE).m_61124_(EAST, RedstoneSide.NONE).m_61124_(SOUTH, RedstoneSide.NONE).m_61124_(WEST, RedstoneSide.NONE).m_61124_(POWER, Integer.valueOf(0)).m_61124_(WATERLOGGED,false));
        // Every side is SIDE and WATERLOGGED is false, so placement and toggling set WATERLOGGED
        // and POWER afterwards.
        this.crossState = this.m_49966_().m_61124_(WATERLOGGED, false).m_61124_(NORTH, RedstoneSide.SIDE).m_61124_(EAST, RedstoneSide.SIDE).m_61124_(SOUTH, RedstoneSide.SIDE).m_61124_(WEST, RedstoneSide.SIDE);

        // Shapes ignore power, so only unpowered states are cached
        for(BlockState blockstate : this.m_49965_().m_61056_()) {
            if (blockstate.m_61143_(POWER) == 0) {
                SHAPES_CACHE.put(blockstate, this.calculateShape(blockstate));
            }
        }

    }

    @Override
    public void m_5871_(ItemStack pStack, @Nullable BlockGetter pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        pTooltip.add((new TranslatableComponent("wlrs.info.remove")));
        super.m_5871_(pStack, pLevel, pTooltip, pFlag);
    }

    private VoxelShape calculateShape(BlockState state) {
        VoxelShape voxelshape = SHAPE_DOT;

        for(Direction direction : Direction.Plane.HORIZONTAL) {
            RedstoneSide redstoneside = state.m_61143_(PROPERTY_BY_DIRECTION.get(direction));
            if (redstoneside == RedstoneSide.SIDE) {
                voxelshape = Shapes.m_83110_(voxelshape, SHAPES_FLOOR.get(direction));
            } else if (redstoneside == RedstoneSide.UP) {
                voxelshape = Shapes.m_83110_(voxelshape, SHAPES_UP.get(direction));
            }
        }

        return voxelshape;
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // POWER is forced to 0 so all power levels share one cached shape. States not from this
        // block's definition find no entry.
        return SHAPES_CACHE.get(state.m_61124_(POWER, Integer.valueOf(0)));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        FluidState fluidstate = pContext.m_43725_().m_6425_(pContext.m_8083_());
        return this.getConnectionState(pContext.m_43725_(), this.crossState, pContext.m_8083_()).m_61124_(WATERLOGGED,Boolean.valueOf(fluidstate.m_76152_() == Fluids.f_76193_));
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    /**
     * The connections are rebuilt from the default state and only POWER is kept. A dot stays a dot
     * while it still finds nothing. Otherwise, a wire with connections on one axis only is
     * stretched across that axis, and a wire with none becomes a full cross.
     */
    private BlockState getConnectionState(BlockGetter level, BlockState state, BlockPos pos) {
        boolean flag = isDot(state);
        state = this.getMissingConnections(level, this.m_49966_().m_61124_(POWER, state.m_61143_(POWER)), pos);
        if (flag && isDot(state)) {
            return state;
        } else {
            boolean flag1 = state.m_61143_(NORTH).m_61761_();
            boolean flag2 = state.m_61143_(SOUTH).m_61761_();
            boolean flag3 = state.m_61143_(EAST).m_61761_();
            boolean flag4 = state.m_61143_(WEST).m_61761_();
            // The four flags are read before any edit, so setting WEST does not change the later
            // checks. With only NORTH connected, flag6 is true and SOUTH is added, giving a
            // straight line.
            boolean flag5 = !flag1 && !flag2;
            boolean flag6 = !flag3 && !flag4;
            if (!flag4 && flag5) {
                state = state.m_61124_(WEST, RedstoneSide.SIDE);
            }

            if (!flag3 && flag5) {
                state = state.m_61124_(EAST, RedstoneSide.SIDE);
            }

            if (!flag1 && flag6) {
                state = state.m_61124_(NORTH, RedstoneSide.SIDE);
            }

            if (!flag2 && flag6) {
                state = state.m_61124_(SOUTH, RedstoneSide.SIDE);
            }

            return state;
        }
    }

    private BlockState getMissingConnections(BlockGetter level, BlockState state, BlockPos pos) {
        // Computed once so all four sides share the same nonNormalCubeAbove answer.
        boolean flag = !level.m_8055_(pos.m_7494_()).m_60796_(level, pos);

        for(Direction direction : Direction.Plane.HORIZONTAL) {
            // Only sides that fail the per-side test used by isCross and isDot are recomputed; the
            // others keep their value.
            if (!state.m_61143_(PROPERTY_BY_DIRECTION.get(direction)).m_61761_()) {
                RedstoneSide redstoneside = this.getConnectingSide(level, pos, direction, flag);
                state = state.m_61124_(PROPERTY_BY_DIRECTION.get(direction), redstoneside);
            }
        }

        return state;
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor level, BlockPos pos, BlockPos facingPos) {
        if (facing == Direction.DOWN) {
            return state;
        } else if (facing == Direction.UP) {
            return this.getConnectionState(level, state, pos);
        } else {
            RedstoneSide redstoneside = this.getConnectingSide(level, pos, facing);
            // If only the kind of link on this side changes and the wire is not a cross, that one
            // property is updated. Any other change rebuilds from crossState. Because crossState
            // is not a dot, the rebuild follows the line and cross rules rather than keeping a
            // dot.
            return redstoneside.m_61761_() == state.m_61143_(PROPERTY_BY_DIRECTION.get(facing)).m_61761_() && !isCross(state) ? state.m_61124_(PROPERTY_BY_DIRECTION.get(facing), redstoneside) : this.getConnectionState(level, this.crossState.m_61124_(POWER, state.m_61143_(POWER)).m_61124_(PROPERTY_BY_DIRECTION.get(facing), redstoneside), pos);
        }
    }

    private static boolean isCross(BlockState state) {
        return state.m_61143_(NORTH).m_61761_() && state.m_61143_(SOUTH).m_61761_() && state.m_61143_(EAST).m_61761_() && state.m_61143_(WEST).m_61761_();
    }

    private static boolean isDot(BlockState state) {
        return !state.m_61143_(NORTH).m_61761_() && !state.m_61143_(SOUTH).m_61761_() && !state.m_61143_(EAST).m_61761_() && !state.m_61143_(WEST).m_61761_();
    }

    @Override
    public void m_7742_(BlockState state, LevelAccessor level, BlockPos pos, int flags, int recursionLeft) {
        BlockPos.MutableBlockPos blockpos$mutableblockpos = new BlockPos.MutableBlockPos();

        for(Direction direction : Direction.Plane.HORIZONTAL) {
            RedstoneSide redstoneside = state.m_61143_(PROPERTY_BY_DIRECTION.get(direction));
            // Only sides that are not NONE and whose neighbour is not this wire refresh the
            // diagonal blocks below and above. Blocks matching Blocks.f_50455_ are skipped.
            if (redstoneside != RedstoneSide.NONE && !level.m_8055_(blockpos$mutableblockpos.m_122159_(pos, direction)).m_60713_(this)) {
                // The mutable position is moved in place, so it is reset from pos before the upper
                // block is read.
                blockpos$mutableblockpos.m_122173_(Direction.DOWN);
                BlockState blockstate = level.m_8055_(blockpos$mutableblockpos);
                if (!blockstate.m_60713_(Blocks.f_50455_)) {
                    BlockPos blockpos = blockpos$mutableblockpos.m_142300_(direction.m_122424_());
                    BlockState blockstate1 = blockstate.m_60728_(direction.m_122424_(), level.m_8055_(blockpos), level, blockpos$mutableblockpos, blockpos);
                    m_49908_(blockstate, blockstate1, level, blockpos$mutableblockpos, flags, recursionLeft);
                }

                blockpos$mutableblockpos.m_122159_(pos, direction).m_122173_(Direction.UP);
                BlockState blockstate3 = level.m_8055_(blockpos$mutableblockpos);
                if (!blockstate3.m_60713_(Blocks.f_50455_)) {
                    BlockPos blockpos1 = blockpos$mutableblockpos.m_142300_(direction.m_122424_());
                    BlockState blockstate2 = blockstate3.m_60728_(direction.m_122424_(), level.m_8055_(blockpos1), level, blockpos$mutableblockpos, blockpos1);
                    m_49908_(blockstate3, blockstate2, level, blockpos$mutableblockpos, flags, recursionLeft);
                }
            }
        }

    }

    private RedstoneSide getConnectingSide(BlockGetter level, BlockPos pos, Direction direction) {
        return this.getConnectingSide(level, pos, direction, !level.m_8055_(pos.m_7494_()).m_60796_(level, pos));
    }

    /**
     * With a null direction, the repeater and observer branches and the last branch all give
     * false, so this is true only for WATERLOGGED_REDSTONE_WIRE states.
     */
    protected static boolean shouldConnectTo(BlockState state) {
        return shouldConnectTo(state, null);
    }

    /**
     * When climbing is allowed, a side is UP or SIDE if the neighbour can carry wire and the block
     * above it connects. Otherwise it is SIDE when the neighbour connects from this direction, or
     * when the neighbour fails m_60796_ and the block below it connects.
     */
    private RedstoneSide getConnectingSide(BlockGetter level, BlockPos pos, Direction direction, boolean nonNormalCubeAbove) {
        BlockPos blockpos = pos.m_142300_(direction);
        BlockState blockstate = level.m_8055_(blockpos);
        if (nonNormalCubeAbove) {
            boolean flag = this.canSurviveOn(level, blockpos, blockstate);
            if (flag && shouldConnectTo(level.m_8055_(blockpos.m_7494_()))) {
                if (blockstate.m_60783_(level, blockpos, direction.m_122424_())) {
                    return RedstoneSide.UP;
                }

                return RedstoneSide.SIDE;
            }
        }

        return !shouldConnectTo(blockstate, direction) && (blockstate.m_60796_(level, blockpos) || !shouldConnectTo(level.m_8055_(blockpos.m_7495_()))) ? RedstoneSide.NONE : RedstoneSide.SIDE;
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos blockpos = pos.m_7495_();
        BlockState blockstate = level.m_8055_(blockpos);
        return this.canSurviveOn(level, blockpos, blockstate);
    }

    private boolean canSurviveOn(BlockGetter level, BlockPos pos, BlockState state) {
        return state.m_60783_(level, pos, Direction.UP) || state.m_60713_(Blocks.f_50332_);
    }

    private void updatePowerStrength(Level level, BlockPos pos, BlockState state) {
        int i = this.calculateTargetStrength(level, pos);
        if (state.m_61143_(POWER) != i) {
            // The new power is written only if the world still holds exactly this state. The six
            // neighbours and the position itself are notified either way.
            if (level.m_8055_(pos) == state) {
                level.m_7731_(pos, state.m_61124_(POWER, Integer.valueOf(i)), 2);
            }

            Set<BlockPos> set = Sets.newHashSet();
            set.add(pos);

            for(Direction direction : Direction.values()) {
                set.add(pos.m_142300_(direction));
            }

            for(BlockPos blockpos : set) {
                level.m_46672_(blockpos, this);
            }
        }

    }

    private int calculateTargetStrength(Level level, BlockPos pos) {
        // Suppress this wire's own signal while reading the neighbour signal
        this.shouldSignal = false;
        int i = level.m_46755_(pos);
        this.shouldSignal = true;
        int j = 0;
        // When i is already 15, no wire can raise it, so the neighbour scan is skipped.
        if (i < 15) {
            for(Direction direction : Direction.Plane.HORIZONTAL) {
                BlockPos blockpos = pos.m_142300_(direction);
                BlockState blockstate = level.m_8055_(blockpos);
                j = Math.max(j, this.getWireSignal(blockstate));
                BlockPos blockpos1 = pos.m_7494_();
                // A neighbour's upper wire counts only if the block above this wire does not pass
                // the same m_60796_ test, matching the climb rule in getConnectingSide.
                if (blockstate.m_60796_(level, blockpos) && !level.m_8055_(blockpos1).m_60796_(level, blockpos1)) {
                    j = Math.max(j, this.getWireSignal(level.m_8055_(blockpos.m_7494_())));
                } else if (!blockstate.m_60796_(level, blockpos)) {
                    j = Math.max(j, this.getWireSignal(level.m_8055_(blockpos.m_7495_())));
                }
            }
        }

        // A neighbouring wire at 8 with no other source gives 7. With no wire around, j is 0 and j
        // - 1 is -1, so the result is i.
        return Math.max(i, j - 1);
    }

    private int getWireSignal(BlockState state) {
        return state.m_60713_(this) ? state.m_61143_(POWER) : 0;
    }

    private void checkCornerChangeAt(Level level, BlockPos pos) {
        if (level.m_8055_(pos).m_60713_(this)) {
            level.m_46672_(pos, this);

            for(Direction direction : Direction.values()) {
                level.m_46672_(pos.m_142300_(direction), this);
            }
        }
    }

    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        // Runs only when the old state was another block and f_46443_ is false, so power or shape
        // changes of an existing wire do not repeat this.
        if (!oldState.m_60713_(state.m_60734_()) && !level.f_46443_) {
            this.updatePowerStrength(level, pos, state);

            for(Direction direction : Direction.Plane.VERTICAL) {
                level.m_46672_(pos.m_142300_(direction), this);
            }

            this.updateNeighborsOfNeighboringWires(level, pos);
        }
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        if (!isMoving && !state.m_60713_(newState.m_60734_())) {
            super.m_6810_(state, level, pos, newState, isMoving);
            if (!level.f_46443_) {
                for(Direction direction : Direction.values()) {
                    level.m_46672_(pos.m_142300_(direction), this);
                }

                // If the world already holds newState here, updatePowerStrength skips the write
                // and only sends the neighbour notifications.
                this.updatePowerStrength(level, pos, state);
                this.updateNeighborsOfNeighboringWires(level, pos);
            }
        }
    }

    private void updateNeighborsOfNeighboringWires(Level level, BlockPos pos) {
        for(Direction direction : Direction.Plane.HORIZONTAL) {
            this.checkCornerChangeAt(level, pos.m_142300_(direction));
        }

        for(Direction direction1 : Direction.Plane.HORIZONTAL) {
            BlockPos blockpos = pos.m_142300_(direction1);
            if (level.m_8055_(blockpos).m_60796_(level, blockpos)) {
                this.checkCornerChangeAt(level, blockpos.m_7494_());
            } else {
                this.checkCornerChangeAt(level, blockpos.m_7495_());
            }
        }

    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        if (!level.f_46443_) {
            if (state.m_60710_(level, pos)) {
                this.updatePowerStrength(level, pos, state);
            } else {
                m_49950_(state, level, pos);
                level.m_7471_(pos, false);
            }

        }
    }

    @Override
    public int m_6376_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return !this.shouldSignal ? 0 : state.m_60746_(level, pos, direction);
    }

    @Override
    public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        // The UP and DOWN checks come before the map lookup, so PROPERTY_BY_DIRECTION is only
        // indexed with a horizontal direction.
        if (this.shouldSignal && direction != Direction.DOWN) {
            int i = state.m_61143_(POWER);
            if (i == 0) {
                return 0;
            } else {
                // Horizontal output uses connections recomputed on every query, not the stored
                // sides. A dot with no neighbours therefore gives 0 sideways, while UP always
                // gives the full power.
                return direction != Direction.UP && !this.getConnectionState(level, state, pos).m_61143_(PROPERTY_BY_DIRECTION.get(direction.m_122424_())).m_61761_() ? 0 : i;
            }
        } else {
            return 0;
        }
    }

    public boolean canRedstoneConnectTo(BlockGetter world, BlockPos pos, Direction direction) {
        return false;
    }

    protected static boolean shouldConnectTo(BlockState state, @Nullable Direction direction) {
        if (state.m_60713_(BlockInit.WATERLOGGED_REDSTONE_WIRE.get())) {
            return true;
        } else if (state.m_60713_(BlockInit.WATERLOGGED_REPEATER.get())) {
            Direction facing = state.m_61143_(WaterloggedRepeater.f_54117_);
            // A repeater links only along its facing axis, from the front or the back.
            return facing == direction || facing.m_122424_() == direction;
        } else if (state.m_60713_(Blocks.f_50455_)) {
            return direction == state.m_61143_(ObserverBlock.f_52588_);
        } else if (state.m_60713_(Blocks.f_50088_)) {
            return false;
        } else if (state.m_60713_(Blocks.f_50146_)) {
            Direction facing1 = state.m_61143_(net.minecraft.world.level.block.RepeaterBlock.f_54117_);
            return facing1 == direction || facing1.m_122424_() == direction;
        } else {
            return state.m_60803_() && direction != null;
        }
    }

    public boolean canConnectRedstone(BlockState state, BlockGetter world, BlockPos pos, @Nullable Direction side) {
        return false;
    }

    @Override
    public boolean m_7899_(BlockState state) {
        return this.shouldSignal;
    }

    @OnlyIn(Dist.CLIENT)
    public static int getColorForPower(int power) {
        // power must be 0 to 15, or the array index fails.
        Vec3 vec3 = COLORS[power];
        return Mth.m_14159_((float)vec3.m_7096_(), (float)vec3.m_7098_(), (float)vec3.m_7094_());
    }

    @OnlyIn(Dist.CLIENT)
    private void spawnParticlesAlongLine(Level level, Random random, BlockPos pos, Vec3 color, Direction offsetDirection, Direction lineDirection, float start, float end) {
        float f = end - start;
        // The chance is 0.2 times the line length: 20% for the 1.0 long climb, 10% for a 0.5 arm
        // and 6% for the 0.3 stub.
        if (!(random.nextFloat() >= 0.2F * f)) {
            // 0.4375 is 7/16 of a block, so 0.5 + 0.4375 * step puts the point 1/16 inside the
            // block on the side offsetDirection steps toward.
            float f1 = 0.4375F;
            float f2 = start + f * random.nextFloat();
            double d0 = 0.5D + (double)(0.4375F * (float)offsetDirection.m_122429_()) + (double)(f2 * (float)lineDirection.m_122429_());
            double d1 = 0.5D + (double)(0.4375F * (float)offsetDirection.m_122430_()) + (double)(f2 * (float)lineDirection.m_122430_());
            double d2 = 0.5D + (double)(0.4375F * (float)offsetDirection.m_122431_()) + (double)(f2 * (float)lineDirection.m_122431_());
            level.m_7106_(new DustParticleOptions(new Vector3f(color), 1.0F), (double)pos.m_123341_() + d0, (double)pos.m_123342_() + d1, (double)pos.m_123343_() + d2, 0.0D, 0.0D, 0.0D);
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void m_7100_(BlockState state, Level level, BlockPos pos, Random random) {
        int i = state.m_61143_(POWER);
        // Unpowered wire spawns nothing, so COLORS is indexed here only with 1 to 15.
        if (i != 0) {
            for(Direction direction : Direction.Plane.HORIZONTAL) {
                RedstoneSide redstoneside = state.m_61143_(PROPERTY_BY_DIRECTION.get(direction));
                switch(redstoneside) {
                    case UP:
                        this.spawnParticlesAlongLine(level, random, pos, COLORS[i], direction, Direction.UP, -0.5F, 0.5F);
                    // Falling through from UP is needed: a climbing side emits along the wall face
                    // and also along the floor arm.
                    case SIDE:
                        this.spawnParticlesAlongLine(level, random, pos, COLORS[i], Direction.DOWN, direction, 0.0F, 0.5F);
                        break;
                    case NONE:
                    default:
                        this.spawnParticlesAlongLine(level, random, pos, COLORS[i], Direction.DOWN, direction, 0.0F, 0.3F);
                }
            }
        }
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        switch(rotation) {
            case CLOCKWISE_180:
                return state.m_61124_(NORTH, state.m_61143_(SOUTH)).m_61124_(EAST, state.m_61143_(WEST)).m_61124_(SOUTH, state.m_61143_(NORTH)).m_61124_(WEST, state.m_61143_(EAST));
            case COUNTERCLOCKWISE_90:
                return state.m_61124_(NORTH, state.m_61143_(EAST)).m_61124_(EAST, state.m_61143_(SOUTH)).m_61124_(SOUTH, state.m_61143_(WEST)).m_61124_(WEST, state.m_61143_(NORTH));
            case CLOCKWISE_90:
                // Under CLOCKWISE_90, each side takes the value of the side before it in turn, so
                // the new NORTH holds the old WEST.
                return state.m_61124_(NORTH, state.m_61143_(WEST)).m_61124_(EAST, state.m_61143_(NORTH)).m_61124_(SOUTH, state.m_61143_(EAST)).m_61124_(WEST, state.m_61143_(SOUTH));
            default:
                return state;
        }
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        switch(mirror) {
            case LEFT_RIGHT:
                // LEFT_RIGHT swaps only north and south; FRONT_BACK swaps only east and west.
                return state.m_61124_(NORTH, state.m_61143_(SOUTH)).m_61124_(SOUTH, state.m_61143_(NORTH));
            case FRONT_BACK:
                return state.m_61124_(EAST, state.m_61143_(WEST)).m_61124_(WEST, state.m_61143_(EAST));
            default:
                return super.m_6943_(state, mirror);
        }
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Every property set in the constructor defaults and in crossState must be registered
        // here.
        builder.m_61104_(NORTH, EAST, SOUTH, WEST, POWER, WATERLOGGED);
    }

    // Toggles between dot and cross shape when a player that may build uses an unconnected wire
    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        if (!pPlayer.m_150110_().f_35938_) {
            return InteractionResult.PASS;
        } else {
            // Only a pure dot or pure cross toggles. A cross with real neighbours whose rebuilt
            // state equals pState is left unchanged and returns PASS.
            if (isCross(pState) || isDot(pState)) {
                BlockState blockstate = isCross(pState) ? this.m_49966_() : this.crossState;
                // Power is carried over so toggling the shape does not reset the signal.
                blockstate = blockstate.m_61124_(POWER, pState.m_61143_(POWER));
                blockstate = this.getConnectionState(pLevel, blockstate, pPos);
                if (blockstate != pState) {
                    pLevel.m_7731_(pPos, blockstate, 3);
                    this.updatesOnShapeChange(pLevel, pPos, pState, blockstate);
                    return InteractionResult.SUCCESS;
                }
            }

            return InteractionResult.PASS;
        }
    }

    /**
     * Only neighbours on sides whose link actually flipped, and that pass m_60796_, are notified.
     */
    private void updatesOnShapeChange(Level pLevel, BlockPos pPos, BlockState pState, BlockState pNewState) {
        for(Direction direction : Direction.Plane.HORIZONTAL) {
            BlockPos blockpos = pPos.m_142300_(direction);
            if (pState.m_61143_(PROPERTY_BY_DIRECTION.get(direction)).m_61761_() != pNewState.m_61143_(PROPERTY_BY_DIRECTION.get(direction)).m_61761_() && pLevel.m_8055_(blockpos).m_60796_(pLevel, blockpos)) {
                pLevel.m_46590_(blockpos, pNewState.m_60734_(), direction.m_122424_());
            }
        }

    }
}
