/*
 * Client-side setup that tints the waterlogged redstone wire by its power level, so each block
 * state's POWER value decides its rendered color.
 */
package com.belvetix.waterlogged_redstone.core.proxy;

import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedRedstoneWire;
import com.belvetix.waterlogged_redstone.core.init.BlockInit;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.color.BlockColors;

public class ClientProxy extends CommonProxy
{
    @Override
    public void init()
    {
        BlockColors blockColors = Minecraft.func_71410_x().func_184125_al();

        // Only the state is used: reader, pos and the color index are ignored.
        blockColors.func_186722_a((state, reader, pos, color) -> {
            return WaterloggedRedstoneWire.getColorForPower(state.func_177229_b(WaterloggedRedstoneWire.POWER));
        }, BlockInit.WATERLOGGED_REDSTONE_WIRE.get());
    }
}
