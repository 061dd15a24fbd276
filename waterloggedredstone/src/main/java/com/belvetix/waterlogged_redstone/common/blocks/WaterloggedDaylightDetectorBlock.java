/*
 * Implements a daylight detector that can hold water. Every state has POWER 0..15, INVERTED and
 * WATERLOGGED, and each block gets its own tile entity. The static updateSignalStrength turns sky
 * light and the sun's angle into POWER. The class comment says the tile entity calls it, and the
 * use handler calls it right after flipping INVERTED. The block's output is weak power equal to
 * POWER on every side. Placement sets only the water flag, and neighbour updates keep held water
 * flowing.
 */
package com.belvetix.waterlogged_redstone.common.blocks;

import com.belvetix.waterlogged_redstone.common.blockentity.WaterloggedDaylightDetectorTileEntity;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.LightType;
import net.minecraft.world.World;

/**
 * Daylight detector that can hold water. Its tile entity refreshes POWER from the daylight, and
 * use by a player who may edit flips INVERTED.
 */
public class WaterloggedDaylightDetectorBlock extends Block implements IWaterLoggable {
    public static final IntegerProperty POWER = BlockStateProperties.field_208136_ak;
    public static final BooleanProperty INVERTED = BlockStateProperties.field_208188_o;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
    /**
     * One fixed box, the full 16 by 16 footprint and 6 pixels tall, used for every state whatever
     * its power or water.
     */
    protected static final VoxelShape SHAPE = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 6.0D, 16.0D);

    public WaterloggedDaylightDetectorBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(POWER, 0)
                .func_206870_a(INVERTED, false).func_206870_a(WATERLOGGED, false));
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        // A new WaterloggedDaylightDetectorTileEntity is created for each placed block; per the
        // class comment, it is what keeps POWER current.
        return new WaterloggedDaylightDetectorTileEntity();
    }

    /**
     * Sky light minus the sky darkening, scaled by the sun's angle (0 at night), or 15 minus the
     * sky light when INVERTED; clamped to 0..15 and written only when it changes. Nothing changes
     * in a dimension without sky light.
     */
    public static void updateSignalStrength(BlockState state, World world, BlockPos pos) {
        if (!world.func_230315_m_().func_218272_d()) {
            return;
        }
        // Example: sky light 10 and darkening 4 give 6. The result can be zero or negative, and
        // the non-inverted branch then skips the cosine.
        int i = world.func_226658_a_(LightType.SKY, pos) - world.func_175657_ab();
        // The celestial angle as a fraction of a full turn, in radians.
        float f = world.func_242415_f(1.0F) * ((float) Math.PI * 2F);
        if (state.func_177229_b(INVERTED)) {
            // The inverted branch ignores the sun angle entirely, so light 6 gives 15 - 6 = 9. A
            // negative start such as -2 gives 17, which the clamp turns into 15.
            i = 15 - i;
        } else if (i > 0) {
            // The angle is pulled a fifth of the way toward noon (0 or 2 pi) before the cosine.
            float f1 = f < (float) Math.PI ? 0.0F : ((float) Math.PI * 2F);
            f = f + (f1 - f) * 0.2F;
            // Worked example: a quarter turn, f = 1.571, is below pi, so it is pulled toward 0 and
            // becomes 1.571 - 0.314 = 1.257. Its cosine is 0.309, and with i = 15 that gives
            // round(4.635) = 5. Three quarters mirrors this toward 2 pi with the same result. Past
            // a quarter turn from noon, the cosine is negative, so the output becomes 0 at the
            // clamp.
            i = Math.round((float) i * MathHelper.func_76134_b(f));
        }

        i = MathHelper.func_76125_a(i, 0, 15);
        // The state is written only when the result differs, so a refresh that computes the same
        // strength changes nothing in the world.
        if (state.func_177229_b(POWER) != i) {
            world.func_180501_a(pos, state.func_206870_a(POWER, i), 3);
        }
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        // Only a player who passes func_175142_cm can flip INVERTED. Others get the parent's
        // handling.
        if (player.func_175142_cm()) {
            if (!world.field_72995_K) {
                // The flip and the recompute happen only where field_72995_K is false, while both
                // sides return the result of func_233537_a_.
                BlockState blockstate = state.func_235896_a_(INVERTED);
                world.func_180501_a(pos, blockstate, 4);
                // blockstate, the state just written, must be passed here: updateSignalStrength
                // writes POWER onto the state it is given, so passing the old state would undo the
                // flip. In a dimension without sky light it returns early, so POWER keeps its old
                // value after the flip.
                updateSignalStrength(blockstate, world, pos);
            }
            return ActionResultType.func_233537_a_(world.field_72995_K);
        }
        return super.func_225533_a_(state, world, pos, player, hand, hit);
    }

    @Override
    public int func_180656_a(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
        // Weak power on every side equals POWER, 0..15. Unlike the button, this class overrides no
        // strong-power method.
        return state.func_177229_b(POWER);
    }

    @Override
    public boolean func_149744_f(BlockState state) {
        return true;
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        FluidState fluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());
        // Placement sets only WATERLOGGED, so a new detector starts at POWER 0 and not inverted
        // until its first recompute.
        return this.func_176223_P().func_206870_a(WATERLOGGED, fluidstate.func_206886_c() == Fluids.field_204546_a);
    }

    @Override
    public FluidState func_204507_t(BlockState state) {
        // Gives the fluid state Fluids.field_204546_a returns for false while waterlogged, and
        // defers to Block for a dry detector.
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
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // The parent's builder is not called, so these three are all the properties of each state,
        // and the constructor's default state sets each of them.
        builder.func_206894_a(POWER, INVERTED, WATERLOGGED);
    }
}
