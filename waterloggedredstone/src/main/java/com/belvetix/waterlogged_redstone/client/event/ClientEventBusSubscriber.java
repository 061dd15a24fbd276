/*
 * On the client only, during client setup on the mod bus, gives each of the five waterlogged
 * redstone blocks the render type from RenderType.func_228643_e_ through RenderTypeLookup.
 */
package com.belvetix.waterlogged_redstone.client.event;

import com.belvetix.waterlogged_redstone.core.init.BlockInit;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "wlrs", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientEventBusSubscriber {
    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent event) {
        // Each block comes from a registry object's get(), so this relies on BlockInit's
        // registration having finished, which the mod bus lifecycle does before client setup.
        RenderTypeLookup.setRenderLayer(BlockInit.WATERLOGGED_REDSTONE_WIRE.get(),
                                        RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlockInit.WATERLOGGED_REPEATER.get(),
                RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlockInit.WATERLOGGED_COMPARATOR.get(),
                RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlockInit.WATERLOGGED_REDSTONE_TORCH.get(),
                RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlockInit.WATERLOGGED_REDSTONE_WALL_TORCH.get(),
                RenderType.func_228643_e_());
    }
}
