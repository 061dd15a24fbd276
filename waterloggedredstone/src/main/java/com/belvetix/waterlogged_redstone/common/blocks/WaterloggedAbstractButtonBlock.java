/*
 * Implements a waterloggable button whose state has exactly four properties: two inherited fields
 * plus POWERED and WATERLOGGED. Subclasses choose the wooden flag and the sounds. A player's use
 * or, for a wooden button, an arrow inside its box goes through press, which powers it, notifies
 * neighbours and schedules a tick. That tick releases the button unless a wooden one still holds
 * an arrow, in which case it schedules another. While pressed, it gives weak power 15 on every
 * side and strong power 15 only on one side. Placement reads the water at the target, and
 * neighbour updates keep held water flowing.
 */
package com.belvetix.waterlogged_redstone.common.blocks;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalFaceBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.AttachFace;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * Button on a floor, wall or ceiling that can hold water. A press lasts 20 ticks, or 30 for a
 * wooden button, which is also pressed, and stays pressed, while an arrow is inside its shape.
 */
public abstract class WaterloggedAbstractButtonBlock extends HorizontalFaceBlock implements IWaterLoggable {
    public static final BooleanProperty POWERED = BlockStateProperties.field_208194_u;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
    /**
     * Set by the subclass. True gives a 30-tick press and lets arrows press the button and keep it
     * pressed. False gives a 20-tick press that arrows never trigger.
     */
    private final boolean wooden;

    protected WaterloggedAbstractButtonBlock(boolean wooden, AbstractBlock.Properties properties) {
        super(properties);
        this.wooden = wooden;
        // Default state: the two inherited properties are set to NORTH and WALL, unpowered and
        // dry. Placement replaces face and facing, and it sets the water flag on whichever state
        // it returns.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_185512_D, Direction.NORTH)
                .func_206870_a(POWERED, false).func_206870_a(field_196366_M, AttachFace.WALL)
                .func_206870_a(WATERLOGGED, false));
    }

    /**
     * The sound for pressing (true) or releasing (false).
     */
    protected abstract SoundEvent getSound(boolean isOn);

    private int getPressDuration() {
        return this.wooden ? 30 : 20;
    }

    /**
     * A 6 by 4 pixel box, 2 pixels deep (1 while pressed), on the surface the button is attached to.
     */
    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        AttachFace face = state.func_177229_b(field_196366_M);
        Direction direction = state.func_177229_b(field_185512_D);
        // A pressed button is half as deep, 1 pixel instead of 2. This also shrinks the box that
        // hasArrow searches while the button is down.
        double depth = state.func_177229_b(POWERED) ? 1.0D : 2.0D;
        if (face != AttachFace.WALL) {
            // On a floor or ceiling the short side lies along the facing's axis.
            double y = face == AttachFace.FLOOR ? 0.0D : 16.0D - depth;
            // Worked example: a pressed ceiling button gives y = 16 - 1 = 15, so the box spans
            // 15..16 against the top face, while a floor button always starts at 0. With an X-axis
            // facing, the box is 4 wide in X and 6 in Z; otherwise it is the reverse.
            return direction.func_176740_k() == Direction.Axis.X
                    ? Block.func_208617_a(6.0D, y, 5.0D, 10.0D, y + depth, 11.0D)
                    : Block.func_208617_a(5.0D, y, 6.0D, 11.0D, y + depth, 10.0D);
        } else if (direction == Direction.EAST) {
            // Each wall box lies against the block side opposite its facing. East gives x
            // 0..depth, west 16-depth..16, south z 0..depth, and north, the fallthrough below, z
            // 16-depth..16.
            return Block.func_208617_a(0.0D, 6.0D, 5.0D, depth, 10.0D, 11.0D);
        } else if (direction == Direction.WEST) {
            return Block.func_208617_a(16.0D - depth, 6.0D, 5.0D, 16.0D, 10.0D, 11.0D);
        } else if (direction == Direction.SOUTH) {
            return Block.func_208617_a(5.0D, 6.0D, 0.0D, 11.0D, 10.0D, depth);
        }
        return Block.func_208617_a(5.0D, 6.0D, 16.0D - depth, 11.0D, 10.0D, 16.0D);
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Like the lever: the first looking direction whose state can stay here wins.
        FluidState fluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());
        // True only when the fluid at the target is Fluids.field_204546_a itself. The flag is
        // applied to whichever state is returned, including the fallback.
        boolean water = fluidstate.func_206886_c() == Fluids.field_204546_a;
        for (Direction direction : context.func_196009_e()) {
            BlockState blockstate;
            // A vertical look direction gives a ceiling button for UP and a floor button for DOWN,
            // turned by the context's func_195992_f. A horizontal one gives a wall button facing
            // opposite the look direction.
            if (direction.func_176740_k() == Direction.Axis.Y) {
                blockstate = this.func_176223_P()
                        .func_206870_a(field_196366_M, direction == Direction.UP ? AttachFace.CEILING : AttachFace.FLOOR)
                        .func_206870_a(field_185512_D, context.func_195992_f());
            } else {
                blockstate = this.func_176223_P()
                        .func_206870_a(field_196366_M, AttachFace.WALL)
                        .func_206870_a(field_185512_D, direction.func_176734_d());
            }
            // Candidates are tried in the order the context lists directions, and the first that
            // passes this check wins.
            if (blockstate.func_196955_c(context.func_195991_k(), context.func_195995_a())) {
                return blockstate.func_206870_a(WATERLOGGED, water);
            }
        }
        // Reached only when no candidate passed the check. It gives the default north-facing wall
        // state with the water flag.
        return this.func_176223_P().func_206870_a(WATERLOGGED, water);
    }

    @Override
    public FluidState func_204507_t(BlockState state) {
        return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }

    @Override
    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
        // Held water is scheduled to flow, so it spreads when a neighbour leaves room for it.
        if (state.func_177229_b(WATERLOGGED)) {
            world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
        }
        return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        // An already pressed button consumes the click without pressing again, so repeated use
        // cannot restart or extend the timer.
        if (state.func_177229_b(POWERED)) {
            return ActionResultType.CONSUME;
        }
        this.press(state, world, pos);
        // The sound is played after the state change, with the player passed in and pitch 0.6.
        // Release uses a null player and pitch 0.5.
        world.func_184133_a(player, pos, this.getSound(true), SoundCategory.BLOCKS, 0.3F, 0.6F);
        return ActionResultType.func_233537_a_(world.field_72995_K);
    }

    /**
     * Shared by player use and arrow contact. The old state is passed to updateNeighbours, which
     * only reads face and facing, and those match the new state. The tick scheduled here, after 20
     * or 30 ticks, is the only thing that releases the button.
     */
    private void press(BlockState state, World world, BlockPos pos) {
        world.func_180501_a(pos, state.func_206870_a(POWERED, true), 3);
        this.updateNeighbours(state, world, pos);
        world.func_205220_G_().func_205360_a(pos, this, this.getPressDuration());
    }

    @Override
    public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        // A tick that reaches an unpowered button does nothing and schedules nothing.
        if (!state.func_177229_b(POWERED)) {
            return;
        }
        if (this.wooden && this.hasArrow(state, world, pos)) {
            // An arrow still in the shape keeps a wooden button pressed for another period.
            world.func_205220_G_().func_205360_a(pos, this, this.getPressDuration());
            // Example: an arrow that stays in a wooden button pressed at tick 0 triggers checks at
            // 30, 60 and so on, until a check finds no arrow.
            return;
        }
        // Release mirrors press: the state is written first, then both neighbour sets are
        // notified, so they read the button as unpowered.
        world.func_180501_a(pos, state.func_206870_a(POWERED, false), 3);
        this.updateNeighbours(state, world, pos);
        world.func_184133_a(null, pos, this.getSound(false), SoundCategory.BLOCKS, 0.3F, 0.5F);
    }

    @Override
    public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
        // Every condition must hold: server side, a wooden button, not yet pressed, the touching
        // entity an arrow, and an arrow inside the button's own box. An arrow touching the block
        // outside that box presses nothing.
        if (!world.field_72995_K && this.wooden && !state.func_177229_b(POWERED) && entity instanceof AbstractArrowEntity
                && this.hasArrow(state, world, pos)) {
            this.press(state, world, pos);
            world.func_184133_a(null, pos, this.getSound(true), SoundCategory.BLOCKS, 0.3F, 0.6F);
        }
    }

    /**
     * Whether an arrow is inside the button's shape (a single box) as it is in this state.
     */
    private boolean hasArrow(BlockState state, World world, BlockPos pos) {
        VoxelShape shape = state.func_196954_c(world, pos);
        // Only the first box of the shape is used, offset to the world position. This is enough
        // because every shape above is one box. The pressed state gives the thinner 1-pixel box,
        // so a held button searches only that box.
        return !world.func_217357_a(AbstractArrowEntity.class, shape.func_197756_d().get(0).func_186670_a(pos)).isEmpty();
    }

    /**
     * Notifies the button's own neighbours and those of the block it hangs on.
     */
    private void updateNeighbours(BlockState state, World world, BlockPos pos) {
        world.func_195593_d(pos, this);
        // The second position is one step from pos against func_196365_i(state), the same
        // direction the strong-power method compares the side with. Notifying there lets the block
        // that receives the strong power pass the change on.
        world.func_195593_d(pos.func_177972_a(func_196365_i(state).func_176734_d()), this);
    }

    @Override
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
        // Nothing runs when the button is being moved or the new state passes func_203425_a for
        // the new state's block. In those cases the parent's removal logic is skipped too.
        if (!isMoving && !state.func_203425_a(newState.func_177230_c())) {
            if (state.func_177229_b(POWERED)) {
                // A pressed button that is removed notifies both neighbour sets, so the power it
                // was giving is taken away from them.
                this.updateNeighbours(state, world, pos);
            }
            super.func_196243_a(state, world, pos, newState, isMoving);
        }
    }

    @Override
    public int func_180656_a(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
        // The weak power level takes only two values: 15 on every side while pressed, 0 otherwise.
        return state.func_177229_b(POWERED) ? 15 : 0;
    }

    /**
     * Strong power goes only into the block the button is attached to.
     */
    @Override
    public int func_176211_b(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
        // Example: a pressed button gives 15 only when side equals func_196365_i(state), and 0 on
        // the other five sides; an unpowered one gives 0 everywhere.
        return state.func_177229_b(POWERED) && func_196365_i(state) == side ? 15 : 0;
    }

    @Override
    public boolean func_149744_f(BlockState state) {
        return true;
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // The parent's builder is not called, so these four are exactly the properties of each
        // state. The constructor's default state sets all four.
        builder.func_206894_a(field_185512_D, POWERED, field_196366_M, WATERLOGGED);
    }
}
