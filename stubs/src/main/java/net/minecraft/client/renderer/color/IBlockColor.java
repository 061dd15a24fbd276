// Stand-in for Minecraft 1.16.5: gives a block's tint colour.
package net.minecraft.client.renderer.color;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockDisplayReader;

@FunctionalInterface
public interface IBlockColor {
    /** getColor */
    int func_228054_getColor_(BlockState state, @Nullable IBlockDisplayReader reader, @Nullable BlockPos pos, int tintIndex);
}
