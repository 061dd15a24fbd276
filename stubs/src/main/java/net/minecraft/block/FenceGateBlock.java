// Stand-in for Minecraft 1.16.5: the vanilla fence gate (opened by use or by power, lowered in a
// wall).
package net.minecraft.block;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

/**
 * No placement state or collision shape is overridden here, unlike vanilla's gate: a placed
 * vanilla gate takes the placer's facing, current power and in-wall state, and it has no collision
 * when open and a collision 24 pixels high when shut.
 */
public class FenceGateBlock extends HorizontalBlock {
    public static final BooleanProperty field_176466_a = BlockStateProperties.field_208193_t;
    public static final BooleanProperty field_176465_b = BlockStateProperties.field_208194_u;
    public static final BooleanProperty field_176467_M = BlockStateProperties.field_208189_r;
    private static final VoxelShape SHAPE_Z = Block.func_208617_a(0.0D, 0.0D, 6.0D, 16.0D, 16.0D, 10.0D);
    private static final VoxelShape SHAPE_X = Block.func_208617_a(6.0D, 0.0D, 0.0D, 10.0D, 16.0D, 16.0D);

    public FenceGateBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_176466_a, false)
                .func_206870_a(field_176465_b, false).func_206870_a(field_176467_M, false));
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        // IN_WALL is ignored here, while vanilla's gate uses a shape 13 pixels high instead of 16
        // when it is set.
        return state.func_177229_b(field_185512_D).func_176740_k() == Direction.Axis.Z ? SHAPE_Z : SHAPE_X;
    }

    @Override
    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
        if (state.func_177229_b(field_185512_D).func_176746_e().func_176740_k() != facing.func_176740_k()) {
            return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
        }
        boolean inWall = isWall(facingState) || isWall(world.func_180495_p(currentPos.func_177972_a(facing.func_176734_d())));
        return state.func_206870_a(field_176467_M, inWall);
    }

    private static boolean isWall(BlockState state) { return state.func_177230_c().func_203417_a(BlockTags.field_219757_z); }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        if (state.func_177229_b(field_176466_a)) {
            state = state.func_206870_a(field_176466_a, false);
        } else {
            Direction facing = player.func_174811_aO();
            if (state.func_177229_b(field_185512_D) == facing.func_176734_d()) state = state.func_206870_a(field_185512_D, facing);
            state = state.func_206870_a(field_176466_a, true);
        }
        world.func_180501_a(pos, state, 10);
        world.func_217378_a(player, state.func_177229_b(field_176466_a) ? 1008 : 1014, pos, 0);
        return ActionResultType.func_233537_a_(world.field_72995_K);
    }

    @Override
    public void func_220069_a(BlockState state, World world, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        if (!world.field_72995_K) {
            boolean powered = world.func_175640_z(pos);
            if (state.func_177229_b(field_176465_b) != powered) {
                world.func_180501_a(pos, state.func_206870_a(field_176465_b, powered).func_206870_a(field_176466_a, powered), 2);
                if (state.func_177229_b(field_176466_a) != powered) world.func_217378_a(null, powered ? 1008 : 1014, pos, 0);
            }
        }
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_185512_D, field_176466_a, field_176465_b, field_176467_M);
    }
}
