/*
 * Hooks the head of RedstoneWireBlock's canConnectTo to decide the answer for this mod's blocks. A
 * waterlogged wire never gets a connection. A waterlogged repeater connects only when the side
 * lines up with its direction property. For any other state the callback is left untouched, so the
 * original method runs as usual.
 */
package com.belvetix.waterlogged_redstone.mixin;

import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedRedstoneWire;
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
    
    @Inject(
        at = @At("HEAD"),
        method = "canConnectTo",
        cancellable = true,
        remap = false
    )
    private static void canConnectTo(BlockState state, IBlockReader world, BlockPos pos, @Nullable Direction side, CallbackInfoReturnable<Boolean> callback) 
    {
        // wire 
        if (state.func_177230_c() instanceof WaterloggedRedstoneWire) {
            // Setting a return value on this cancellable callback skips the original method body.
            callback.setReturnValue(false);
        }
        //repeater
        else if (state.func_203425_a(BlockInit.WATERLOGGED_REPEATER.get())) 
        {
            Direction direction = state.func_177229_b(WaterloggedRepeater.field_185512_D);
            // True only when side equals the repeater's direction or the func_176734_d value of
            // it; a null side matches neither and gives false.
            callback.setReturnValue(direction == side || direction.func_176734_d() == side);
        }
    }
}
