/*
 * Redstone comparator block that can also hold water, keeping its output value in a
 * ComparatorTileEntity. func_176397_f finds the input strength, and may look through one block to
 * a single item frame or readable block beyond it. calculateOutputSignal turns that strength into
 * an output according to MODE, and func_176404_e decides the field_196348_c flag. func_176398_g
 * queues a recompute only when something is out of date; func_225534_a_ and player interaction
 * both run refreshOutputState, which stores the output and updates the flag. WATERLOGGED is set on
 * placement, exposed as a fluid state, and makes neighbour updates schedule water.
 */
package com.belvetix.waterlogged_redstone.common.blocks;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.RedstoneDiodeBlock;
import net.minecraft.entity.item.ItemFrameEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.ComparatorMode;
import net.minecraft.tileentity.ComparatorTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.TickPriority;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class WaterloggedComparator extends RedstoneDiodeBlock implements IWaterLoggable {

    public static final EnumProperty<ComparatorMode> MODE = BlockStateProperties.field_208141_ap;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

    public WaterloggedComparator(AbstractBlock.Properties properties) {
        super(properties);
        // Default state: facing NORTH, field_196348_c false, MODE COMPARE and dry. Every property
        // set here has to be one that func_206840_a registers.
        this
                .func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_185512_D, Direction.NORTH)
                        .func_206870_a(field_196348_c, Boolean.valueOf(false)).func_206870_a(MODE, ComparatorMode.COMPARE)
                        .func_206870_a(WATERLOGGED, Boolean.valueOf(false)));
    }

    protected int func_196346_i(BlockState state) {
        return 2;
    }

    /**
     * Always true, so every placed comparator gets a fresh ComparatorTileEntity from
     * createTileEntity to hold its output.
     */
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new ComparatorTileEntity();
    }

    /**
     * Reads the stored output back from the tile entity. A missing tile entity, or one of another
     * type, yields 0.
     */
    protected int func_176408_a(IBlockReader worldIn, BlockPos pos, BlockState state) {
        TileEntity tileentity = worldIn.func_175625_s(pos);
        return tileentity instanceof ComparatorTileEntity
                ? ((ComparatorTileEntity) tileentity).func_145996_a()
                : 0;
    }

    /**
     * In SUBTRACT mode the output is func_176397_f minus func_176407_c, floored at 0: 10 and 4
     * give 6, while 3 and 7 give 0. In COMPARE mode it is func_176397_f unchanged.
     */
    private int calculateOutputSignal(World worldIn, BlockPos pos, BlockState state) {
        return state.func_177229_b(MODE) == ComparatorMode.SUBTRACT ? Math.max(
                this.func_176397_f(worldIn, pos, state) - this.func_176407_c(worldIn, pos, state), 0)
                : this.func_176397_f(worldIn, pos, state);
    }

    /**
     * The flag is off whenever the first value is 0 and on when it exceeds the second. A tie turns
     * it on only in COMPARE mode: 5 against 5 gives true in COMPARE and false in SUBTRACT, which
     * matches SUBTRACT's output of 0.
     */
    protected boolean func_176404_e(World world, BlockPos pos, BlockState state) {
        int i = this.func_176397_f(world, pos, state);
        if (i == 0) {
            return false;
        } else {
            int j = this.func_176407_c(world, pos, state);
            if (i > j) {
                return true;
            } else {
                return i == j && state.func_177229_b(MODE) == ComparatorMode.COMPARE;
            }
        }
    }

    /**
     * Starts from the superclass value, then inspects the block one step along the facing
     * direction. If func_185912_n holds there, that block's func_185888_a replaces the value
     * outright, even when it is lower.
     */
    protected int func_176397_f(World world, BlockPos pos, BlockState state) {
        int strongSignal = super.func_176397_f(world, pos, state);
        Direction direction = state.func_177229_b(field_185512_D);
        BlockPos offSetPos = pos.func_177972_a(direction);
        BlockState offSetState = world.func_180495_p(offSetPos);
        if (offSetState.func_185912_n()) {
            strongSignal = offSetState.func_185888_a(world, offSetPos);
        } else if (strongSignal < 15) {
            if (offSetState.func_215686_e(world, offSetPos)) {
                offSetPos = offSetPos.func_177972_a(direction);
                offSetState = world.func_180495_p(offSetPos);
                ItemFrameEntity itemframeentity = this.getItemFrame(world, direction, offSetPos);
                int j1 = Math.max(itemframeentity == null ? Integer.MIN_VALUE : itemframeentity.func_174866_q(),
                        offSetState.func_185912_n() ? offSetState.func_185888_a(world, offSetPos) : Integer.MIN_VALUE);
                if (j1 != Integer.MIN_VALUE) {
                    strongSignal = j1;
                }
            }
        }

        return strongSignal;
    }

    @Nullable
    private ItemFrameEntity getItemFrame(World world, final Direction direction, BlockPos pos) {
        List<ItemFrameEntity> list = world.func_175647_a(ItemFrameEntity.class, new AxisAlignedBB(
                (double) pos.func_177958_n(), (double) pos.func_177956_o(), (double) pos.func_177952_p(),
                (double) (pos.func_177958_n() + 1), (double) (pos.func_177956_o() + 1), (double) (pos.func_177952_p() + 1)),
                (frame) -> {
                    return frame != null && frame.func_174811_aO() == direction;
                });
        return list.size() == 1 ? list.get(0) : null;
    }

    public ActionResultType func_225533_a_(BlockState state, World world,
            BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        // When the player's field_71075_bZ.field_75099_e is false, the interaction passes and
        // nothing changes.
        if (!player.field_71075_bZ.field_75099_e) {
            return ActionResultType.PASS;
        } else {
            state = state.func_235896_a_(MODE);
            // The pitch follows the MODE after the change: 0.55 for SUBTRACT, 0.5 otherwise.
            float f = state.func_177229_b(MODE) == ComparatorMode.SUBTRACT ? 0.55F : 0.5F;
            world.func_184133_a(player, pos, SoundEvents.field_187556_aj, SoundCategory.BLOCKS, 0.3F, f);
            world.func_180501_a(pos, state, 2);
            // refreshOutputState receives this updated state, so both its output and its flag use
            // the new MODE.
            this.refreshOutputState(world, pos, state);
            return ActionResultType.func_233537_a_(world.field_72995_K);
        }
    }

    protected void func_176398_g(World world, BlockPos pos, BlockState state) {
        // Does nothing while func_205220_G_().func_205361_b(pos, this) is true. Otherwise it
        // queues an entry with delay value 2 only if the freshly computed output differs from the
        // stored one, or the field_196348_c flag disagrees with func_176404_e.
        if (!world.func_205220_G_().func_205361_b(pos, this)) {
            int i = this.calculateOutputSignal(world, pos, state);
            TileEntity tileentity = world.func_175625_s(pos);
            int j = tileentity instanceof ComparatorTileEntity ? ((ComparatorTileEntity) tileentity).func_145996_a() : 0;
            if (i != j
                    || state.func_177229_b(field_196348_c).booleanValue() != this.func_176404_e(world,
                            pos, state)) {
                // Priority is HIGH when func_176402_i holds, else NORMAL.
                TickPriority tickpriority = this.func_176402_i(world, pos, state)
                        ? TickPriority.HIGH
                        : TickPriority.NORMAL;
                world.func_205220_G_().func_205362_a(pos, this, 2, tickpriority);
            }

        }
    }

    public BlockState func_196258_a(BlockItemUseContext context) {
        FluidState fluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());

        // Facing is the func_176734_d of the context's func_195992_f. WATERLOGGED is true only
        // when the fluid already at the target position has func_206886_c equal to
        // Fluids.field_204546_a. Every other property keeps its default.
        return func_176223_P()
                .func_206870_a(field_185512_D, context.func_195992_f().func_176734_d())
                .func_206870_a(WATERLOGGED, fluidstate.func_206886_c() == Fluids.field_204546_a);
    }

    public FluidState func_204507_t(BlockState state) {
        // A waterlogged comparator reports Fluids.field_204546_a.func_207204_a(false) as its
        // fluid; a dry one defers to the superclass.
        return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false)
                : super.func_204507_t(state);
    }

    @Override
    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos){
        // Held water is scheduled to flow, so it spreads when a neighbour leaves room for it.
        if(state.func_177229_b(WATERLOGGED)){
            world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
        }
        return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
    }

    /**
     * Acts immediately, unlike func_176398_g: it stores the new output in the tile entity. With no
     * tile entity the old value counts as 0 and nothing is stored.
     */
    private void refreshOutputState(World world, BlockPos pos, BlockState state) {
        int i = this.calculateOutputSignal(world, pos, state);
        TileEntity tileentity = world.func_175625_s(pos);
        int j = 0;
        if (tileentity instanceof ComparatorTileEntity) {
            ComparatorTileEntity comparatortileentity = (ComparatorTileEntity) tileentity;
            j = comparatortileentity.func_145996_a();
            comparatortileentity.func_145995_a(i);
        }

        // The flag and neighbours are refreshed when the output changed, and always in COMPARE
        // mode even when it did not. The state is rewritten only when the flag actually flips, and
        // func_176400_h then receives the state as it was before that write.
        if (j != i || state.func_177229_b(MODE) == ComparatorMode.COMPARE) {
            boolean flag1 = this.func_176404_e(world, pos, state);
            boolean flag = state.func_177229_b(field_196348_c).booleanValue();
            if (flag && !flag1) {
                world.func_180501_a(pos, state.func_206870_a(field_196348_c, Boolean.valueOf(false)), 2);
            } else if (!flag && flag1) {
                world.func_180501_a(pos, state.func_206870_a(field_196348_c, Boolean.valueOf(true)), 2);
            }

            this.func_176400_h(world, pos, state);
        }

    }

    public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos,
            Random random) {
        // Takes a ServerWorld and a Random, but only passes the world on to refreshOutputState.
        this.refreshOutputState(world, pos, state);
    }

    public boolean func_189539_a(BlockState state, World world, BlockPos pos, int id,
            int param) {
        // The superclass runs first, then the tile entity receives id and param. With no tile
        // entity the result is false.
        super.func_189539_a(state, world, pos, id, param);
        TileEntity tileentity = world.func_175625_s(pos);
        return tileentity != null ? tileentity.func_145842_c(id, param) : false;
    }

    /**
     * Builds the same ComparatorTileEntity type as createTileEntity.
     */
    public TileEntity newBlockEntity(IBlockReader worldIn) {
        return new ComparatorTileEntity();
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Registers all four properties that the constructor and func_196258_a set.
        builder.func_206894_a(field_185512_D, MODE, field_196348_c, WATERLOGGED);
    }
    public boolean getWeakChanges(BlockState state, IWorldReader world, BlockPos pos) {
        // True for the comparator under either id, wlrs: or minecraft:.
        return state.func_177230_c() instanceof WaterloggedComparator;
    }

    public void onNeighborChange(BlockState state, IWorldReader world, BlockPos pos, BlockPos neighbor) {
        // Reacts only to neighbours at the same height, and only on a World whose func_201670_d is
        // false. It then passes the neighbour's block and position to the state's func_215697_a.
        if (pos.func_177956_o() == neighbor.func_177956_o() && world instanceof World
                && !((World) world).func_201670_d()) {
            state.func_215697_a((World) world, pos, world.func_180495_p(neighbor).func_177230_c(), neighbor, false);
        }
    }

}
