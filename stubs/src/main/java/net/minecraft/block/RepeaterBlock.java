// Stand-in for Minecraft 1.16.5: the vanilla repeater.
package net.minecraft.block;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

/**
 * Vanilla also gives off redstone dust particles while powered; this stub shows none.
 */
public class RepeaterBlock extends RedstoneDiodeBlock {
    public static final BooleanProperty field_196573_y = BlockStateProperties.field_208191_r;
    public static final IntegerProperty field_196572_b = BlockStateProperties.field_208126_aa;

    public RepeaterBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_185512_D, Direction.NORTH).func_206870_a(field_196572_b, 1)
                .func_206870_a(field_196573_y, false).func_206870_a(field_196348_c, false));
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        if (!player.field_71075_bZ.field_75099_e) return ActionResultType.PASS;
        world.func_180501_a(pos, state.func_235896_a_(field_196572_b), 3);
        return ActionResultType.func_233537_a_(world.field_72995_K);
    }

    @Override
    protected int func_196346_i(BlockState state) { return state.func_177229_b(field_196572_b) * 2; }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        BlockState state = super.func_196258_a(context);
        return state.func_206870_a(field_196573_y, this.func_176405_b(context.func_195991_k(), context.func_195995_a(), state));
    }

    @Override
    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
        return !world.func_201670_d() && facing.func_176740_k() != state.func_177229_b(field_185512_D).func_176740_k()
                ? state.func_206870_a(field_196573_y, this.func_176405_b(world, currentPos, state))
                : super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
    }

    @Override
    public boolean func_176405_b(IWorldReader world, BlockPos pos, BlockState state) { return this.func_176407_c(world, pos, state) > 0; }

    @Override
    protected boolean func_185545_A(BlockState state) { return func_185546_B(state); }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_185512_D, field_196572_b, field_196573_y, field_196348_c);
    }
}
