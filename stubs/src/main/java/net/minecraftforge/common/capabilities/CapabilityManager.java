// Stand-in for Forge 36: where mods register their capability types, once each; the stand-in host
// lists what was registered.
package net.minecraftforge.common.capabilities;

import java.util.Objects;
import java.util.concurrent.Callable;

import net.minecraftforge.fml.loading.StandInLoader;

public enum CapabilityManager {
    INSTANCE;

    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        Objects.requireNonNull(storage, "no storage for capability " + type.getName());
        Objects.requireNonNull(factory, "no factory for capability " + type.getName());
        if (!StandInLoader.addCapability(type)) {
            throw new IllegalArgumentException("Capability registered twice: " + type.getName());
        }
    }
}
