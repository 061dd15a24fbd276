/*
 * Registers, during client setup, the render layer returned by RenderType.m_110463_() for each of
 * the five waterlogged redstone blocks from BlockInit, so all five share that one layer.
 */
package com.belvetix.waterlogged_redstone.client.event;

import com.belvetix.waterlogged_redstone.core.init.BlockInit;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Subscribed only on the client distribution and on the mod event bus, so clientSetup runs when
 * FMLClientSetupEvent fires; each .get() resolves a registry object, so the blocks must already be
 * registered by then.
 */
@Mod.EventBusSubscriber(modid = "wlrs", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEventBusSubscriber {
    @SubscribeEvent
    public static void clientSetup(final FMLClientSetupEvent event) {
        ItemBlockRenderTypes.setRenderLayer(BlockInit.WATERLOGGED_REDSTONE_WIRE.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(BlockInit.WATERLOGGED_REPEATER.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(BlockInit.WATERLOGGED_COMPARATOR.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(BlockInit.WATERLOGGED_REDSTONE_TORCH.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(BlockInit.WATERLOGGED_REDSTONE_WALL_TORCH.get(), RenderType.m_110463_());
    }
}
