/*
 * Holds one integer output signal for a comparator block and stores it in the entity's NBT under
 * the key "OutputSignal". m_183515_ writes the value and m_142466_ reads it back, while the getter
 * and setter let block code read or change it between saves.
 */
package com.belvetix.waterlogged_redstone.common.blockEntity;

import javax.annotation.Nonnull;

import com.belvetix.waterlogged_redstone.core.init.BlockEntityTypeInit;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class WComparatorBlockEntity extends BlockEntity {
    private int output;

    public WComparatorBlockEntity(BlockPos pos, BlockState state) {
        // The entity type comes from BlockEntityTypeInit, so that registry entry must exist before
        // any instance is built.
        super(BlockEntityTypeInit.W_COMPARATOR_ENTITY.get(),pos, state);
    }

    @Override
    protected void m_183515_(@Nonnull CompoundTag pTag) {
        // Super runs first so the base entity data goes into the same tag before the signal is
        // added.
        super.m_183515_(pTag);
        pTag.m_128405_("OutputSignal", this.output);
    }

    @Override
    public void m_142466_(@Nonnull CompoundTag tag) {
        super.m_142466_(tag);
        // Super reads its data first, then the signal is restored from the key that m_183515_
        // wrote.
        this.output = tag.m_128451_("OutputSignal");
    }

    public int getOutputSignal() {
        return this.output;
    }

    public void setOutputSignal(int signal) {
        this.output = signal;
    }
}
