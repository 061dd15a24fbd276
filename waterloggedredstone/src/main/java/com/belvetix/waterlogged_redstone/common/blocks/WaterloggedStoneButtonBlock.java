/*
 * Defines a stone waterlogged button that passes false to WaterloggedAbstractButtonBlock and
 * chooses between two stone-button SoundEvents by isOn.
 */
package com.belvetix.waterlogged_redstone.common.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;

public class WaterloggedStoneButtonBlock extends WaterloggedAbstractButtonBlock
{
    public WaterloggedStoneButtonBlock(AbstractBlock.Properties propertiesIn)
    {
        super(false, propertiesIn);
    }

    @Override
    protected SoundEvent getSound(boolean isOn)
    {
        return isOn ? SoundEvents.field_187839_fV : SoundEvents.field_187837_fU;
    }
}
