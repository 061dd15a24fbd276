/*
 * Registers the block entity type for the waterlogged daylight detector in the "wlrs" namespace
 * through a deferred register, so the type is built only when the tile entity registry is filled.
 */
package com.belvetix.waterlogged_redstone.core.init;

import com.belvetix.waterlogged_redstone.common.blockentity.WaterloggedDaylightDetectorTileEntity;

import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockEntityInit {
    /**
     * Must be hooked to the mod event bus before registry events fire, or the RegistryObject below
     * never resolves.
     */
    public static final DeferredRegister<TileEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.TILE_ENTITIES, "wlrs");

    /**
     * The supplier runs lazily, so BlockInit.WATERLOGGED_DAYLIGHT_DETECTOR must already be
     * registered when it runs; the type is bound to that single block and null is passed to
     * func_206865_a.
     */
    public static final RegistryObject<TileEntityType<WaterloggedDaylightDetectorTileEntity>> WATERLOGGED_DAYLIGHT_DETECTOR = BLOCK_ENTITY_TYPES.register("waterlogged_daylight_detector", () -> TileEntityType.Builder.func_223042_a(WaterloggedDaylightDetectorTileEntity::new, BlockInit.WATERLOGGED_DAYLIGHT_DETECTOR.get()).func_206865_a(null));
}
