/*
 * Pressure plate that can hold water. Which entities press it depends on the sensitivity given at
 * construction. Its signal is all-or-nothing: any power is stored as the POWERED boolean and read
 * back as 15 or 0. Placement sets WATERLOGGED from the fluid already at the position, and while it
 * is waterlogged, neighbour updates schedule water flow.
 */
package com.belvetix.waterlogged_redstone.common.blocks;

import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.AbstractPressurePlateBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.PressurePlateBlock;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class WaterloggedPressurePlateBlock extends AbstractPressurePlateBlock implements IWaterLoggable {
         public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
         public static final BooleanProperty POWERED = BlockStateProperties.field_208194_u;
         /**
          * EVERYTHING counts any entity and MOBS counts only LivingEntity; any other value makes
          * func_180669_e return 0.
          */
         private final PressurePlateBlock.Sensitivity sensitivity;
        
         public WaterloggedPressurePlateBlock(PressurePlateBlock.Sensitivity sensitivityIn, AbstractBlock.Properties propertiesIn) {
            super(propertiesIn);
            this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(POWERED, Boolean.valueOf(false)).func_206870_a(WATERLOGGED, Boolean.valueOf(false)));
            this.sensitivity = sensitivityIn;
         }

         /**
          * Materials Material.field_151575_d and field_237214_y_ get the second sound at pitch
          * 0.8; any other material gets the first at 0.6. A null player is passed, so no player is
          * excluded from hearing it.
          */
         protected void func_185507_b(IWorld worldIn, BlockPos pos) {
            if (this.field_149764_J != Material.field_151575_d && this.field_149764_J != Material.field_237214_y_) {
               worldIn.func_184133_a(null, pos, SoundEvents.field_187901_ga, SoundCategory.BLOCKS, 0.3F, 0.6F);
            } else {
               worldIn.func_184133_a(null, pos, SoundEvents.field_187895_gX, SoundCategory.BLOCKS, 0.3F, 0.8F);
            }

         }

         /**
          * Same material split as func_185507_b, with different sounds and pitches 0.5 and 0.7.
          */
         protected void func_185508_c(IWorld worldIn, BlockPos pos) {
            if (this.field_149764_J != Material.field_151575_d && this.field_149764_J != Material.field_237214_y_) {
               worldIn.func_184133_a(null, pos, SoundEvents.field_187847_fZ, SoundCategory.BLOCKS, 0.3F, 0.5F);
            } else {
               worldIn.func_184133_a(null, pos, SoundEvents.field_187893_gW, SoundCategory.BLOCKS, 0.3F, 0.7F);
            }

         }

         protected int func_180669_e(World world, BlockPos pos) {
            // The box is field_185511_c moved to pos, so only entities overlapping that area
            // count.
            AxisAlignedBB axisalignedbb = field_185511_c.func_186670_a(pos);
            List<? extends Entity> list;
            switch(this.sensitivity) {
            case EVERYTHING:
               // A null first argument means no entity is excluded from the list.
               list = world.func_72839_b(null, axisalignedbb);
               break;
            case MOBS:
               list = world.func_217357_a(LivingEntity.class, axisalignedbb);
               break;
            default:
               return 0;
            }

            if (!list.isEmpty()) {
               // Returns 15 on the first entity whose func_145773_az is false. An empty list, or
               // one where every entity has it true, gives 0.
               for(Entity entity : list) {
                  if (!entity.func_145773_az()) {
                     return 15;
                  }
               }
            }

            return 0;
         }

         protected int func_176576_e(BlockState state) {
            // Any stored power reads back as full strength.
            return state.func_177229_b(POWERED) ? 15 : 0;
         }

         protected BlockState func_176575_a(BlockState state, int power) {
            // Any power above 0 sets POWERED: 7 stores true and then reads back as 15 through
            // func_176576_e, while 0 stores false.
            return state.func_206870_a(POWERED, Boolean.valueOf(power > 0));
         }
         @Override
         public BlockState func_196258_a(BlockItemUseContext context) {
            FluidState fluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());
            // WATERLOGGED is true only when the fluid at the placement position has func_206886_c
            // equal to Fluids.field_204546_a. POWERED keeps its default of false.
            return this.func_176223_P().func_206870_a(WATERLOGGED, fluidstate.func_206886_c() == Fluids.field_204546_a);
        }
        
        @Override
        public FluidState func_204507_t(BlockState state) {
            // A waterlogged plate reports Fluids.field_204546_a.func_207204_a(false) as its fluid;
            // a dry one defers to the superclass.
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

         protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
            // Registers exactly the two properties the constructor sets; setting any unregistered
            // property on a state would fail.
            builder.func_206894_a(POWERED,WATERLOGGED);
         }

}
