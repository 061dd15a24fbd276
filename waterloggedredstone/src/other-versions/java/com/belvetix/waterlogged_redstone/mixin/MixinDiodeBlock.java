/*
 * Makes a diode block's rear input and side inputs count the waterlogged wire block from BlockInit
 * as a signal source. Both injected handlers run at the head of the target method, cancel it and
 * supply the whole result, so the vanilla body never runs. The rear reading takes the larger of
 * the neighbour's signal and a wire's POWER, while the side reading only considers states accepted
 * by m_6137_.
 */
package com.belvetix.waterlogged_redstone.mixin;

import com.belvetix.waterlogged_redstone.common.blocks.RedStoneWireBlock;
import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedRedstoneWire;
import com.belvetix.waterlogged_redstone.core.init.BlockInit;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DiodeBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(DiodeBlock.class)
@Deprecated
public abstract class MixinDiodeBlock {

    /**
     * Shadowed so the side-input handler reuses the diode's own test for which neighbouring states
     * count as side inputs.
     */
    @Shadow
    abstract protected boolean m_6137_(BlockState pState);

    @Inject(at = @At("HEAD"),
            method = "getInputSignal",
            cancellable = true
    )
    protected void getInputSignal(Level pLevel, BlockPos pPos, BlockState pState, CallbackInfoReturnable<Integer> callback) {
        // After cancelling, every branch below must set a return value, and each one does.
        callback.cancel();
        Direction direction = pState.m_61143_(HorizontalDirectionalBlock.f_54117_);
        BlockPos blockpos = pPos.m_142300_(direction);
        int i = pLevel.m_46681_(blockpos, direction);
        // At 15 or more the neighbour's block state is never read.
        if (i >= 15) {
            callback.setReturnValue(i);
        } else {
            BlockState blockstate = pLevel.m_8055_(blockpos);
            // Waterlogged wire feeds its own power level like vanilla wire does
            if(blockstate.m_60713_(BlockInit.WATERLOGGED_REDSTONE_WIRE.get())) {
                // Example: a neighbour signal of 3 beside waterlogged wire with POWER 7 yields 7,
                // and with POWER 0 it yields 3.
                callback.setReturnValue(Math.max(i, blockstate.m_60713_(BlockInit.WATERLOGGED_REDSTONE_WIRE.get()) ? blockstate.m_61143_(WaterloggedRedstoneWire.POWER) : 0));
            } else {
                // A block that is neither waterlogged wire nor Blocks.f_50088_ adds 0, so i alone
                // is returned.
                callback.setReturnValue(Math.max(i, blockstate.m_60713_(Blocks.f_50088_) ? blockstate.m_61143_(RedStoneWireBlock.POWER) : 0));
            }
        }
    }

    @Inject(
            at = @At("HEAD"),
            method = "getAlternateSignalAt",
            cancellable = true
    )
    protected void getAlternateSignalAt(LevelReader pLevel, BlockPos pPos, Direction pSide, CallbackInfoReturnable<Integer> callback) {
        callback.cancel();
        BlockState blockstate = pLevel.m_8055_(pPos);
        // States rejected by m_6137_ give 0 whatever signal they carry.
        if (m_6137_(blockstate)) {
            // Blocks.f_50330_ counts as full strength 15.
            if (blockstate.m_60713_(Blocks.f_50330_)) {
                callback.setReturnValue(15);
            } else {
                if(blockstate.m_60713_(BlockInit.WATERLOGGED_REDSTONE_WIRE.get())) {
                    // Waterlogged wire reports its POWER directly instead of querying the level.
                    callback.setReturnValue(blockstate.m_60713_(BlockInit.WATERLOGGED_REDSTONE_WIRE.get()) ? blockstate.m_61143_(WaterloggedRedstoneWire.POWER) : pLevel.m_46852_(pPos, pSide));
                } else {
                    // Other accepted states fall back to m_46852_ for this position and side.
                    callback.setReturnValue(blockstate.m_60713_(Blocks.f_50088_) ? blockstate.m_61143_(RedStoneWireBlock.POWER) : pLevel.m_46852_(pPos, pSide));
                }
            }
        } else {
            callback.setReturnValue(0);
        }
    }
}
