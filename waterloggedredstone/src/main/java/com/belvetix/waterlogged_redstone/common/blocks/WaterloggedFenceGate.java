/*
 * A fence gate that can hold water: it adds a waterlogged flag to the gate's own state properties,
 * reports still water as its fluid while that flag is set, and schedules water ticks on neighbour
 * updates. Placement works out facing, powered and open state and wall fitting from the
 * surrounding blocks, and takes the flag from the fluid already at the target position.
 */
package com.belvetix.waterlogged_redstone.common.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class WaterloggedFenceGate extends FenceGateBlock implements IWaterLoggable {
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

	public WaterloggedFenceGate(AbstractBlock.Properties properties) {
		super(properties);
		// Every property registered in func_206840_a needs a default here, so the default state
		// starts closed, unpowered, not in a wall and dry.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_176466_a, false)
				.func_206870_a(field_176465_b, false).func_206870_a(field_176467_M, false)
				.func_206870_a(WATERLOGGED, false));
	}

	/**
	 * A block counts as a wall when it carries the walls block tag.
	 */
	private boolean isWall(BlockState state) {
		return state.func_177230_c().func_203417_a(BlockTags.field_219757_z);
	}

	@Override
	public FluidState func_204507_t(BlockState state) {
		// Reporting still water keeps the held water from being treated as a flowing source.
		return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false)
				: super.func_204507_t(state);
	}

	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
		// Held water is scheduled to flow, so it spreads when a neighbour leaves room for it.
		if (state.func_177229_b(WATERLOGGED)) {
			world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
		}
		return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		// The fluid is read before the gate replaces it, so placing into water gives a waterlogged
		// gate.
		FluidState fluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());

		World world = context.func_195991_k();
		BlockPos blockpos = context.func_195995_a();
		// A powered position makes the new gate both powered and open.
		boolean flag = world.func_175640_z(blockpos);
		Direction direction = context.func_195992_f();
		Direction.Axis direction$axis = direction.func_176740_k();
		// Walls are checked on the two sides across the gate's facing axis: a gate facing along Z
		// looks west and east, one facing along X looks north and south.
		boolean flag1 = direction$axis == Direction.Axis.Z
				&& (this.isWall(world.func_180495_p(blockpos.func_177976_e()))
						|| this.isWall(world.func_180495_p(blockpos.func_177974_f())))
				|| direction$axis == Direction.Axis.X
						&& (this.isWall(world.func_180495_p(blockpos.func_177978_c()))
								|| this.isWall(world.func_180495_p(blockpos.func_177968_d())));
		// Only plain water sets the flag; any other fluid leaves it false.
		return this.func_176223_P().func_206870_a(field_185512_D, direction).func_206870_a(field_176466_a, flag)
				.func_206870_a(field_176465_b, flag).func_206870_a(field_176467_M, flag1).func_206870_a(WATERLOGGED,
						fluidstate.func_206886_c() == Fluids.field_204546_a);
	}

	/**
	 * Lists every property, including the added flag, so the state container can hold them all.
	 */
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(new Property[] { field_185512_D, field_176466_a, field_176465_b, field_176467_M,
				WATERLOGGED });
	}
}
