/*
 * Deferred register for block entity types in the wlrs namespace, with one entry tying
 * WComparatorBlockEntity to the waterlogged comparator block from BlockInit.
 */
package com.belvetix.waterlogged_redstone.core.init;

import com.belvetix.waterlogged_redstone.common.blockEntity.WComparatorBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockEntityTypeInit {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITIES, "wlrs");

    /**
     * BlockInit.WATERLOGGED_COMPARATOR.get() runs inside the supplier, so that block must already
     * be registered when this type is built.
     */
    public static final RegistryObject<BlockEntityType<WComparatorBlockEntity>> W_COMPARATOR_ENTITY = BLOCK_ENTITY_TYPES.register("w_comparator_entity", () -> BlockEntityType.Builder.m_155273_(WComparatorBlockEntity::new, BlockInit.WATERLOGGED_COMPARATOR.get()).m_58966_(null));

}
