// Stand-in for Minecraft 1.16.5: the vanilla redstone torch. Lit, it powers every side but the
// block it stands on, and strongly powers the block above; it goes out, two ticks later, while
// that block is powered.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class RedstoneTorchBlock extends TorchBlock {
    public static final BooleanProperty field_196528_a = BlockStateProperties.field_208190_q;

    protected RedstoneTorchBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_196528_a, true));
    }

    @Override
    public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean isMoving) {
        for (Direction direction : Direction.values()) world.func_195593_d(pos.func_177972_a(direction), this);
    }

    @Override
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
        if (!isMoving) {
            for (Direction direction : Direction.values()) world.func_195593_d(pos.func_177972_a(direction), this);
        }
        super.func_196243_a(state, world, pos, newState, isMoving);
    }

    @Override
    public int func_180656_a(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
        return state.func_177229_b(field_196528_a) && Direction.UP != side ? 15 : 0;
    }

    @Override
    public int func_176211_b(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
        return side == Direction.DOWN ? state.func_185911_a(world, pos, side) : 0;
    }

    protected boolean func_176597_g(World world, BlockPos pos, BlockState state) {
        return world.func_175709_b(pos.func_177977_b(), Direction.DOWN);
    }

    /**
     * Burnout is not tracked here; vanilla's torch stays unlit once it has toggled eight times
     * within 60 game ticks, and checks again on a tick scheduled 160 ticks later.
     */
    @Override
    public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random rand) {
        boolean off = this.func_176597_g(world, pos, state);
        if (state.func_177229_b(field_196528_a) == off) {
            world.func_180501_a(pos, state.func_206870_a(field_196528_a, !off), 3);
        }
    }

    @Override
    public void func_220069_a(BlockState state, World world, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        if (state.func_177229_b(field_196528_a) == this.func_176597_g(world, pos, state) && !world.func_205220_G_().func_205359_a(pos, this)) {
            world.func_205220_G_().func_205360_a(pos, this, 2);
        }
    }

    @Override
    public boolean func_149744_f(BlockState state) { return true; }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { builder.func_206894_a(field_196528_a); }
}
