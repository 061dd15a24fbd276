// Stand-in for Minecraft 1.16.5: the vanilla redstone torch on a wall; FACING points away from
// the wall it hangs on.
package net.minecraft.block;

import javax.annotation.Nullable;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

/**
 * Vanilla also takes this block's shape, rotation and mirroring from the plain wall torch and
 * gives off particles; this stub overrides none of those.
 */
public class RedstoneWallTorchBlock extends RedstoneTorchBlock {
    public static final DirectionProperty field_196530_b = HorizontalBlock.field_185512_D;
    public static final BooleanProperty field_196531_c = RedstoneTorchBlock.field_196528_a;

    protected RedstoneWallTorchBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_196530_b, Direction.NORTH).func_206870_a(field_196531_c, true));
    }

    /** Hangs as the plain wall torch does. */
    @Override
    public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
        return Blocks.field_196591_bQ.func_196260_a(state, world, pos);
    }

    /** Takes its facing from the plain wall torch's placement. */
    @Nullable
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        BlockState wall = Blocks.field_196591_bQ.func_196258_a(context);
        return wall == null ? null : this.func_176223_P().func_206870_a(field_196530_b, wall.func_177229_b(field_196530_b));
    }

    @Override
    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
        return Blocks.field_196591_bQ.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
    }

    @Override
    protected boolean func_176597_g(World world, BlockPos pos, BlockState state) {
        Direction away = state.func_177229_b(field_196530_b).func_176734_d();
        return world.func_175709_b(pos.func_177972_a(away), away);
    }

    @Override
    public int func_180656_a(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
        return state.func_177229_b(field_196531_c) && state.func_177229_b(field_196530_b) != side ? 15 : 0;
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { builder.func_206894_a(field_196530_b, field_196531_c); }
}
