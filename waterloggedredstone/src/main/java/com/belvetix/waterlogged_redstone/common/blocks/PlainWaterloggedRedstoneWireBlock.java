/*
 * Adds one boolean state property, WATERLOGGED, to the vanilla redstone wire. The state builder
 * adds it on top of the wire's own properties, and the constructor starts the default state with
 * it false. The fluid method reports water whenever it is true and otherwise defers to the wire,
 * so every other part of the wire's behaviour stays inherited.
 */
package com.belvetix.waterlogged_redstone.common.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.RedstoneWireBlock;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;

/**
 * Waterloggable redstone wire: the vanilla wire with the WATERLOGGED property that the bucket and
 * fluid methods read.
 */
public class PlainWaterloggedRedstoneWireBlock extends RedstoneWireBlock implements IWaterLoggable {
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

	public PlainWaterloggedRedstoneWireBlock(AbstractBlock.Properties properties) {
		super(properties);
		// Only WATERLOGGED is changed on the parent's default state, so the wire's own default
		// values are kept and a newly placed wire starts dry.
		this.func_180632_j(this.func_176223_P().func_206870_a(WATERLOGGED, false));
	}

	@Override
	public FluidState func_204507_t(BlockState state) {
		// Gives the fluid state Fluids.field_204546_a returns for false while waterlogged; a dry
		// wire returns whatever the parent gives.
		return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		// The parent's properties are added first and WATERLOGGED only on top of them; without the
		// super call, the wire states would lose the properties the inherited wire logic reads.
		super.func_206840_a(builder);
		builder.func_206894_a(WATERLOGGED);
	}

}
