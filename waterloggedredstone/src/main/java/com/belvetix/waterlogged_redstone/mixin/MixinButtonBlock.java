/*
 * Hooks AbstractButtonBlock's state-definition method so that, before its own body runs, the
 * StateContainer.Builder it receives is first given the property held in WATERLOGGED; the original
 * body then goes on unchanged.
 */
package com.belvetix.waterlogged_redstone.mixin;

import net.minecraft.block.Block;
import net.minecraft.block.AbstractButtonBlock;
import net.minecraft.block.BlockState;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.BooleanProperty;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Adds a waterlogged property to the state definition that AbstractButtonBlock builds.
 */
@Mixin(AbstractButtonBlock.class)
public class MixinButtonBlock {

	private static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

	/**
	 * The remap = false setting makes Mixin look up func_206840_a by that exact name. The callback
	 * is marked cancellable but never cancels, so the button's own properties are still added
	 * after WATERLOGGED.
	 */
	@Inject(at = @At("HEAD"), method = "func_206840_a", cancellable = true, remap = false)
	protected void wlrs_button_createBlockStateDefinition(StateContainer.Builder<Block, BlockState> builder, CallbackInfo cbi) {
		builder.func_206894_a(WATERLOGGED);
	}

}
