/*
 * A pressure plate that can hold water, kept as a deprecated block with two boolean state
 * properties, POWERED and WATERLOGGED. m_6693_ finds the entities inside the plate's box, choosing
 * which kinds count by the sensitivity given at construction, and returns 15 or 0. m_7422_ turns
 * that power into POWERED, and m_6016_ turns POWERED back into 15 or 0, so the plate's signal is
 * always either full or off. The click sounds depend on the block's material, and placement and
 * the fluid query handle the water.
 */
package com.belvetix.waterlogged_redstone.common.blocks;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.BasePressurePlateBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.PressurePlateBlock.Sensitivity;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.AABB;

@Deprecated
public class WaterloggedPressurePlateBlock extends BasePressurePlateBlock implements SimpleWaterloggedBlock {
    public static final BooleanProperty POWERED = BlockStateProperties.f_61448_;
    /**
     * Fixed at construction; m_6693_ switches on it to decide whether any entity or only
     * LivingEntity instances are counted.
     */
    private final Sensitivity sensitivity;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    public WaterloggedPressurePlateBlock(Sensitivity sensitivity, BlockBehaviour.Properties properties) {
        super(properties);
        // The default state has both properties false, which needs both to be declared in m_7926_.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(POWERED, Boolean.valueOf(false)).m_61124_(WATERLOGGED, Boolean.valueOf(false)));
        this.sensitivity = sensitivity;
    }


    @Override
    public void m_5871_(@Nonnull ItemStack pStack, @Nonnull BlockGetter pLevel, List<Component> pTooltip, @Nonnull TooltipFlag pFlag) {
        // The mod's info line is added before whatever lines the parent adds.
        pTooltip.add(new TranslatableComponent("wlrs.info.remove"));
        super.m_5871_(pStack, pLevel, pTooltip, pFlag);
    }

    /**
     * Play the click sound
     */
    protected void m_5494_(LevelAccessor world, @Nonnull BlockPos pos) {
        // The two listed materials get the second sound and a higher pitch (0.8 rather than 0.6);
        // every other material gets the first.
        if (this.f_60442_ != Material.f_76320_ && this.f_60442_ != Material.f_76321_) {
            world.m_5594_((Player) null, pos, SoundEvents.f_12449_, SoundSource.BLOCKS, 0.3F, 0.6F);
        } else {
            world.m_5594_((Player) null, pos, SoundEvents.f_12637_, SoundSource.BLOCKS, 0.3F, 0.8F);
        }

    }

    /**
     * Play the click out sound
     */
    protected void m_5493_(LevelAccessor world, @Nonnull BlockPos pos) {
        // Same material split as the press sound, with pitches 0.5 and 0.7.
        if (this.f_60442_ != Material.f_76320_ && this.f_60442_ != Material.f_76321_) {
            world.m_5594_((Player) null, pos, SoundEvents.f_12448_, SoundSource.BLOCKS, 0.3F, 0.5F);
        } else {
            world.m_5594_((Player) null, pos, SoundEvents.f_12636_, SoundSource.BLOCKS, 0.3F, 0.7F);
        }

    }

    /**
     * Check the entity list for entities that can trigger the pressure plate
     */
    protected int m_6693_(Level world, BlockPos pos) {
        // The shared box f_49287_ is moved to this position, so only entities over this plate are
        // searched.
        AABB aabb = f_49287_.m_82338_(pos);
        List<? extends Entity> list;
        switch (this.sensitivity) {
            case EVERYTHING:
                list = world.m_45933_((Entity) null, aabb);
                break;
            case MOBS:
                list = world.m_45976_(LivingEntity.class, aabb);
                break;
            default:
                // Any sensitivity other than these two gives no power without querying the level.
                return 0;
        }
        if (!list.isEmpty()) {
            for (Entity entity : list) {
                // The first entity for which m_6090_ is false powers the plate: with two entities,
                // the first true and the second false, the result is 15; if all are true, the loop
                // ends and 0 is returned.
                if (!entity.m_6090_()) {
                    return 15;
                }
            }
        }
        return 0;
    }

    protected int m_6016_(BlockState state) {
        // Only POWERED is stored, so the exact strength is lost: a plate set with power 7 reads
        // back as 15.
        return state.m_61143_(POWERED) ? 15 : 0;
    }

    protected BlockState m_7422_(BlockState state, int power) {
        // Any positive power sets POWERED true, and 0 clears it.
        return state.m_61124_(POWERED, Boolean.valueOf(power > 0));
    }

    @Nonnull
    @Override
    public BlockState m_5573_(@Nonnull BlockPlaceContext context) {
        FluidState fluidstate = context.m_43725_().m_6425_(context.m_8083_());
        // WATERLOGGED is true only when the fluid type at the placement position equals
        // Fluids.f_76193_; POWERED keeps its default of false.
        return this.m_49966_().m_61124_(WATERLOGGED, Boolean.valueOf(fluidstate.m_76152_() == Fluids.f_76193_));
    }

    @Nonnull
    @Override
    public FluidState m_5888_(@Nonnull BlockState state) {
        // A waterlogged state reports the fluid from Fluids.f_76193_ built with m_76068_(false);
        // any other state defers to the parent.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be declared here, because the constructor and placement set values
        // on both.
        builder.m_61104_(POWERED, WATERLOGGED);
    }
}
