/*
 * Defines a button variant of WaterloggedAbstractButtonBlock that passes false to the parent
 * constructor and chooses between two sound events depending on the pressed flag.
 */
package com.belvetix.waterlogged_redstone.common.blocks;

import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.block.AbstractBlock;

public class StoneButtonBlock extends WaterloggedAbstractButtonBlock {
    public StoneButtonBlock(AbstractBlock.Properties properties) {
        super(false, properties);
    }

    @Override
    protected SoundEvent getSound(boolean pressed) {
        return pressed ? SoundEvents.field_187839_fV : SoundEvents.field_187837_fU;
    }
}
