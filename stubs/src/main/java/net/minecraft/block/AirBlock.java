// Stand-in for Minecraft 1.16.5: air, the state of every empty position.
package net.minecraft.block;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

/**
 * Vanilla also makes air render invisible; this stub does not.
 */
public class AirBlock extends Block {
    public AirBlock(AbstractBlock.Properties properties) { super(properties); }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return VoxelShapes.func_197880_a();
    }
}
