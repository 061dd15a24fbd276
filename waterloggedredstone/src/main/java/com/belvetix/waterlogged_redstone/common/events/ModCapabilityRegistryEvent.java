package com.belvetix.waterlogged_redstone.common.events;

import com.belvetix.waterlogged_redstone.core.util.IModVersion;

import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * FMLCommonSetupEvent is fired on the mod bus, so this subscriber must listen there.
 */
@Mod.EventBusSubscriber(modid = "wlrs", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModCapabilityRegistryEvent {

  @SubscribeEvent
  public static void registerCapability(FMLCommonSetupEvent event) {
    // Registers IModVersion as a capability type so instances can be attached and queried.
    // It holds no data, so its storage writes and reads nothing.
    CapabilityManager.INSTANCE.register(IModVersion.class, new Capability.IStorage<IModVersion>() {
      @Override
      public INBT writeNBT(Capability<IModVersion> capability, IModVersion instance, Direction side) {
        return null;
      }

      @Override
      public void readNBT(Capability<IModVersion> capability, IModVersion instance, Direction side, INBT nbt) {
      }
    }, () -> new IModVersion() {});
  }
}
