/*
 * Implements an abstract horizontal diode whose POWERED flag follows the signal read from the
 * position it faces (field_185512_D). Neighbour changes go through checkTickOnNeighbor, which
 * queues an update when POWERED and shouldTurnOn disagree. func_225534_a_ then flips POWERED, and
 * func_180656_a emits getOutputSignal toward the facing side while powered. Subclasses supply
 * getDelay and may override isLocked, getOutputSignal and isAlternateInput; func_220082_b and
 * func_196243_a push changes on through updateNeighborsInFront.
 */
package com.belvetix.waterlogged_redstone.common.blocks;

import com.belvetix.waterlogged_redstone.core.init.BlockInit;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.RedstoneWireBlock;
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

public abstract class WaterloggedRedstoneDiodeBlock extends HorizontalBlock {

    /**
     * Box spanning 0 to 16 on both horizontal axes and 0 to 2 vertically, returned by
     * func_220053_a for every state.
     */
    protected static final VoxelShape SHAPE = Block.func_208617_a(0.0,0.0,0.0,16.0,2.0,16.0);
    public static final BooleanProperty POWERED = BlockStateProperties.field_208194_u;

    @Deprecated //For subclasses to use only
    protected WaterloggedRedstoneDiodeBlock(AbstractBlock.Properties properties){
        super(properties);
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context){
        return SHAPE;
    }

    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos){
        return func_220064_c(worldIn, pos.func_177977_b());
    }


    /**
     * Handles a queued update. Powered with no input turns off; unpowered turns on. If the input
     * has already gone, it queues another update at getDelay, so even a short input gives an
     * output pulse, and a later update turns it off. Powered with input still present changes
     * nothing.
     */
    public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random){
        if(!this.isLocked(worldIn, pos, state)){
            boolean flag = state.func_177229_b(POWERED);
            boolean flag1 = this.shouldTurnOn(worldIn, pos, state);
            if (flag && !flag1) {
                worldIn.func_180501_a(pos, state.func_206870_a(POWERED, false), 2);
            } else if (!flag) {
                worldIn.func_180501_a(pos, state.func_206870_a(POWERED, true), 2);
                if (!flag1) {
                    worldIn.func_205220_G_().func_205362_a(pos, this, this.getDelay(state), TickPriority.VERY_HIGH);
                }
            }
        }
    }

    public int func_176211_b(BlockState blockState, IBlockReader blockReader, BlockPos blockPos, Direction direction){
        return blockState.func_185911_a(blockReader, blockPos, direction);
    }

    public int func_180656_a(BlockState blockState, IBlockReader blockReader, BlockPos blockPos, Direction direction){
        // An unpowered diode gives 0 on every side; a powered one gives getOutputSignal only on
        // the side equal to its facing.
        if (!blockState.func_177229_b(POWERED)) {
            return 0;
        } else {
            return blockState.func_177229_b(field_185512_D) == direction ? this.getOutputSignal(blockReader, blockPos, blockState) : 0;
        }
    }

    public void func_220069_a(BlockState blockState, World world, BlockPos blockPos, Block block, BlockPos fromPos, boolean isMoving){
        // While func_196955_c still accepts the position, only the tick check runs. Otherwise
        // func_220059_a gets the tile entity, or null when the state has none, then func_217377_a
        // is called and every Direction neighbour is notified.
        if (blockState.func_196955_c(world, blockPos)) {
            this.checkTickOnNeighbor(world, blockPos, blockState);
        } else {
            TileEntity tileentity = blockState.hasTileEntity() ? world.func_175625_s(blockPos) : null;
            func_220059_a(blockState, world, blockPos, tileentity);
            world.func_217377_a(blockPos, false);

            for(Direction direction : Direction.values()) {
                world.func_195593_d(blockPos.func_177972_a(direction), this);
            }

        }
    }

    protected void checkTickOnNeighbor(World world, BlockPos blockPos, BlockState blockState) {
        if(!this.isLocked(world, blockPos, blockState)) {
            boolean flag = blockState.func_177229_b(POWERED);
            boolean flag1 = this.shouldTurnOn(world, blockPos, blockState);
            // Queues only on a real mismatch and when func_205361_b reports nothing queued for
            // this block, so repeated neighbour updates don't stack updates.
            if (flag != flag1 && !world.func_205220_G_().func_205361_b(blockPos, this)) {
                // Priority: EXTREMELY_HIGH when shouldPrioritize holds, VERY_HIGH when turning off
                // (currently powered), else HIGH when turning on.
                TickPriority tickpriority = TickPriority.HIGH;
                if (this.shouldPrioritize(world, blockPos, blockState)) {
                    tickpriority = TickPriority.EXTREMELY_HIGH;
                } else if (flag) {
                    tickpriority = TickPriority.VERY_HIGH;
                }

                world.func_205220_G_().func_205362_a(blockPos, this, this.getDelay(blockState), tickpriority);
            }

        }
    }

    /**
     * The base class never locks; an override returning true freezes both func_225534_a_ and
     * checkTickOnNeighbor.
     */
    public boolean isLocked(IWorldReader world, BlockPos blockPos, BlockState state){
        return false;
    }

    protected boolean shouldTurnOn(World world, BlockPos blockPos, BlockState blockState){
        return getInputSignal(world, blockPos, blockState) > 0;
    }

    /**
     * Reads func_175651_c at the faced position; 15 or more returns at once. Below that it takes
     * the max with the power of a wire there, either the mod's waterlogged wire (POWER) or
     * Blocks.field_150488_af (field_176351_O). Example: func_175651_c gives 0 and the neighbour is
     * waterlogged wire with POWER 7, so this returns 7 and shouldTurnOn is true.
     */
    protected int getInputSignal(World world, BlockPos blockPos, BlockState state){
        Direction direction = state.func_177229_b(field_185512_D);
        BlockPos blockpos = blockPos.func_177972_a(direction);
        int i = world.func_175651_c(blockpos, direction);
        if (i >= 15) {
            return i;
        } else {
            BlockState blockstate = world.func_180495_p(blockpos);
            if(blockstate.func_203425_a(BlockInit.WATERLOGGED_REDSTONE_WIRE.get())){
                return Math.max(i, blockstate.func_177229_b(WaterloggedRedstoneWire.POWER));
            }
            else{
                return Math.max(i, blockstate.func_203425_a(Blocks.field_150488_af) ? blockstate.func_177229_b(RedstoneWireBlock.field_176351_O) : 0);
            }
        }
    }
    /**
     * Checks the two positions reached by func_176746_e and func_176735_f of the facing and
     * returns the larger reading.
     */
    protected int getAlternateSignal(IWorldReader world, BlockPos blockPos, BlockState state){
        Direction direction = state.func_177229_b(field_185512_D);
        Direction direction1 = direction.func_176746_e();
        Direction direction2 = direction.func_176735_f();
        return Math.max(this.getAlternateSignalAt(world, blockPos.func_177972_a(direction1), direction1), this.getAlternateSignalAt(world, blockPos.func_177972_a(direction2), direction2));

    }

    /**
     * Non-inputs give 0. Blocks.field_150451_bX always counts as 15; either wire type gives its
     * power property; anything else falls back to world.func_175627_a with the given direction.
     */
    protected int getAlternateSignalAt(IWorldReader world, BlockPos blockPos, Direction direction){
        BlockState blockstate = world.func_180495_p(blockPos);
        if (this.isAlternateInput(blockstate)) {
            if (blockstate.func_203425_a(Blocks.field_150451_bX)) {
                return 15;
            } else if (blockstate.func_203425_a(BlockInit.WATERLOGGED_REDSTONE_WIRE.get())) {
                return blockstate.func_177229_b(WaterloggedRedstoneWire.POWER);
            } else {
                return blockstate.func_203425_a(Blocks.field_150488_af) ? blockstate.func_177229_b(RedstoneWireBlock.field_176351_O) : world.func_175627_a(blockPos, direction);
            }
        } else {
            return 0;
        }
    }

    /**
     * True for every state.
     */
    public boolean func_149744_f(BlockState state){
        return true;
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context){
        // Facing comes from func_176734_d of the context's func_195992_f; POWERED keeps its
        // default.
        return this.func_176223_P().func_206870_a(field_185512_D, context.func_195992_f().func_176734_d());
    }

    public void func_180633_a(World world, BlockPos blockPos, BlockState blockState, LivingEntity entity, ItemStack stack){
        // Queues with a fixed delay of 1 rather than getDelay, so a diode placed next to an active
        // input updates on the next tick.
        if(this.shouldTurnOn(world, blockPos, blockState)) {
            world.func_205220_G_().func_205360_a(blockPos, this, 1);
        }
    }

    public void func_220082_b(BlockState blockState, World world, BlockPos blockPos, BlockState newState, boolean isMoving){
        this.updateNeighborsInFront(world, blockPos, blockState);
    }

    @Override
    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
        // Skipped when moving or when the new state is the same block, so a POWERED flip doesn't
        // rerun super or the neighbour update.
        if (!isMoving && !state.func_203425_a(newState.func_177230_c())) {
            super.func_196243_a(state, worldIn, pos, newState, isMoving);
            this.updateNeighborsInFront(worldIn, pos, state);
        }
    }

    /**
     * The Forge notify event fires first; if it is cancelled neither neighbour call runs. The
     * position notified is offset by func_176734_d of the facing, and func_175695_a excludes the
     * facing direction.
     */
    protected void updateNeighborsInFront(World world, BlockPos blockPos, BlockState state) {
        Direction direction = state.func_177229_b(field_185512_D);
        BlockPos blockpos = blockPos.func_177972_a(direction.func_176734_d());
        if (net.minecraftforge.event.ForgeEventFactory.onNeighborNotify(world, blockPos, world.func_180495_p(blockPos), java.util.EnumSet.of(direction.func_176734_d()), false).isCanceled())
            return;
        world.func_190524_a(blockpos, this, blockPos);
        world.func_175695_a(blockpos, this, direction);

    }

    protected boolean isAlternateInput(BlockState state){
        return state.func_185897_m();
    }

    protected int getOutputSignal(IBlockReader blockReader, BlockPos blockPos, BlockState blockState){
        return 15;
    }

    /**
     * Matches only subclasses of this class; vanilla diodes return false.
     */
    public static boolean isDiode(BlockState state){
        return state.func_177230_c() instanceof WaterloggedRedstoneDiodeBlock;
    }

    /**
     * True only when the block at func_176734_d of the facing is one of this mod's diodes and does
     * not face that same direction.
     */
    public boolean shouldPrioritize(IBlockReader blockReader, BlockPos pos, BlockState state) {
        Direction direction = state.func_177229_b(field_185512_D).func_176734_d();
        BlockState blockstate = blockReader.func_180495_p(pos.func_177972_a(direction));
        return isDiode(blockstate) && blockstate.func_177229_b(field_185512_D) != direction;
    }

    /**
     * Delay used for every queued update except the fixed delay of 1 at placement.
     */
    protected abstract int getDelay(BlockState state);
}
