// Stand-in for Minecraft 1.16.5: places its floor block, or its wall block on the side of a block.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.Direction;

public class WallOrFloorItem extends BlockItem {
    protected final Block field_195947_a;

    public WallOrFloorItem(Block floorBlock, Block wallBlock, Item.Properties properties) {
        super(floorBlock, properties);
        this.field_195947_a = wallBlock;
    }

    @Nullable
    @Override
    protected BlockState func_195945_b(BlockItemUseContext context) {
        BlockState wallState = this.field_195947_a.func_196258_a(context);
        for (Direction direction : context.func_196009_e()) {
            if (direction != Direction.UP) {
                BlockState state = direction == Direction.DOWN ? this.func_179223_d().func_196258_a(context) : wallState;
                // Returns the first valid state without the game's further check that no entity is
                // in the way.
                if (state != null && state.func_196955_c(context.func_195991_k(), context.func_195995_a())) return state;
            }
        }
        return null;
    }
}
