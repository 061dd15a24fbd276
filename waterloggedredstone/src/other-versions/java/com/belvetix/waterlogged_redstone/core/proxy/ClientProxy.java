/*
 * Client proxy whose init gives the client's BlockColors a color function for the waterlogged
 * redstone wire.
 */
package com.belvetix.waterlogged_redstone.core.proxy;

import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedRedstoneWire;
import com.belvetix.waterlogged_redstone.core.init.BlockInit;

import net.minecraft.client.Minecraft;
import net.minecraft.client.color.block.BlockColors;

public class ClientProxy extends CommonProxy{

    public ClientProxy() {}

    @Override
    public void init() {
        BlockColors blockColors = Minecraft.m_91087_().m_91298_();
        blockColors.m_92589_((state, reader, pos, color) -> {
            // The reader, position and tint index are ignored, so the color depends only on POWER;
            // the get() call needs the wire block to be registered before init runs.
            return WaterloggedRedstoneWire.getColorForPower(state.m_61143_(WaterloggedRedstoneWire.POWER));
        }, BlockInit.WATERLOGGED_REDSTONE_WIRE.get());
    }

}
