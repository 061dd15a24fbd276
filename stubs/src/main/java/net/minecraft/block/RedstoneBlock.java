// Stand-in for Minecraft 1.16.5: the block of redstone, a power source of 15 on every side.
package net.minecraft.block;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class RedstoneBlock extends Block {
    public RedstoneBlock(AbstractBlock.Properties properties) { super(properties); }

    @Override
    public boolean func_149744_f(BlockState state) { return true; }

    @Override
    public int func_180656_a(BlockState state, IBlockReader world, BlockPos pos, Direction side) { return 15; }
}
