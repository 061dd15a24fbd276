/*
 * Defines a waterloggable redstone diode block whose only change from its parent is reporting a
 * delay of zero.
 */
package com.belvetix.waterlogged_redstone.common.blocks;

import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;

public class OldWaterloggedComparator extends WaterloggedRedstoneDiodeBlock implements IWaterLoggable {
    protected OldWaterloggedComparator(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    protected int getDelay(BlockState state) {
        // Zero for every state; the state argument is not read.
        return 0;
    }
}
