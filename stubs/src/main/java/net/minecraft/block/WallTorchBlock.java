// Stand-in for Minecraft 1.16.5: the plain torch on a wall; FACING points away from the wall it
// hangs on. Placement tries the faces the player looks at, nearest first.
package net.minecraft.block;

import javax.annotation.Nullable;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;

/**
 * There is no getShape, rotate or mirror override, so a wall torch keeps the upright outline and
 * never turns; vanilla gives each facing its own box against the wall.
 */
public class WallTorchBlock extends TorchBlock {
    public static final DirectionProperty field_196532_a = HorizontalBlock.field_185512_D;

    protected WallTorchBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_196532_a, Direction.NORTH));
    }

    @Override
    public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
        Direction facing = state.func_177229_b(field_196532_a);
        return Block.func_220055_a(world, pos.func_177972_a(facing.func_176734_d()), facing);
    }

    @Nullable
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        for (Direction direction : context.func_196009_e()) {
            if (direction.func_176740_k().func_176722_c()) {
                BlockState state = this.func_176223_P().func_206870_a(field_196532_a, direction.func_176734_d());
                if (state.func_196955_c(context.func_195991_k(), context.func_195995_a())) return state;
            }
        }
        return null;
    }

    @Override
    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
        return facing.func_176734_d() == state.func_177229_b(field_196532_a) && !state.func_196955_c(world, currentPos)
                ? Blocks.field_150350_a.func_176223_P() : state;
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { builder.func_206894_a(field_196532_a); }
}
