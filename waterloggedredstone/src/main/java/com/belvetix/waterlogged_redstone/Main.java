/*
 * Sets up the wlrs mod: the constructor attaches the two lifecycle listeners and the item, block
 * and block-entity registers to the mod event bus, then registers the instance on the Forge event
 * bus. A static proxy is chosen per side before any instance exists, and client setup calls its
 * init. The @Mod id and MOD_ID hold the same string.
 */
package com.belvetix.waterlogged_redstone;

import com.belvetix.waterlogged_redstone.core.init.BlockEntityInit;
import com.belvetix.waterlogged_redstone.core.init.BlockInit;
import com.belvetix.waterlogged_redstone.core.init.ItemInit;
import com.belvetix.waterlogged_redstone.core.proxy.ClientProxy;
import com.belvetix.waterlogged_redstone.core.proxy.CommonProxy;

import java.io.Serializable;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("wlrs")
public class Main
{
    public Main()
    {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        modEventBus.addListener(this::setup);
        modEventBus.addListener(this::clientSetup);

        // The registers are attached here in the constructor so they are on the mod bus before the
        // registry events they listen for fire.
        ItemInit.ITEMS.register(modEventBus);
        BlockInit.BLOCKS.register(modEventBus);
        BlockEntityInit.BLOCK_ENTITY_TYPES.register(modEventBus);

        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * Empty, although it is still registered as a listener.
     */
    private void setup(final FMLCommonSetupEvent event)
    {
    }

    private void clientSetup(FMLClientSetupEvent event)
    {
        proxy.init();
    }

    public static final Logger LOGGER = LogManager.getLogger();
    public static final String MOD_ID = "wlrs";
    /**
     * Chosen once when the class initialises: ClientProxy on the client side, CommonProxy
     * otherwise. Each supplier is cast so that it is also Serializable.
     */
    public static CommonProxy proxy = DistExecutor.safeRunForDist(() -> (DistExecutor.SafeSupplier<CommonProxy> & Serializable) ClientProxy::new,
            () -> (DistExecutor.SafeSupplier<CommonProxy> & Serializable) CommonProxy::new);
}
