// Stand-in for Minecraft 1.16.5: the vanilla wire's sides, decided by canConnectTo, and its POWER
// (kept as set: no power is carried along vanilla wire here).
package net.minecraft.block;

import javax.annotation.Nullable;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.RedstoneSide;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;

public class RedstoneWireBlock extends Block {
    public static final EnumProperty<RedstoneSide> field_176348_a = BlockStateProperties.field_208160_M;
    public static final EnumProperty<RedstoneSide> field_176347_b = BlockStateProperties.field_208159_L;
    public static final EnumProperty<RedstoneSide> field_176349_M = BlockStateProperties.field_208161_N;
    public static final EnumProperty<RedstoneSide> field_176350_N = BlockStateProperties.field_208162_O;
    public static final IntegerProperty field_176351_O = BlockStateProperties.field_208136_ak;
    /**
     * One flat full-square outline serves every state; vanilla's outline is a centre dot plus a
     * piece toward each connected side.
     */
    private static final VoxelShape SHAPE = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 1.0D, 16.0D);

    public RedstoneWireBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_176348_a, RedstoneSide.NONE).func_206870_a(field_176347_b, RedstoneSide.NONE)
                .func_206870_a(field_176349_M, RedstoneSide.NONE).func_206870_a(field_176350_N, RedstoneSide.NONE).func_206870_a(field_176351_O, 0));
    }

    private static EnumProperty<RedstoneSide> side(Direction direction) {
        switch (direction) {
            case NORTH: return field_176348_a;
            case EAST: return field_176347_b;
            case SOUTH: return field_176349_M;
            default: return field_176350_N;
        }
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) { return SHAPE; }

    @Override
    public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) { return Block.func_220064_c(world, pos.func_177977_b()); }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Sides with nothing to link to stay NONE, so a lone wire stays a dot; vanilla makes a
        // lone wire a cross and extends a one-sided line across.
        BlockState state = this.func_176223_P();
        for (Direction direction : Direction.Plane.HORIZONTAL) {
            state = state.func_206870_a(side(direction), this.getSide(context.func_195991_k(), context.func_195995_a(), direction));
        }
        return state;
    }

    @Override
    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
        // A change above is ignored, though getSide reads the block above; vanilla recomputes
        // every side then.
        return facing.func_176740_k().func_176722_c() ? state.func_206870_a(side(facing), this.getSide(world, currentPos, facing)) : state;
    }

    private RedstoneSide getSide(IBlockReader world, BlockPos pos, Direction direction) {
        BlockPos neighbour = pos.func_177972_a(direction);
        BlockState state = world.func_180495_p(neighbour);
        if (canConnectTo(state, world, neighbour, direction)) return RedstoneSide.SIDE;
        if (state.func_215686_e(world, neighbour)) {
            boolean openAbove = !world.func_180495_p(pos.func_177984_a()).func_215686_e(world, pos.func_177984_a());
            return openAbove && canConnectTo(world.func_180495_p(neighbour.func_177984_a()), world, neighbour.func_177984_a(), null) ? RedstoneSide.UP : RedstoneSide.NONE;
        }
        return canConnectTo(world.func_180495_p(neighbour.func_177977_b()), world, neighbour.func_177977_b(), null) ? RedstoneSide.SIDE : RedstoneSide.NONE;
    }

    protected static boolean canConnectTo(BlockState state, IBlockReader world, BlockPos pos, @Nullable Direction side) {
        if (state.func_203425_a(Blocks.field_150488_af)) return true;
        if (state.func_203425_a(Blocks.field_196633_cV)) {
            Direction facing = state.func_177229_b(RepeaterBlock.field_185512_D);
            return facing == side || facing.func_176734_d() == side;
        }
        if (state.func_203425_a(Blocks.field_190976_dk)) return side == state.func_177229_b(ObserverBlock.field_176387_N);
        return state.canConnectRedstone(world, pos, side) && side != null;
    }

    @Override
    public boolean func_149744_f(BlockState state) { return true; }

    @Override
    public int func_180656_a(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
        if (side == Direction.DOWN) return 0;
        return side == Direction.UP || state.func_177229_b(side(side.func_176734_d())).func_235921_b_() ? state.func_177229_b(field_176351_O) : 0;
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_176348_a, field_176347_b, field_176349_M, field_176350_N, field_176351_O);
    }
}
