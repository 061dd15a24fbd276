// Stand-in for Minecraft 1.16.5.
package net.minecraft.block;

import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;

public class StoneButtonBlock extends AbstractButtonBlock {
    public StoneButtonBlock(AbstractBlock.Properties properties) { super(false, properties); }

    @Override
    protected SoundEvent func_196369_b(boolean isOn) { return isOn ? SoundEvents.field_187839_fV : SoundEvents.field_187837_fU; }
}
