package com.belvetix.waterlogged_redstone.common.blocks;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class StoneButtonBlock extends WaterloggedAbstractButtonBlock {
    public StoneButtonBlock(BlockBehaviour.Properties properties) {
        // Passes false where the wood button passes true. WaterloggedAbstractButtonBlock decides
        // what the flag changes.
        super(false, properties);
    }

    @Override
    protected SoundEvent getSound(boolean pressed) {
        return pressed ? SoundEvents.f_12444_ : SoundEvents.f_12443_;
    }
}
