// Stand-in for Minecraft 1.16.5.
package net.minecraft.world;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

public interface IWorldReader extends IBlockDisplayReader {
    boolean func_201670_d();

    /** The strong power the block at pos gives towards the block on its side opposite to side. */
    default int func_175627_a(BlockPos pos, Direction side) { return func_180495_p(pos).func_185893_b(this, pos, side); }
}
