// Stand-in for Minecraft 1.16.5: a pressure plate pressed by entities on it, checked again every
// 20 ticks while pressed.
package net.minecraft.block;

import net.minecraft.entity.Entity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import java.util.Random;

public abstract class AbstractPressurePlateBlock extends Block {
    protected static final VoxelShape field_185509_a = Block.func_208617_a(1.0D, 0.0D, 1.0D, 15.0D, 0.5D, 15.0D);
    protected static final VoxelShape field_185510_b = Block.func_208617_a(1.0D, 0.0D, 1.0D, 15.0D, 1.0D, 15.0D);
    protected static final AxisAlignedBB field_185511_c = new AxisAlignedBB(0.125D, 0.0D, 0.125D, 0.875D, 0.25D, 0.875D);

    protected AbstractPressurePlateBlock(AbstractBlock.Properties properties) { super(properties); }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return this.func_176576_e(state) > 0 ? field_185509_a : field_185510_b;
    }

    /**
     * Minecraft also keeps a plate on a block whose top only supports its centre, such as a fence
     * or wall post. Here only a full cube below holds it, because the support check goes through
     * the stub's full-cube face test.
     */
    @Override
    public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
        return Block.func_220064_c(world, pos.func_177977_b());
    }

    @Override
    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
        return facing == Direction.DOWN && !state.func_196955_c(world, currentPos) ? Blocks.field_150350_a.func_176223_P()
                : super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
    }

    @Override
    public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random rand) {
        int strength = this.func_176576_e(state);
        if (strength > 0) this.func_180666_a(world, pos, state, strength);
    }

    @Override
    public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
        if (!world.field_72995_K) {
            int strength = this.func_176576_e(state);
            if (strength == 0) this.func_180666_a(world, pos, state, strength);
        }
    }

    /** Recomputes the strength from the entities on the plate, clicks on a change and rechecks while pressed. */
    protected void func_180666_a(World world, BlockPos pos, BlockState state, int oldStrength) {
        int strength = this.func_180669_e(world, pos);
        boolean wasPressed = oldStrength > 0;
        boolean pressed = strength > 0;
        if (oldStrength != strength) {
            world.func_180501_a(pos, this.func_176575_a(state, strength), 2);
            this.func_176578_d(world, pos);
        }
        if (!pressed && wasPressed) {
            this.func_185508_c(world, pos);
        } else if (pressed && !wasPressed) {
            this.func_185507_b(world, pos);
        }
        if (pressed) world.func_205220_G_().func_205360_a(pos, this, 20);
    }

    protected abstract void func_185507_b(IWorld world, BlockPos pos);

    protected abstract void func_185508_c(IWorld world, BlockPos pos);

    @Override
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
        if (!isMoving && !state.func_203425_a(newState.func_177230_c())) {
            if (this.func_176576_e(state) > 0) this.func_176578_d(world, pos);
            super.func_196243_a(state, world, pos, newState, isMoving);
        }
    }

    protected void func_176578_d(World world, BlockPos pos) {
        world.func_195593_d(pos, this);
        world.func_195593_d(pos.func_177977_b(), this);
    }

    @Override
    public int func_180656_a(BlockState state, IBlockReader world, BlockPos pos, Direction side) { return this.func_176576_e(state); }

    @Override
    public int func_176211_b(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
        return side == Direction.UP ? this.func_176576_e(state) : 0;
    }

    @Override
    public boolean func_149744_f(BlockState state) { return true; }

    protected abstract int func_180669_e(World world, BlockPos pos);

    protected abstract int func_176576_e(BlockState state);

    protected abstract BlockState func_176575_a(BlockState state, int strength);
}
