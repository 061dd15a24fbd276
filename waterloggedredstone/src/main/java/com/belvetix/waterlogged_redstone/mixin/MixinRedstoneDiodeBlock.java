/*
 * Replaces two signal-reading methods of RedstoneDiodeBlock so that diodes also take power from
 * the mod's waterlogged redstone wire, reading its WaterloggedRedstoneWire.POWER value. Both
 * handlers inject at the head, cancel the target and set their own return value, so the original
 * bodies never run. Blocks matching Blocks.field_150488_af keep being read through
 * RedstoneWireBlock.field_176351_O.
 */
package com.belvetix.waterlogged_redstone.mixin;

import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedRedstoneWire;
import com.belvetix.waterlogged_redstone.core.init.BlockInit;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.RedstoneDiodeBlock;
import net.minecraft.block.RedstoneWireBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(RedstoneDiodeBlock.class)
public abstract class MixinRedstoneDiodeBlock {
    /**
     * Bound to the target class's own method; getAlternateSignalAt uses it as a gate, and a side
     * it rejects contributes 0.
     */
    @Shadow protected abstract boolean func_185545_A(BlockState state);

    /**
     * With remap = false the target is matched by this exact method name at runtime.
     */
    @Inject(at = @At("HEAD"), method = "func_176397_f", cancellable = true, remap = false)
    private void getInputSignal(World world, BlockPos pos, BlockState state, CallbackInfoReturnable<Integer> callback) {
        // Cancelling first means callers receive only the value set below.
        callback.cancel();
        Direction direction = state.func_177229_b(HorizontalBlock.field_185512_D);
        BlockPos blockpos = pos.func_177972_a(direction);
        int i = world.func_175651_c(blockpos, direction);
        // At 15 or above the neighbour's state is never read: i = 15 returns 15 directly.
        if (i >= 15) {
            callback.setReturnValue(i);
        } else {
            BlockState blockstate = world.func_180495_p(blockpos);
            // Below 15 a waterlogged wire can raise the result: i = 3 beside a wire with POWER 9
            // returns 9.
            if (blockstate.func_203425_a(BlockInit.WATERLOGGED_REDSTONE_WIRE.get())) {
                callback.setReturnValue(Math.max(i, blockstate.func_177229_b(WaterloggedRedstoneWire.POWER)));
            } else {
                // Any other block adds its field_176351_O value only when it matches
                // Blocks.field_150488_af; otherwise i stands alone.
                callback.setReturnValue(Math.max(i, blockstate.func_203425_a(Blocks.field_150488_af) ? blockstate.func_177229_b(RedstoneWireBlock.field_176351_O) : 0));
            }
        }
    }

    @Inject(at = @At("HEAD"), method = "func_176401_c", cancellable = true, remap = false)
    private void getAlternateSignalAt(IWorldReader reader, BlockPos pos, Direction direction, CallbackInfoReturnable<Integer> callback) {
        callback.cancel();
        BlockState blockstate = reader.func_180495_p(pos);
        if (this.func_185545_A(blockstate)) {
            // A state matching Blocks.field_150451_bX gives 15 without reading any property.
            if (blockstate.func_203425_a(Blocks.field_150451_bX)) {
                callback.setReturnValue(15);
            } else {
                // Waterlogged wire is tested before Blocks.field_150488_af and returns its POWER
                // value as is.
                if (blockstate.func_203425_a(BlockInit.WATERLOGGED_REDSTONE_WIRE.get())) {
                    callback.setReturnValue(blockstate.func_177229_b(WaterloggedRedstoneWire.POWER));
                } else {
                    // Any other accepted block falls back to reader.func_175627_a for the given
                    // direction.
                    callback.setReturnValue(blockstate.func_203425_a(Blocks.field_150488_af) ? blockstate.func_177229_b(RedstoneWireBlock.field_176351_O) : reader.func_175627_a(pos, direction));
                }
            }
        } else {
            callback.setReturnValue(0);
        }
    }
}
