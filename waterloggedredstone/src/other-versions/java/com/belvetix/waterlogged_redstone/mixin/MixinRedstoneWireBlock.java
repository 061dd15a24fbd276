/*
 * Widens RedstoneWireBlock's canConnectTo so the mod's waterlogged wire and waterlogged repeater
 * count as connectable. A value is set only for those two blocks; for any other state the handler
 * returns without one, and the original method runs unchanged.
 */
package com.belvetix.waterlogged_redstone.mixin;

import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedRepeater;
import com.belvetix.waterlogged_redstone.core.init.BlockInit;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.RedstoneWireBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(RedstoneWireBlock.class)
public class MixinRedstoneWireBlock {
    /**
     * The target is static, so the handler is static too.
     */
    @Inject(at = @At("HEAD"), method = "canConnectTo", cancellable = true, remap = false)
    private static void canConnectTo(BlockState state, IBlockReader world, BlockPos pos, @Nullable Direction side, CallbackInfoReturnable<Boolean> callback) {
        // Waterlogged wire connects on every side, whatever side is passed.
        if (state.func_203425_a(BlockInit.WATERLOGGED_REDSTONE_WIRE.get())) {
            callback.setReturnValue(true);
        } else if (state.func_203425_a(BlockInit.WATERLOGGED_REPEATER.get())) {
            // The repeater connects only when side equals its field_185512_D value or that value's
            // func_176734_d(); any other side gives false.
            Direction direction = state.func_177229_b(WaterloggedRepeater.field_185512_D);
            callback.setReturnValue(direction == side || direction.func_176734_d() == side);
        }
    }
}
