package com.belvetix.waterlogged_redstone.common.events;

import com.belvetix.waterlogged_redstone.core.util.IModVersion;

import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * RegisterCapabilitiesEvent is fired on the mod bus, so this subscriber must listen there.
 */
@Mod.EventBusSubscriber(modid = "wlrs", bus = Mod.EventBusSubscriber.Bus.MOD)
public class TestEvent {

  @SubscribeEvent
  public static void registerCapability(RegisterCapabilitiesEvent event) {
    // Registers IModVersion as a capability type so instances can be attached and queried.
    event.register(IModVersion.class);
  }
}
