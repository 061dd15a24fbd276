/*
 * A redstone wire that can hold water: it re-declares the four side properties and power, adds a
 * waterlogged flag and reports still water while that flag is set. Placement starts from a
 * cross-shaped state, recomputes each side's connection from the neighbouring blocks, and then
 * stretches a lone line so that it runs across the block. The connection helpers chain:
 * getConnectionState calls getMissingConnections, which asks getConnectingSide about each
 * horizontal side, and that in turn relies on canSurviveOn and the inherited canConnectTo.
 */
package com.belvetix.waterlogged_redstone.common.blocks;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Map;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.RedstoneWireBlock;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.RedstoneSide;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class WaterloggedRedstoneWireBlock extends RedstoneWireBlock implements IWaterLoggable {
	public static final EnumProperty<RedstoneSide> NORTH = BlockStateProperties.field_208160_M;
	public static final EnumProperty<RedstoneSide> EAST = BlockStateProperties.field_208159_L;
	public static final EnumProperty<RedstoneSide> SOUTH = BlockStateProperties.field_208161_N;
	public static final EnumProperty<RedstoneSide> WEST = BlockStateProperties.field_208162_O;
	public static final IntegerProperty POWER = BlockStateProperties.field_208136_ak;
	/**
	 * Maps each horizontal direction to its side property so the loop over directions can read and
	 * set sides.
	 */
	public static final Map<Direction, EnumProperty<RedstoneSide>> PROPERTY_BY_DIRECTION = Maps
			.newEnumMap(ImmutableMap.of(Direction.NORTH, NORTH, Direction.EAST, EAST, Direction.SOUTH, SOUTH,
					Direction.WEST, WEST));
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
	/**
	 * The cross state has all four sides connected and is dry; placement passes it in so that the
	 * result is never kept as a dot.
	 */
	private final BlockState crossState;

	public WaterloggedRedstoneWireBlock(AbstractBlock.Properties properties) {
		super(properties);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(NORTH, RedstoneSide.NONE)
				.func_206870_a(EAST, RedstoneSide.NONE).func_206870_a(SOUTH, RedstoneSide.NONE)
				.func_206870_a(WEST, RedstoneSide.NONE).func_206870_a(POWER, 0).func_206870_a(WATERLOGGED, false));
		this.crossState = this.func_176223_P().func_206870_a(NORTH, RedstoneSide.SIDE)
				.func_206870_a(EAST, RedstoneSide.SIDE).func_206870_a(SOUTH, RedstoneSide.SIDE)
				.func_206870_a(WEST, RedstoneSide.SIDE).func_206870_a(WATERLOGGED, false);
	}

	@Override
	public FluidState func_204507_t(BlockState state) {
		return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false)
				: super.func_204507_t(state);
	}

	/**
	 * A state is a dot when none of its four sides is connected.
	 */
	private static boolean isDot(BlockState state) {
		return !state.func_177229_b(NORTH).func_235921_b_() && !state.func_177229_b(SOUTH).func_235921_b_()
				&& !state.func_177229_b(EAST).func_235921_b_() && !state.func_177229_b(WEST).func_235921_b_();
	}

	/**
	 * Only sides that are not already connected are recomputed; since getConnectionState passes a
	 * state with all sides NONE, all four get computed there.
	 */
	private BlockState getMissingConnections(IBlockReader world, BlockState state, BlockPos pos) {
		// Checked once here because wire can run up a neighbour's face only when the block above
		// this wire is not a normal cube.
		boolean flag = !world.func_180495_p(pos.func_177984_a()).func_215686_e(world, pos);

		for (Direction direction : Direction.Plane.HORIZONTAL) {
			if (!state.func_177229_b(PROPERTY_BY_DIRECTION.get(direction)).func_235921_b_()) {
				RedstoneSide redstoneside = this.getConnectingSide(world, pos, direction, flag);
				state = state.func_206870_a(PROPERTY_BY_DIRECTION.get(direction), redstoneside);
			}
		}

		return state;
	}

	private RedstoneSide getConnectingSide(IBlockReader world, BlockPos pos, Direction direction,
			boolean aboveNotSolid) {
		BlockPos blockpos = pos.func_177972_a(direction);
		BlockState blockstate = world.func_180495_p(blockpos);
		// Climbing: the neighbour must give wire a surface to rest on and the block above it must
		// connect; UP is used only when the neighbour also has a solid face toward this wire.
		if (aboveNotSolid) {
			boolean flag = this.canSurviveOn(world, blockpos, blockstate);
			if (flag && canConnectTo(world.func_180495_p(blockpos.func_177984_a()), world, blockpos.func_177984_a(),
					null)) {
				if (blockstate.func_224755_d(world, blockpos, direction.func_176734_d())) {
					return RedstoneSide.UP;
				}

				return RedstoneSide.SIDE;
			}
		}

		// NONE when the neighbour itself doesn't connect and either it is a normal cube or the
		// block below it doesn't connect; otherwise SIDE. For example, air beside the wire with
		// wire one level below gives SIDE.
		return !canConnectTo(blockstate, world, blockpos, direction) && (blockstate.func_215686_e(world, blockpos)
				|| !canConnectTo(world.func_180495_p(blockpos.func_177977_b()), world, blockpos.func_177977_b(),
						null)) ? RedstoneSide.NONE : RedstoneSide.SIDE;
	}

	private boolean canSurviveOn(IBlockReader world, BlockPos pos, BlockState state) {
		// Wire can sit on a block with a solid top face, or on the one block type named in the
		// second test.
		return state.func_224755_d(world, pos, Direction.UP) || state.func_203425_a(Blocks.field_150438_bZ);
	}

	public BlockState func_196258_a(BlockItemUseContext context) {
		FluidState fluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());
		// The waterlogged flag is set only when the position already holds plain water.
		return this.getConnectionState(context.func_195991_k(), this.crossState, context.func_195995_a())
				.func_206870_a(WATERLOGGED, fluidstate.func_206886_c() == Fluids.field_204546_a);
	}

	private BlockState getConnectionState(IBlockReader world, BlockState state, BlockPos pos) {
		// Remembers whether the incoming state was a dot, since a dot stays a dot only if the
		// recomputed state is one too.
		boolean flag = isDot(state);
		// Rebuilt from the default state so that only power carries over and every side is
		// recomputed.
		state = this.getMissingConnections(world, this.func_176223_P().func_206870_a(POWER, state.func_177229_b(POWER)),
				pos);
		if (flag && isDot(state)) {
			return state;
		} else {
			boolean flag1 = state.func_177229_b(NORTH).func_235921_b_();
			boolean flag2 = state.func_177229_b(SOUTH).func_235921_b_();
			boolean flag3 = state.func_177229_b(EAST).func_235921_b_();
			boolean flag4 = state.func_177229_b(WEST).func_235921_b_();
			// These two flags mark that no side is connected along north–south or along east–west.
			boolean flag5 = !flag1 && !flag2;
			boolean flag6 = !flag3 && !flag4;
			// Stretches a single line across the block. For example, with only east connected,
			// north and south are both off, so west is set to SIDE and the wire runs east to west.
			// With nothing connected, all four sides become SIDE and the result is a cross.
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

	/**
	 * Registers the re-declared sides and power together with the waterlogged flag.
	 */
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(new Property[] { NORTH, EAST, SOUTH, WEST, POWER, WATERLOGGED });
	}
}
