/*
 * A ticking block entity that, on the server and once every 20 game ticks, hands its world,
 * position and current block state to the static updateSignalStrength of the waterlogged daylight
 * detector block it belongs to.
 */
package com.belvetix.waterlogged_redstone.common.blockentity;

import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedDaylightDetectorBlock;
import com.belvetix.waterlogged_redstone.core.init.BlockEntityInit;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;

public class WaterloggedDaylightDetectorTileEntity extends TileEntity implements ITickableTileEntity {
	public WaterloggedDaylightDetectorTileEntity() {
		super(BlockEntityInit.WATERLOGGED_DAYLIGHT_DETECTOR.get());
	}

	public void func_73660_a() {
		// Skips the work when there is no world yet or on the client side, and runs only when game
		// time is a multiple of 20.
		if (this.field_145850_b != null && !this.field_145850_b.field_72995_K && this.field_145850_b.func_82737_E() % 20L == 0L) {
			BlockState blockstate = this.func_195044_w();
			Block block = blockstate.func_177230_c();
			// The state at this position may belong to another block, so the update runs only for
			// the detector.
			if (block instanceof WaterloggedDaylightDetectorBlock) {
				WaterloggedDaylightDetectorBlock.updateSignalStrength(blockstate, this.field_145850_b, this.field_174879_c);
			}
		}
	}

}
