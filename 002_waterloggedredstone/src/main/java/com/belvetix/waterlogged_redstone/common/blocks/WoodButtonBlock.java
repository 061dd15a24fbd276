package com.belvetix.waterlogged_redstone.common.blocks;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class WoodButtonBlock extends WaterloggedAbstractButtonBlock {
    public WoodButtonBlock(BlockBehaviour.Properties properties) {
        // Passes true where the stone button passes false. WaterloggedAbstractButtonBlock decides
        // what the flag changes.
        super(true, properties);
    }

    @Override
    protected SoundEvent getSound(boolean pressed) {
        return pressed ? SoundEvents.f_12632_ : SoundEvents.f_12631_;
    }
}
