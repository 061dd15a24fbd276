/*
 * A deprecated redstone torch that can hold water, adding WATERLOGGED next to the inherited
 * property f_55674_. Placement sets WATERLOGGED from the fluid at the target position, the fluid
 * query reports that fluid back while the flag is set, and the tooltip gains the mod's info line
 * ahead of the parent's.
 */
package com.belvetix.waterlogged_redstone.common.blocks;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RedstoneTorchBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

@Deprecated
public class WaterloggedRedstoneTorchBlock extends RedstoneTorchBlock implements SimpleWaterloggedBlock {
    // RedstoneTorchBlock --> LIT
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    public WaterloggedRedstoneTorchBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state has f_55674_ true and WATERLOGGED false; both must be declared in
        // m_7926_ for these values to be set.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_55674_, Boolean.valueOf(true)).m_61124_(WATERLOGGED, Boolean.valueOf(false)));
    }

    @Override
    public void m_5871_(@Nonnull ItemStack pStack, @Nonnull BlockGetter pLevel, List<Component> pTooltip, @Nonnull TooltipFlag pFlag) {
        pTooltip.add(new TranslatableComponent("wlrs.info.remove"));
        super.m_5871_(pStack, pLevel, pTooltip, pFlag);
    }

    @Nonnull
    @Override
    public BlockState m_5573_(@Nonnull BlockPlaceContext context) {
        FluidState fluidstate = context.m_43725_().m_6425_(context.m_8083_());
        // Only WATERLOGGED is taken from the level; f_55674_ keeps its default of true, so a newly
        // placed torch starts with it set.
        return this.m_49966_().m_61124_(WATERLOGGED, Boolean.valueOf(fluidstate.m_76152_() == Fluids.f_76193_));
    }

    @Nonnull
    @Override
    public FluidState m_5888_(@Nonnull BlockState state) {
        // While WATERLOGGED is set, the fluid comes from Fluids.f_76193_ with m_76068_(false);
        // otherwise the parent's answer is used.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    protected void m_7926_(@Nonnull StateDefinition.Builder<Block, BlockState> builder) {
        // The parent's property list is not called here, so f_55674_ is declared again alongside
        // WATERLOGGED.
        builder.m_61104_(f_55674_, WATERLOGGED);
    }
}
