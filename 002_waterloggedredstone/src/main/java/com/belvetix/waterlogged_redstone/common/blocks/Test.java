package com.belvetix.waterlogged_redstone.common.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.RedstoneWireBlock;

/**
 * Waterloggable redstone wire with no property or override of its own.
 */
public class Test extends RedstoneWireBlock implements IWaterLoggable {

	public Test(AbstractBlock.Properties properties) {
		super(properties);
	}

}
