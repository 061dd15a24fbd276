package com.belvetix.waterlogged_redstone.common.blocks;

import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class OldWaterloggedComparator extends WaterloggedRedstoneDiodeBlock implements SimpleWaterloggedBlock {
    /**
     * Protected, so only this package or subclasses can construct it.
     */
    protected OldWaterloggedComparator(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected int getDelay(BlockState state) {
        // Returns zero for every state, whichever properties the state carries.
        return 0;
    }
}
