// Stand-in for Minecraft 1.16.5: the vanilla lever.
package net.minecraft.block;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.AttachFace;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class LeverBlock extends HorizontalFaceBlock {
    public static final BooleanProperty field_208194_u = BlockStateProperties.field_208194_u;
    private static final VoxelShape SHAPE = Block.func_208617_a(5.0D, 0.0D, 4.0D, 11.0D, 6.0D, 12.0D);

    public LeverBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_185512_D, Direction.NORTH)
                .func_206870_a(field_208194_u, false).func_206870_a(field_196366_M, AttachFace.WALL));
    }

    /**
     * Returns one fixed box for every face and facing in this stub, unlike the game, which picks
     * the shape from the lever's attach face and direction.
     */
    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) { return SHAPE; }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        // On the client this stub only returns SUCCESS, unlike the game, which also flips the
        // state locally and spawns redstone particles when the lever turns on.
        if (world.field_72995_K) {
            return ActionResultType.SUCCESS;
        }
        BlockState toggled = this.func_226939_d_(state, world, pos);
        world.func_184133_a(null, pos, SoundEvents.field_187750_dc, SoundCategory.BLOCKS, 0.3F, toggled.func_177229_b(field_208194_u) ? 0.6F : 0.5F);
        return ActionResultType.CONSUME;
    }

    public BlockState func_226939_d_(BlockState state, World world, BlockPos pos) {
        state = state.func_235896_a_(field_208194_u);
        world.func_180501_a(pos, state, 3);
        this.updateNeighbors(state, world, pos);
        return state;
    }

    @Override
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
        if (!isMoving && !state.func_203425_a(newState.func_177230_c())) {
            if (state.func_177229_b(field_208194_u)) this.updateNeighbors(state, world, pos);
            super.func_196243_a(state, world, pos, newState, isMoving);
        }
    }

    @Override
    public int func_180656_a(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
        return state.func_177229_b(field_208194_u) ? 15 : 0;
    }

    @Override
    public int func_176211_b(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
        return state.func_177229_b(field_208194_u) && func_196365_i(state) == side ? 15 : 0;
    }

    @Override
    public boolean func_149744_f(BlockState state) { return true; }

    private void updateNeighbors(BlockState state, World world, BlockPos pos) {
        world.func_195593_d(pos, this);
        world.func_195593_d(pos.func_177972_a(func_196365_i(state).func_176734_d()), this);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_196366_M, field_185512_D, field_208194_u);
    }
}
