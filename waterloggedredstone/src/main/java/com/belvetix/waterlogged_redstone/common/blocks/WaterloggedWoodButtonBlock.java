/*
 * Defines a wood waterlogged button that passes true to WaterloggedAbstractButtonBlock and chooses
 * between two wood-button SoundEvents by isOn.
 */
package com.belvetix.waterlogged_redstone.common.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;

public class WaterloggedWoodButtonBlock extends WaterloggedAbstractButtonBlock
{
    public WaterloggedWoodButtonBlock(AbstractBlock.Properties builder)
    {
        super(true, builder);
    }

    @Override
    protected SoundEvent getSound(boolean isOn)
    {
        return isOn ? SoundEvents.field_187885_gS : SoundEvents.field_187883_gR;
    }
}
