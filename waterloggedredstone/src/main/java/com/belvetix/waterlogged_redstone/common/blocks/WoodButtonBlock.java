/*
 * Defines a button variant of WaterloggedAbstractButtonBlock that passes true to the parent
 * constructor and chooses between two sound events depending on the pressed flag.
 */
package com.belvetix.waterlogged_redstone.common.blocks;

import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.block.AbstractBlock;

public class WoodButtonBlock extends WaterloggedAbstractButtonBlock {
    public WoodButtonBlock(AbstractBlock.Properties properties) {
        super(true, properties);
    }

    @Override
    protected SoundEvent getSound(boolean pressed) {
        return pressed ? SoundEvents.field_187885_gS : SoundEvents.field_187883_gR;
    }
}
