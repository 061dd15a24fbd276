/*
 * Builds a repeater on the vanilla RedstoneDiodeBlock rather than this mod's diode base, adding
 * DELAY, LOCKED and WATERLOGGED. Placement and the other-axis neighbour updates recompute LOCKED
 * from func_176405_b. A click can cycle DELAY, the parent's delay is derived from DELAY, and a
 * waterlogged repeater reports water as its fluid state and queues water flow on updates. A
 * client-only method spawns particles while field_196348_c is set.
 */
package com.belvetix.waterlogged_redstone.common.blocks;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.RedstoneDiodeBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.Property;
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class WaterloggedRepeater extends RedstoneDiodeBlock implements IWaterLoggable {

    public static final BooleanProperty LOCKED = BlockStateProperties.field_208191_r;
    public static final IntegerProperty DELAY = BlockStateProperties.field_208126_aa;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;


    public WaterloggedRepeater(AbstractBlock.Properties properties){
        super(properties);
        // Default state sets all five registered properties: facing NORTH, DELAY 1, both flags
        // false, not waterlogged.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_185512_D, Direction.NORTH).func_206870_a(DELAY, 1).func_206870_a(LOCKED, false).func_206870_a(field_196348_c, false).func_206870_a(WATERLOGGED, false));
    }

    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand h, BlockRayTraceResult hit){
        // If field_75099_e on the player's field_71075_bZ is false the click passes and DELAY is
        // untouched.
        if(!player.field_71075_bZ.field_75099_e){
            return ActionResultType.PASS;
        }
        else{
            // func_235896_a_ steps DELAY to its next allowed value and wraps past the last one.
            worldIn.func_180501_a(pos, state.func_235896_a_(DELAY), 3);
            return ActionResultType.func_233537_a_(worldIn.field_72995_K);
        }
    }

    protected int func_196346_i(BlockState state){
        // Delay is twice DELAY; for example DELAY 3 gives 6.
        return state.func_177229_b(DELAY) * 2;
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context){
        BlockState state = super.func_196258_a(context);
        FluidState fluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());
        // Takes the parent's placement state, then sets LOCKED from the current side signal and
        // WATERLOGGED from whether the fluid at the position is Fluids.field_204546_a.
        return state.func_206870_a(LOCKED, this.func_176405_b(context.func_195991_k(), context.func_195995_a(), state)).func_206870_a(WATERLOGGED, fluidstate.func_206886_c() == Fluids.field_204546_a);
    }

    @Override
    public FluidState func_204507_t(BlockState state){
        // Unwaterlogged states defer to the parent's fluid state.
        return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }

    @Override
    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos){
        // Updates from the axis other than the facing axis recompute LOCKED, and only when
        // func_201670_d is false. Everything else goes to the parent. Held water is scheduled to
        // flow, so it spreads when a neighbour leaves room for it.
        if(state.func_177229_b(WATERLOGGED)){
            world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
        }
        return !world.func_201670_d() && facing.func_176740_k() != state.func_177229_b(field_185512_D).func_176740_k() ? state.func_206870_a(LOCKED, this.func_176405_b(world, currentPos, state)) : super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
    }

    public boolean func_176405_b(IWorldReader world, BlockPos pos, BlockState state){
        // Locked whenever func_176407_c gives any signal above zero.
        return this.func_176407_c(world, pos, state) > 0;
    }

    protected boolean func_185545_A(BlockState state){
        return func_185546_B(state);
    }

    @OnlyIn(Dist.CLIENT)
    public void func_180655_c(BlockState state, World world, BlockPos pos, Random rand) {
        // Nothing is spawned while field_196348_c is false.
        if (state.func_177229_b(field_196348_c)) {
            Direction direction = state.func_177229_b(field_185512_D);
            // Each coordinate starts at the block centre, with y at 0.4, and is jittered by up to
            // 0.1 either way.
            double d0 = pos.func_177958_n() + 0.5D + (rand.nextDouble() - 0.5D) * 0.2D;
            double d1 = pos.func_177956_o() + 0.4D + (rand.nextDouble() - 0.5D) * 0.2D;
            double d2 = pos.func_177952_p() + 0.5D + (rand.nextDouble() - 0.5D) * 0.2D;
            // Offset is -5 or, half the time, DELAY*2-1, in sixteenths along the facing. For
            // example DELAY 2 gives 3/16 = 0.1875 along the facing's x and z steps.
            float f = -5.0F;
            if (rand.nextBoolean()) {
                f = (float)(state.func_177229_b(DELAY) * 2 - 1);
            }

            f = f / 16.0F;
            double d3 = (double)(f * (float)direction.func_82601_c());
            double d4 = (double)(f * (float)direction.func_82599_e());
            world.func_195594_a(RedstoneParticleData.field_197564_a, d0 + d3, d1, d2 + d4, 0.0D, 0.0D, 0.0D);
        }

    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Must list every property set in the constructor's default state, or setting it there
        // fails.
        builder.func_206894_a(new Property[]{field_185512_D, DELAY, LOCKED, field_196348_c, WATERLOGGED});
    }
}
