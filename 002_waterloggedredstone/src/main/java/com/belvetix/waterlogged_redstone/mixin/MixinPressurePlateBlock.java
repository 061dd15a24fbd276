package com.belvetix.waterlogged_redstone.mixin;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Adds a waterlogged property to the state definition that PressurePlateBlock builds.
 */
@Mixin(PressurePlateBlock.class)
public class MixinPressurePlateBlock {

	private static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

	/**
	 * Runs before the original body. cbi is never cancelled, so the original still adds its own
	 * properties after WATERLOGGED, including the powered value.
	 */
	@Inject(at = @At("HEAD"), method = "createBlockStateDefinition", cancellable = true)
	protected void wlrs_pressure_plate_createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder, CallbackInfo cbi) {
		builder.m_61104_(WATERLOGGED);
	}

}
