// Stand-in for Minecraft 1.16.5: the vanilla diode (repeater and comparator base). FACING points to
// the input; the output goes out of the opposite side. func_176397_f and func_176401_c are what
// the rear and side strengths read (the mod's mixin replaces both).
package net.minecraft.block;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.TickPriority;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.ForgeEventFactory;

public abstract class RedstoneDiodeBlock extends HorizontalBlock {
    protected static final VoxelShape field_196347_b = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 2.0D, 16.0D);
    public static final BooleanProperty field_196348_c = BlockStateProperties.field_208194_u;

    protected RedstoneDiodeBlock(AbstractBlock.Properties properties) { super(properties); }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) { return field_196347_b; }

    @Override
    public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) { return Block.func_220064_c(world, pos.func_177977_b()); }

    @Override
    public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random rand) {
        if (!this.func_176405_b(world, pos, state)) {
            boolean powered = state.func_177229_b(field_196348_c);
            boolean shouldBePowered = this.func_176404_e(world, pos, state);
            if (powered && !shouldBePowered) {
                world.func_180501_a(pos, state.func_206870_a(field_196348_c, false), 2);
            } else if (!powered) {
                world.func_180501_a(pos, state.func_206870_a(field_196348_c, true), 2);
                if (!shouldBePowered) world.func_205220_G_().func_205362_a(pos, this, this.func_196346_i(state), TickPriority.VERY_HIGH);
            }
        }
    }

    @Override
    public int func_176211_b(BlockState state, IBlockReader world, BlockPos pos, Direction side) { return state.func_185911_a(world, pos, side); }

    @Override
    public int func_180656_a(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
        return state.func_177229_b(field_196348_c) && state.func_177229_b(field_185512_D) == side ? this.func_176408_a(world, pos, state) : 0;
    }

    @Override
    public void func_220069_a(BlockState state, World world, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        if (state.func_196955_c(world, pos)) {
            this.func_176398_g(world, pos, state);
        } else {
            TileEntity tileEntity = state.hasTileEntity() ? world.func_175625_s(pos) : null;
            Block.func_220059_a(state, world, pos, tileEntity);
            world.func_217377_a(pos, false);
            for (Direction direction : Direction.values()) world.func_195593_d(pos.func_177972_a(direction), this);
        }
    }

    protected void func_176398_g(World world, BlockPos pos, BlockState state) {
        if (!this.func_176405_b(world, pos, state)) {
            boolean powered = state.func_177229_b(field_196348_c);
            if (powered != this.func_176404_e(world, pos, state) && !world.func_205220_G_().func_205361_b(pos, this)) {
                TickPriority priority = this.func_176402_i(world, pos, state) ? TickPriority.EXTREMELY_HIGH
                        : powered ? TickPriority.VERY_HIGH : TickPriority.HIGH;
                world.func_205220_G_().func_205362_a(pos, this, this.func_196346_i(state), priority);
            }
        }
    }

    public boolean func_176405_b(IWorldReader world, BlockPos pos, BlockState state) { return false; }

    protected boolean func_176404_e(World world, BlockPos pos, BlockState state) { return this.func_176397_f(world, pos, state) > 0; }

    protected int func_176397_f(World world, BlockPos pos, BlockState state) {
        Direction direction = state.func_177229_b(field_185512_D);
        BlockPos input = pos.func_177972_a(direction);
        int power = world.func_175651_c(input, direction);
        if (power >= 15) return power;
        BlockState inputState = world.func_180495_p(input);
        return Math.max(power, inputState.func_203425_a(Blocks.field_150488_af) ? inputState.func_177229_b(RedstoneWireBlock.field_176351_O) : 0);
    }

    protected int func_176407_c(IWorldReader world, BlockPos pos, BlockState state) {
        Direction direction = state.func_177229_b(field_185512_D);
        Direction right = direction.func_176746_e();
        Direction left = direction.func_176735_f();
        return Math.max(this.func_176401_c(world, pos.func_177972_a(right), right), this.func_176401_c(world, pos.func_177972_a(left), left));
    }

    protected int func_176401_c(IWorldReader world, BlockPos pos, Direction side) {
        BlockState state = world.func_180495_p(pos);
        if (!this.func_185545_A(state)) return 0;
        if (state.func_203425_a(Blocks.field_150451_bX)) return 15;
        return state.func_203425_a(Blocks.field_150488_af) ? state.func_177229_b(RedstoneWireBlock.field_176351_O) : world.func_175627_a(pos, side);
    }

    @Override
    public boolean func_149744_f(BlockState state) { return true; }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        return this.func_176223_P().func_206870_a(field_185512_D, context.func_195992_f().func_176734_d());
    }

    @Override
    public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        if (this.func_176404_e(world, pos, state)) world.func_205220_G_().func_205360_a(pos, this, 1);
    }

    @Override
    public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean isMoving) {
        this.func_176400_h(world, pos, state);
    }

    @Override
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
        if (!isMoving && !state.func_203425_a(newState.func_177230_c())) {
            super.func_196243_a(state, world, pos, newState, isMoving);
            this.func_176400_h(world, pos, state);
        }
    }

    protected void func_176400_h(World world, BlockPos pos, BlockState state) {
        Direction direction = state.func_177229_b(field_185512_D);
        BlockPos front = pos.func_177972_a(direction.func_176734_d());
        if (ForgeEventFactory.onNeighborNotify(world, pos, world.func_180495_p(pos), EnumSet.of(direction.func_176734_d()), false).isCanceled()) return;
        world.func_190524_a(front, this, pos);
        world.func_175695_a(front, this, direction);
    }

    protected boolean func_185545_A(BlockState state) { return state.func_185897_m(); }

    protected int func_176408_a(IBlockReader world, BlockPos pos, BlockState state) { return 15; }

    public static boolean func_185546_B(BlockState state) { return state.func_177230_c() instanceof RedstoneDiodeBlock; }

    public boolean func_176402_i(IBlockReader world, BlockPos pos, BlockState state) {
        Direction direction = state.func_177229_b(field_185512_D).func_176734_d();
        BlockState front = world.func_180495_p(pos.func_177972_a(direction));
        return func_185546_B(front) && front.func_177229_b(field_185512_D) != direction;
    }

    protected abstract int func_196346_i(BlockState state);
}
