// Stand-in for Minecraft 1.16.5.
package net.minecraft.block;

import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;

public class WoodButtonBlock extends AbstractButtonBlock {
    public WoodButtonBlock(AbstractBlock.Properties properties) { super(true, properties); }

    @Override
    protected SoundEvent func_196369_b(boolean isOn) { return isOn ? SoundEvents.field_187885_gS : SoundEvents.field_187883_gR; }
}
