// Stand-in for Minecraft 1.16.5: a block reader that also knows light.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface IBlockDisplayReader extends IBlockReader {
    int func_226658_a_(LightType type, BlockPos pos);
}
