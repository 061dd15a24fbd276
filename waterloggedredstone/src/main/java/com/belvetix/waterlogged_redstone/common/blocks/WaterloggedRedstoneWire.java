/*
 * Implements a redstone wire that can hold water. Its block state stores four side links, a POWER
 * level and a WATERLOGGED flag, and these are recomputed as the world around it changes.
 * Placement, neighbour shape changes and player toggling all rebuild links through
 * getConnectionState, which uses getMissingConnections and getConnectingSide. Power changes go
 * through updatePowerStrength: it reads the level's signal with the shared static shouldSignal
 * turned off, takes the strongest adjacent wire minus one, and then calls func_195593_d on the
 * block and its six neighbours. Placement and removal also reach wires diagonally above and below,
 * and client-only code turns POWER into colours and particles.
 */
package com.belvetix.waterlogged_redstone.common.blocks;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.belvetix.waterlogged_redstone.core.init.BlockInit;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.util.Util;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.Direction;
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.Hand;
import net.minecraft.util.ActionResultType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.Mirror;
import net.minecraft.block.ObserverBlock;
import net.minecraft.util.Rotation;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.properties.RedstoneSide;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.extensions.IForgeBlockState;

/**
 * Every instance shares SHAPES_CACHE and shouldSignal, so each constructor adds its own states to
 * one cache, and silencing one instance silences all of them.
 */
@Deprecated
public class WaterloggedRedstoneWire extends Block implements IWaterLoggable,IForgeBlockState {
    public static final EnumProperty<RedstoneSide> NORTH = BlockStateProperties.field_208160_M;
    public static final EnumProperty<RedstoneSide> EAST = BlockStateProperties.field_208159_L;
    public static final EnumProperty<RedstoneSide> SOUTH = BlockStateProperties.field_208161_N;
    public static final EnumProperty<RedstoneSide> WEST = BlockStateProperties.field_208162_O;
    /**
     * getColorForPower and func_180655_c use POWER directly as an index into the 16-entry COLORS
     * array, so it must stay within 0..15.
     */
    public static final IntegerProperty POWER = BlockStateProperties.field_208136_ak;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
    /**
     * Every direction loop reads and writes the side properties through this map, so its keys must
     * be exactly the four horizontal directions.
     */
    public static final Map<Direction, EnumProperty<RedstoneSide>> PROPERTY_BY_DIRECTION = Maps.newEnumMap(ImmutableMap.of(Direction.NORTH, NORTH, Direction.EAST, EAST, Direction.SOUTH, SOUTH, Direction.WEST, WEST));
    /**
     * Shape bounds are in units where 16.0 is a full block edge, as the shapes below show. The
     * wire is H = 1 tall and spans W..E = 3..13 across.
     */
    protected static final int H = 1;
    protected static final int W = 3;
    protected static final int E = 13;
    protected static final int N = 3;
    protected static final int S = 13;
    /**
     * The centre square is 3..13 on x and z, with a height of 1, and every connected shape is
     * built on top of it.
     */
    private static final VoxelShape SHAPE_DOT = Block.func_208617_a(W, 0.0D, W, E, H, E);
    /**
     * Each floor arm stretches the centre square to one block edge. For example, NORTH runs z from
     * 0 to 13 and EAST runs x from 3 to 16.
     */
    private static final Map<Direction, VoxelShape> SHAPES_FLOOR = Maps.newEnumMap(ImmutableMap.of(Direction.NORTH, Block.func_208617_a(W, 0.0D, 0.0D, E, H, E), Direction.SOUTH, Block.func_208617_a(W, 0.0D, W, E, H, 16.0D), Direction.EAST, Block.func_208617_a(W, 0.0D, W, 16.0D, H, E), Direction.WEST, Block.func_208617_a(0.0D, 0.0D, W, E, H, E)));
    /**
     * Each climbing arm adds a 1-thick strip that reaches the full height against that side's face
     * to the floor arm. For example, NORTH adds z 0..1 over y 0..16.
     */
    private static final Map<Direction, VoxelShape> SHAPES_UP = Maps.newEnumMap(ImmutableMap.of(Direction.NORTH, VoxelShapes.func_197872_a(SHAPES_FLOOR.get(Direction.NORTH), Block.func_208617_a(W, 0.0D, 0.0D, E, 16.0D, H)), Direction.SOUTH, VoxelShapes.func_197872_a(SHAPES_FLOOR.get(Direction.SOUTH), Block.func_208617_a(W, 0.0D, 15.0D, E, 16.0D, 16.0D)), Direction.EAST, VoxelShapes.func_197872_a(SHAPES_FLOOR.get(Direction.EAST), Block.func_208617_a(15.0D, 0.0D, W, 16.0D, 16.0D, E)), Direction.WEST, VoxelShapes.func_197872_a(SHAPES_FLOOR.get(Direction.WEST), Block.func_208617_a(0.0D, 0.0D, W, H, 16.0D, E))));
    /**
     * The constructor fills this cache with states at POWER 0 only, and func_220053_a sets POWER
     * to 0 before each lookup so that any powered state finds its entry.
     */
    private static final Map<BlockState, VoxelShape> SHAPES_CACHE = Maps.newHashMap();
    /**
     * Entry i is (f1, f2, f3) with f = i / 15. i = 0 gives (0.3, 0, 0), and i = 15 gives (1.0,
     * 0.2, 0).
     */
    private static final Vector3d[] COLORS = Util.func_200696_a(new Vector3d[16], vectors -> {
        for (int i = 0; i <= 15; ++i) {
            float f = (float)i / 15.0F;
            // Red is 0.3 only at power 0. From power 1 it starts at 0.04 + 0.4 = 0.44 and climbs
            // to 1.0 at power 15.
            float f1 = f * 0.6F + (f > 0.0F ? 0.4F : 0.3F);
            // Green stays clamped to 0 until f*f*0.7 passes 0.5. Power 12 gives 0.64*0.7 = 0.448,
            // which is 0, and power 13 gives about 0.751*0.7 - 0.5 ≈ 0.026.
            float f2 = MathHelper.func_76131_a(f * f * 0.7F - 0.5F, 0.0F, 1.0F);
            // At f = 1 this is 0.6 - 0.7 = -0.1, so blue is clamped to 0 for every power.
            float f3 = MathHelper.func_76131_a(f * f * 0.6F - 0.7F, 0.0F, 1.0F);
            vectors[i] = new Vector3d((double)f1, (double)f2, (double)f3);
        }

    });
    /**
     * The chance of a particle per call is this value times the line length. For example, a 0.5
     * line gives 0.1.
     */
    private static final float PARTICLE_DENSITY = 0.2F;
    /**
     * This state has all four sides set to SIDE and is not waterlogged. It serves as the starting
     * template for placement, for neighbour changes that flip a link, and for toggling a dot into
     * a cross.
     */
    private final BlockState crossState;
    // One switch for every instance, so the wlrs: and minecraft: entries act as one wire.
    private static boolean shouldSignal = true;

    public WaterloggedRedstoneWire(AbstractBlock.Properties pProperties) {
        super(pProperties);
        // The state with every side NONE, POWER 0 and no water is registered here. crossState on
        // the next line is derived from func_176223_P after this call.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(NORTH, RedstoneSide.NONE).func_206870_a(EAST, RedstoneSide.NONE).func_206870_a(SOUTH, RedstoneSide.NONE).func_206870_a(WEST, RedstoneSide.NONE).func_206870_a(POWER, Integer.valueOf(0)).func_206870_a(WATERLOGGED,false));
        this.crossState = this.func_176223_P().func_206870_a(WATERLOGGED, false).func_206870_a(NORTH, RedstoneSide.SIDE).func_206870_a(EAST, RedstoneSide.SIDE).func_206870_a(SOUTH, RedstoneSide.SIDE).func_206870_a(WEST, RedstoneSide.SIDE);

        // Shapes ignore power, so only unpowered states are cached
        for(BlockState blockstate : this.func_176194_O().func_177619_a()) {
            // Each state with POWER 0 is stored. That is 3^4 side combinations × 2 water values =
            // 162 entries per instance.
            if (blockstate.func_177229_b(POWER) == 0) {
                SHAPES_CACHE.put(blockstate, this.calculateShape(blockstate));
            }
        }

    }

    @Override
    public void func_190948_a(ItemStack pStack, @Nullable IBlockReader pLevel, List<ITextComponent> pTooltip, ITooltipFlag pFlag) {
        // The translated key line comes before any lines the superclass adds.
        pTooltip.add((new TranslationTextComponent("wlrs.info.remove")));
        super.func_190948_a(pStack, pLevel, pTooltip, pFlag);
    }

    /**
     * The shape is the dot joined with one arm per linked side. For example, NORTH = SIDE and EAST
     * = UP gives dot ∪ north floor arm ∪ east floor arm ∪ east wall strip. Sides set to NONE add
     * nothing.
     */
    private VoxelShape calculateShape(BlockState state) {
        VoxelShape voxelshape = SHAPE_DOT;

        for(Direction direction : Direction.Plane.HORIZONTAL) {
            RedstoneSide redstoneside = state.func_177229_b(PROPERTY_BY_DIRECTION.get(direction));
            if (redstoneside == RedstoneSide.SIDE) {
                voxelshape = VoxelShapes.func_197872_a(voxelshape, SHAPES_FLOOR.get(direction));
            } else if (redstoneside == RedstoneSide.UP) {
                voxelshape = VoxelShapes.func_197872_a(voxelshape, SHAPES_UP.get(direction));
            }
        }

        return voxelshape;
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader level, BlockPos pos, ISelectionContext context) {
        // A state missing from the cache, which happens for any state not built by a constructor
        // of this class, yields whatever Map.get returns for it.
        return SHAPES_CACHE.get(state.func_206870_a(POWER, Integer.valueOf(0)));
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext pContext) {
        // Only a fluid whose func_206886_c is Fluids.field_204546_a marks the new wire as
        // waterlogged.
        FluidState fluidstate = pContext.func_195991_k().func_204610_c(pContext.func_195995_a());
        // Starting from crossState means the dot-preserving branch in getConnectionState never
        // applies. An isolated placement becomes a full cross, and a single link to the north
        // becomes a north–south line.
        return this.getConnectionState(pContext.func_195991_k(), this.crossState, pContext.func_195995_a()).func_206870_a(WATERLOGGED,Boolean.valueOf(fluidstate.func_206886_c() == Fluids.field_204546_a));
    }

    @Override
    public FluidState func_204507_t(BlockState state) {
        // A waterlogged state reports Fluids.field_204546_a.func_207204_a(false). Otherwise the
        // inherited fluid state is returned.
        return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }

    /**
     * The connections are rebuilt from the default state and only POWER and WATERLOGGED are kept. A dot stays a dot
     * while it still finds nothing. Otherwise, a wire with connections on one axis only is
     * stretched across that axis, and a wire with none becomes a full cross.
     */
    private BlockState getConnectionState(IBlockReader level, BlockState state, BlockPos pos) {
        // This records whether the input was a dot before the rebuild. Only a dot input that still
        // finds no links is returned unchanged.
        boolean flag = isDot(state);
        // The default state has every side NONE, so getMissingConnections recomputes all four
        // sides here and no old link survives.
        state = this.getMissingConnections(level, this.func_176223_P().func_206870_a(POWER, state.func_177229_b(POWER)).func_206870_a(WATERLOGGED, state.func_177229_b(WATERLOGGED)), pos);
        if (flag && isDot(state)) {
            return state;
        } else {
            // A side counts as linked when func_235921_b_ is true for its RedstoneSide.
            boolean flag1 = state.func_177229_b(NORTH).func_235921_b_();
            boolean flag2 = state.func_177229_b(SOUTH).func_235921_b_();
            boolean flag3 = state.func_177229_b(EAST).func_235921_b_();
            boolean flag4 = state.func_177229_b(WEST).func_235921_b_();
            // flag5 means the north–south axis is empty and flag6 means the east–west axis is
            // empty.
            boolean flag5 = !flag1 && !flag2;
            boolean flag6 = !flag3 && !flag4;
            // Only north linked gives flag5 false and flag6 true, so south is added and east and
            // west stay NONE. North and east linked leaves both flags false and keeps the corner.
            // No links sets all four sides to SIDE.
            if (!flag4 && flag5) {
                state = state.func_206870_a(WEST, RedstoneSide.SIDE);
            }

            if (!flag3 && flag5) {
                state = state.func_206870_a(EAST, RedstoneSide.SIDE);
            }

            if (!flag1 && flag6) {
                state = state.func_206870_a(NORTH, RedstoneSide.SIDE);
            }

            if (!flag2 && flag6) {
                state = state.func_206870_a(SOUTH, RedstoneSide.SIDE);
            }

            return state;
        }
    }

    private BlockState getMissingConnections(IBlockReader level, BlockState state, BlockPos pos) {
        // This is true when the block above pos fails func_215686_e, and only then may
        // getConnectingSide try UP links.
        boolean flag = !level.func_180495_p(pos.func_177984_a()).func_215686_e(level, pos);

        for(Direction direction : Direction.Plane.HORIZONTAL) {
            // Sides already linked in the input keep their value. Only unlinked sides are
            // recomputed.
            if (!state.func_177229_b(PROPERTY_BY_DIRECTION.get(direction)).func_235921_b_()) {
                RedstoneSide redstoneside = this.getConnectingSide(level, pos, direction, flag);
                state = state.func_206870_a(PROPERTY_BY_DIRECTION.get(direction), redstoneside);
            }
        }

        return state;
    }

    @Override
    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld level, BlockPos pos, BlockPos facingPos) {
        // Held water is scheduled to flow, so it spreads when a neighbour leaves room for it.
        if (state.func_177229_b(WATERLOGGED)) {
            // This runs before any return, so it happens for every facing, including DOWN.
            level.func_205219_F_().func_205360_a(pos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(level));
        }
        // A change below never alters the links. Whether the wire can stay is decided in
        // func_220069_a.
        if (facing == Direction.DOWN) {
            return state;
        } else if (facing == Direction.UP) {
            // The block above decides whether climbing links are allowed, so all four sides are
            // rebuilt.
            return this.getConnectionState(level, state, pos);
        } else {
            // The three-argument overload recomputes the climb permission from the block above pos
            // on every call.
            RedstoneSide redstoneside = this.getConnectingSide(level, pos, facing);
            // If the side's linked status is unchanged and the wire is not a cross, only that
            // side's value is replaced, for example SIDE to UP. Otherwise the wire is rebuilt from
            // crossState, keeping POWER and WATERLOGGED. A dot that gains an east link becomes an
            // east–west line, and a cross that loses its last link stays a full cross.
            return redstoneside.func_235921_b_() == state.func_177229_b(PROPERTY_BY_DIRECTION.get(facing)).func_235921_b_() && !isCross(state) ? state.func_206870_a(PROPERTY_BY_DIRECTION.get(facing), redstoneside) : this.getConnectionState(level, this.crossState.func_206870_a(POWER, state.func_177229_b(POWER)).func_206870_a(WATERLOGGED, state.func_177229_b(WATERLOGGED)).func_206870_a(PROPERTY_BY_DIRECTION.get(facing), redstoneside), pos);
        }
    }

    /**
     * A side set to either SIDE or UP counts as linked, so a wire climbing on all four sides is
     * still a cross.
     */
    private static boolean isCross(BlockState state) {
        return state.func_177229_b(NORTH).func_235921_b_() && state.func_177229_b(SOUTH).func_235921_b_() && state.func_177229_b(EAST).func_235921_b_() && state.func_177229_b(WEST).func_235921_b_();
    }

    /**
     * A dot has no side that passes func_235921_b_.
     */
    private static boolean isDot(BlockState state) {
        return !state.func_177229_b(NORTH).func_235921_b_() && !state.func_177229_b(SOUTH).func_235921_b_() && !state.func_177229_b(EAST).func_235921_b_() && !state.func_177229_b(WEST).func_235921_b_();
    }

    @Override
    public void func_196248_b(BlockState state, IWorld level, BlockPos pos, int flags, int recursionLeft) {
        // One mutable position is reused. func_239622_a_ resets it to pos moved one step in
        // direction before each probe, so the DOWN and UP moves never accumulate.
        BlockPos.Mutable blockpos$mutableblockpos = new BlockPos.Mutable();

        for(Direction direction : Direction.Plane.HORIZONTAL) {
            RedstoneSide redstoneside = state.func_177229_b(PROPERTY_BY_DIRECTION.get(direction));
            // Only sides that are not NONE and whose neighbour is not this wire refresh the
            // diagonal blocks below and above. Blocks matching Blocks.field_190976_dk are skipped.
            if (redstoneside != RedstoneSide.NONE && !(level.func_180495_p(blockpos$mutableblockpos.func_239622_a_(pos, direction)).func_177230_c() instanceof WaterloggedRedstoneWire)) {
                blockpos$mutableblockpos.func_189536_c(Direction.DOWN);
                BlockState blockstate = level.func_180495_p(blockpos$mutableblockpos);
                if (!blockstate.func_203425_a(Blocks.field_190976_dk)) {
                    // Stepping back opposite to direction from the diagonal cell lands directly
                    // below pos.
                    BlockPos blockpos = blockpos$mutableblockpos.func_177972_a(direction.func_176734_d());
                    // The diagonal block receives func_196956_a with the side facing this wire's
                    // column, the state in that column and both positions. Its old and new states
                    // then go to func_241468_a_ with the caller's flags and recursionLeft.
                    BlockState blockstate1 = blockstate.func_196956_a(direction.func_176734_d(), level.func_180495_p(blockpos), level, blockpos$mutableblockpos, blockpos);
                    func_241468_a_(blockstate, blockstate1, level, blockpos$mutableblockpos, flags, recursionLeft);
                }

                // The position is reset before moving up, so this probes the cell diagonally above
                // rather than the cell beside pos.
                blockpos$mutableblockpos.func_239622_a_(pos, direction).func_189536_c(Direction.UP);
                BlockState blockstate3 = level.func_180495_p(blockpos$mutableblockpos);
                if (!blockstate3.func_203425_a(Blocks.field_190976_dk)) {
                    // This is the cell directly above pos, seen from the upper diagonal block.
                    BlockPos blockpos1 = blockpos$mutableblockpos.func_177972_a(direction.func_176734_d());
                    BlockState blockstate2 = blockstate3.func_196956_a(direction.func_176734_d(), level.func_180495_p(blockpos1), level, blockpos$mutableblockpos, blockpos1);
                    func_241468_a_(blockstate3, blockstate2, level, blockpos$mutableblockpos, flags, recursionLeft);
                }
            }
        }

    }

    /**
     * This uses the same climb test as getMissingConnections and serves single-side updates in
     * func_196271_a.
     */
    private RedstoneSide getConnectingSide(IBlockReader level, BlockPos pos, Direction direction) {
        return this.getConnectingSide(level, pos, direction, !level.func_180495_p(pos.func_177984_a()).func_215686_e(level, pos));
    }

    /**
     * With a null direction, the repeater and observer branches and the last branch all give
     * false, so this is true only for this wire's states, under either id.
     */
    protected static boolean shouldConnectTo(BlockState state) {
        return shouldConnectTo(state, null);
    }

    /**
     * When climbing is allowed, a side is UP or SIDE if the neighbour can carry wire and the block
     * above it connects. Otherwise it is SIDE when the neighbour connects from this direction, or
     * when the neighbour fails func_215686_e and the block below it connects.
     */
    private RedstoneSide getConnectingSide(IBlockReader level, BlockPos pos, Direction direction, boolean nonNormalCubeAbove) {
        BlockPos blockpos = pos.func_177972_a(direction);
        BlockState blockstate = level.func_180495_p(blockpos);
        // When the climb test fails, including when nonNormalCubeAbove is false, control falls
        // through to the same-level and step-down test at the end.
        if (nonNormalCubeAbove) {
            boolean flag = this.canSurviveOn(level, blockpos, blockstate);
            if (flag && shouldConnectTo(level.func_180495_p(blockpos.func_177984_a()))) {
                // UP is returned only when the neighbour passes func_224755_d on its face toward
                // this wire. Otherwise the link is a flat SIDE.
                if (blockstate.func_224755_d(level, blockpos, direction.func_176734_d())) {
                    return RedstoneSide.UP;
                }

                return RedstoneSide.SIDE;
            }
        }

        // NONE requires both that the neighbour does not connect from direction and that either
        // the neighbour passes func_215686_e or the block below it does not connect. A neighbour
        // that fails func_215686_e with a wire below therefore gives SIDE.
        return !shouldConnectTo(blockstate, direction) && (blockstate.func_215686_e(level, blockpos) || !shouldConnectTo(level.func_180495_p(blockpos.func_177977_b()))) ? RedstoneSide.NONE : RedstoneSide.SIDE;
    }

    @Override
    public boolean func_196260_a(BlockState state, IWorldReader level, BlockPos pos) {
        BlockPos blockpos = pos.func_177977_b();
        BlockState blockstate = level.func_180495_p(blockpos);
        // The wire can stay only if the block below passes canSurviveOn with its own position.
        return this.canSurviveOn(level, blockpos, blockstate);
    }

    private boolean canSurviveOn(IBlockReader level, BlockPos pos, BlockState state) {
        // The block must pass func_224755_d on its upper face or be Blocks.field_150438_bZ.
        // getConnectingSide applies the same rule to a neighbour that a climbing wire would rest
        // on.
        return state.func_224755_d(level, pos, Direction.UP) || state.func_203425_a(Blocks.field_150438_bZ);
    }

    private void updatePowerStrength(World level, BlockPos pos, BlockState state) {
        // All work, including the neighbour calls, is skipped when the target equals the stored
        // POWER.
        int i = this.calculateTargetStrength(level, pos);
        if (state.func_177229_b(POWER) != i) {
            // The new power is written with flag 2 only if the level still holds exactly this
            // state. When called from func_196243_a after removal, the level holds the new block,
            // so nothing is written but neighbours are still called.
            if (level.func_180495_p(pos) == state) {
                level.func_180501_a(pos, state.func_206870_a(POWER, Integer.valueOf(i)), 2);
            }

            // The set holds pos and its six neighbours, seven positions, and each gets
            // func_195593_d once.
            Set<BlockPos> set = Sets.newHashSet();
            set.add(pos);

            for(Direction direction : Direction.values()) {
                set.add(pos.func_177972_a(direction));
            }

            for(BlockPos blockpos : set) {
                level.func_195593_d(blockpos, this);
            }
        }

    }

    /**
     * The result is max(level signal, strongest neighbouring wire - 1). With no outside signal and
     * a wire at 9 beside it, this gives 8. With no powered wire nearby, j - 1 is -1 and the level
     * signal is returned.
     */
    private int calculateTargetStrength(World level, BlockPos pos) {
        // Suppress this wire's own signal while reading the neighbour signal
        shouldSignal = false;
        // While shouldSignal is false, func_176211_b, func_180656_a and func_149744_f return 0 or
        // false for every instance, so wires feed no signal into this reading.
        int i = level.func_175687_A(pos);
        shouldSignal = true;
        int j = 0;
        // A level signal of 15 is already the maximum, so the wire scan is skipped.
        if (i < 15) {
            for(Direction direction : Direction.Plane.HORIZONTAL) {
                BlockPos blockpos = pos.func_177972_a(direction);
                BlockState blockstate = level.func_180495_p(blockpos);
                j = Math.max(j, this.getWireSignal(blockstate));
                // This is the cell above this wire and it is the same for every direction.
                BlockPos blockpos1 = pos.func_177984_a();
                // A neighbour's upper wire counts only if the block above this wire does not pass
                // the same func_215686_e test, matching the climb rule in getConnectingSide.
                if (blockstate.func_215686_e(level, blockpos) && !level.func_180495_p(blockpos1).func_215686_e(level, blockpos1)) {
                    j = Math.max(j, this.getWireSignal(level.func_180495_p(blockpos.func_177984_a())));
                } else if (!blockstate.func_215686_e(level, blockpos)) {
                    j = Math.max(j, this.getWireSignal(level.func_180495_p(blockpos.func_177977_b())));
                }
            }
        }

        return Math.max(i, j - 1);
    }

    private int getWireSignal(BlockState state) {
        // Any block of this class counts, whichever registry entry it comes from. Every other
        // block gives 0.
        return state.func_177230_c() instanceof WaterloggedRedstoneWire ? state.func_177229_b(POWER) : 0;
    }

    private void checkCornerChangeAt(World level, BlockPos pos) {
        // Only positions that hold a wire of this class trigger calls, and then that wire and all
        // six of its neighbours are called.
        if (level.func_180495_p(pos).func_177230_c() instanceof WaterloggedRedstoneWire) {
            level.func_195593_d(pos, this);

            for(Direction direction : Direction.values()) {
                level.func_195593_d(pos.func_177972_a(direction), this);
            }
        }
    }

    public void func_220082_b(BlockState state, World level, BlockPos pos, BlockState oldState, boolean isMoving) {
        // Runs only when the old state was another block and field_72995_K is false, so power or shape
        // changes of an existing wire do not repeat this.
        if (!oldState.func_203425_a(state.func_177230_c()) && !level.field_72995_K) {
            // Power is set first, so the calls that follow already see the new POWER.
            this.updatePowerStrength(level, pos, state);

            // Only the cells above and below are called here. updatePowerStrength calls all six
            // neighbours only when the power it computes differs.
            for(Direction direction : Direction.Plane.VERTICAL) {
                level.func_195593_d(pos.func_177972_a(direction), this);
            }

            this.updateNeighborsOfNeighboringWires(level, pos);
        }
    }

    @Override
    public void func_196243_a(BlockState state, World level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Moving pistons and replacements by the same block skip all of this, so a change of power
        // or shape alone triggers nothing here.
        if (!isMoving && !state.func_203425_a(newState.func_177230_c())) {
            // The superclass handler runs before the neighbour calls, and it runs on both client
            // and server.
            super.func_196243_a(state, level, pos, newState, isMoving);
            if (!level.field_72995_K) {
                for(Direction direction : Direction.values()) {
                    level.func_195593_d(pos.func_177972_a(direction), this);
                }

                // The old state is passed, so the neighbour calls happen whenever the old POWER
                // differs from what the position now computes.
                this.updatePowerStrength(level, pos, state);
                this.updateNeighborsOfNeighboringWires(level, pos);
            }
        }
    }

    /**
     * The first loop covers wires beside pos. The second covers the wire above a neighbour that
     * passes func_215686_e and the wire below one that fails it, which are the diagonal paths
     * getConnectingSide can link through.
     */
    private void updateNeighborsOfNeighboringWires(World level, BlockPos pos) {
        for(Direction direction : Direction.Plane.HORIZONTAL) {
            this.checkCornerChangeAt(level, pos.func_177972_a(direction));
        }

        for(Direction direction1 : Direction.Plane.HORIZONTAL) {
            BlockPos blockpos = pos.func_177972_a(direction1);
            if (level.func_180495_p(blockpos).func_215686_e(level, blockpos)) {
                this.checkCornerChangeAt(level, blockpos.func_177984_a());
            } else {
                this.checkCornerChangeAt(level, blockpos.func_177977_b());
            }
        }

    }

    @Override
    public void func_220069_a(BlockState state, World level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        if (!level.field_72995_K) {
            // A wire that still passes func_196955_c only refreshes its power. Otherwise
            // func_220075_c gets the current state before func_217377_a is called on pos.
            if (state.func_196955_c(level, pos)) {
                this.updatePowerStrength(level, pos, state);
            } else {
                func_220075_c(state, level, pos);
                level.func_217377_a(pos, false);
            }

        }
    }

    @Override
    public int func_176211_b(BlockState state, IBlockReader level, BlockPos pos, Direction direction) {
        // While silenced, this returns 0 no matter what func_185911_a would give.
        return !shouldSignal ? 0 : state.func_185911_a(level, pos, direction);
    }

    @Override
    public int func_180656_a(BlockState state, IBlockReader level, BlockPos pos, Direction direction) {
        // Nothing is ever emitted downward, and a wire with POWER 0 emits nothing in any
        // direction.
        if (shouldSignal && direction != Direction.DOWN) {
            int i = state.func_177229_b(POWER);
            if (i == 0) {
                return 0;
            } else {
                // UP always receives the full POWER. A horizontal request receives it only if the
                // rebuilt connection state links the side facing the requester. An isolated cross
                // at power 7 stays a cross and powers every side, while an isolated dot stays a
                // dot and powers none.
                return direction != Direction.UP && !this.getConnectionState(level, state, pos).func_177229_b(PROPERTY_BY_DIRECTION.get(direction.func_176734_d())).func_235921_b_() ? 0 : i;
            }
        } else {
            return 0;
        }
    }

    /**
     * Returns false for every position and direction.
     */
    public boolean canRedstoneConnectTo(IBlockReader world, BlockPos pos, Direction direction) {
        return false;
    }

    protected static boolean shouldConnectTo(BlockState state, @Nullable Direction direction) {
        // Wires of this class connect from any direction, or with no direction at all.
        if (state.func_177230_c() instanceof WaterloggedRedstoneWire) {
            return true;
        } else if (state.func_203425_a(BlockInit.WATERLOGGED_REPEATER.get())) {
            // A waterlogged repeater connects only along its own axis. For example, one with
            // facing NORTH accepts NORTH or SOUTH but not EAST.
            Direction facing = state.func_177229_b(WaterloggedRepeater.field_185512_D);
            return facing == direction || facing.func_176734_d() == direction;
        } else if (state.func_203425_a(Blocks.field_190976_dk)) {
            // This block connects only when direction equals its ObserverBlock.field_176387_N
            // value, so it never matches a null direction.
            return direction == state.func_177229_b(ObserverBlock.field_176387_N);
        } else if (state.func_203425_a(Blocks.field_150488_af)) {
            return false;
        } else if (state.func_203425_a(Blocks.field_196633_cV)) {
            Direction facing1 = state.func_177229_b(net.minecraft.block.RepeaterBlock.field_185512_D);
            return facing1 == direction || facing1.func_176734_d() == direction;
        } else {
            // Other blocks need func_185897_m and a non-null direction.
            return state.func_185897_m() && direction != null;
        }
    }

    /**
     * Reports false for every state, position and side.
     */
    public boolean canConnectRedstone(BlockState state, IBlockReader world, BlockPos pos, @Nullable Direction side) {
        return false;
    }

    @Override
    public boolean func_149744_f(BlockState state) {
        // This reads the shared switch, so it is false for all instances during
        // calculateTargetStrength.
        return shouldSignal;
    }

    @OnlyIn(Dist.CLIENT)
    public static int getColorForPower(int power) {
        // The power is used unchecked as the index, so a value outside 0..15 throws
        // ArrayIndexOutOfBoundsException.
        Vector3d vec3 = COLORS[power];
        return MathHelper.func_180183_b((float)vec3.func_82615_a(), (float)vec3.func_82617_b(), (float)vec3.func_82616_c());
    }

    @OnlyIn(Dist.CLIENT)
    private void spawnParticlesAlongLine(World level, Random random, BlockPos pos, Vector3d color, Direction offsetDirection, Direction lineDirection, float start, float end) {
        float f = end - start;
        // A particle appears when nextFloat is below 0.2 × length. That is a 10% chance for a
        // 0..0.5 floor line, 6% for a 0.3 stub and 20% for a -0.5..0.5 wall line.
        if (!(random.nextFloat() >= PARTICLE_DENSITY * f)) {
            // f2 is a uniformly random point between start and end.
            float f2 = start + f * random.nextFloat();
            // The 0.4375 offset pushes the particle toward the offsetDirection face. With DOWN, y
            // becomes 0.5 - 0.4375 = 0.0625 above the block floor.
            double d0 = 0.5D + (double)(0.4375F * (float)offsetDirection.func_82601_c()) + (double)(f2 * (float)lineDirection.func_82601_c());
            double d1 = 0.5D + (double)(0.4375F * (float)offsetDirection.func_96559_d()) + (double)(f2 * (float)lineDirection.func_96559_d());
            double d2 = 0.5D + (double)(0.4375F * (float)offsetDirection.func_82599_e()) + (double)(f2 * (float)lineDirection.func_82599_e());
            level.func_195594_a(new RedstoneParticleData((float)color.func_82615_a(), (float)color.func_82617_b(), (float)color.func_82616_c(), 1.0F), (double)pos.func_177958_n() + d0, (double)pos.func_177956_o() + d1, (double)pos.func_177952_p() + d2, 0.0D, 0.0D, 0.0D);
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void func_180655_c(BlockState state, World level, BlockPos pos, Random random) {
        // An unpowered wire spawns no particles.
        int i = state.func_177229_b(POWER);
        if (i != 0) {
            for(Direction direction : Direction.Plane.HORIZONTAL) {
                RedstoneSide redstoneside = state.func_177229_b(PROPERTY_BY_DIRECTION.get(direction));
                switch(redstoneside) {
                    // The UP case has no break, so a climbing side spawns one particle chance on
                    // the wall line and then another on the floor line of the SIDE case.
                    case UP:
                        this.spawnParticlesAlongLine(level, random, pos, COLORS[i], direction, Direction.UP, -0.5F, 0.5F);
                    case SIDE:
                        this.spawnParticlesAlongLine(level, random, pos, COLORS[i], Direction.DOWN, direction, 0.0F, 0.5F);
                        break;
                    case NONE:
                    default:
                        // An unlinked side still gets a short stub of 0.3 out from the centre.
                        this.spawnParticlesAlongLine(level, random, pos, COLORS[i], Direction.DOWN, direction, 0.0F, 0.3F);
                }
            }
        }
    }

    @Override
    public BlockState func_185499_a(BlockState state, Rotation rotation) {
        switch(rotation) {
            case CLOCKWISE_180:
                // Opposite sides swap, so a north–east corner becomes south–west.
                return state.func_206870_a(NORTH, state.func_177229_b(SOUTH)).func_206870_a(EAST, state.func_177229_b(WEST)).func_206870_a(SOUTH, state.func_177229_b(NORTH)).func_206870_a(WEST, state.func_177229_b(EAST));
            case COUNTERCLOCKWISE_90:
                return state.func_206870_a(NORTH, state.func_177229_b(EAST)).func_206870_a(EAST, state.func_177229_b(SOUTH)).func_206870_a(SOUTH, state.func_177229_b(WEST)).func_206870_a(WEST, state.func_177229_b(NORTH));
            case CLOCKWISE_90:
                // Each side takes the value from the side 90° counter-clockwise, so old WEST
                // becomes NORTH and old NORTH becomes EAST.
                return state.func_206870_a(NORTH, state.func_177229_b(WEST)).func_206870_a(EAST, state.func_177229_b(NORTH)).func_206870_a(SOUTH, state.func_177229_b(EAST)).func_206870_a(WEST, state.func_177229_b(SOUTH));
            default:
                return state;
        }
    }

    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirror) {
        switch(mirror) {
            case LEFT_RIGHT:
                // LEFT_RIGHT swaps only north and south, and FRONT_BACK below swaps only east and
                // west.
                return state.func_206870_a(NORTH, state.func_177229_b(SOUTH)).func_206870_a(SOUTH, state.func_177229_b(NORTH));
            case FRONT_BACK:
                return state.func_206870_a(EAST, state.func_177229_b(WEST)).func_206870_a(WEST, state.func_177229_b(EAST));
            default:
                return super.func_185471_a(state, mirror);
        }
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // These six properties make up the whole state space that the constructor caches and that
        // every method reads.
        builder.func_206894_a(NORTH, EAST, SOUTH, WEST, POWER, WATERLOGGED);
    }

    // Toggles between dot and cross shape when a player that may build uses an unconnected wire
    @Override
    public ActionResultType func_225533_a_(BlockState pState, World pLevel, BlockPos pPos, PlayerEntity pPlayer, Hand pHand, BlockRayTraceResult pHit) {
        // Players without field_75099_e always get PASS and change nothing.
        if (!pPlayer.field_71075_bZ.field_75099_e) {
            return ActionResultType.PASS;
        } else {
            if (isCross(pState) || isDot(pState)) {
                // A cross toggles to the default dot and a dot toggles to crossState. Corners,
                // lines and T shapes are left alone.
                BlockState blockstate = isCross(pState) ? this.func_176223_P() : this.crossState;
                // Power and water are carried over so toggling the shape resets neither.
                blockstate = blockstate.func_206870_a(POWER, pState.func_177229_b(POWER)).func_206870_a(WATERLOGGED, pState.func_177229_b(WATERLOGGED));
                // The connections are rebuilt after the toggle. A default dot with no neighbours
                // stays a dot, and crossState with no neighbours stays a cross.
                blockstate = this.getConnectionState(pLevel, blockstate, pPos);
                // If the rebuilt state is the same state, as with a cross linked on all four
                // sides, nothing is written and PASS is returned.
                if (blockstate != pState) {
                    // The new state is written with flag 3, and the side-specific calls below
                    // follow only after the write.
                    pLevel.func_180501_a(pPos, blockstate, 3);
                    this.updatesOnShapeChange(pLevel, pPos, pState, blockstate);
                    return ActionResultType.SUCCESS;
                }
            }

            return ActionResultType.PASS;
        }
    }

    /**
     * Only neighbours on sides whose link actually flipped, and that pass func_215686_e, are notified.
     */
    private void updatesOnShapeChange(World pLevel, BlockPos pPos, BlockState pState, BlockState pNewState) {
        for(Direction direction : Direction.Plane.HORIZONTAL) {
            BlockPos blockpos = pPos.func_177972_a(direction);
            if (pState.func_177229_b(PROPERTY_BY_DIRECTION.get(direction)).func_235921_b_() != pNewState.func_177229_b(PROPERTY_BY_DIRECTION.get(direction)).func_235921_b_() && pLevel.func_180495_p(blockpos).func_215686_e(pLevel, blockpos)) {
                // The neighbour is passed the new block and the direction pointing back at this
                // wire.
                pLevel.func_175695_a(blockpos, pNewState.func_177230_c(), direction.func_176734_d());
            }
        }

    }
}
