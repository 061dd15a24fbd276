// Stand-in for Forge: mod-bus event on which mods register their capability types.
package net.minecraftforge.common.capabilities;

import java.util.Collection;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
    private final Collection<Class<?>> registered;

    /** Registered types are added to the given collection. */
    public RegisterCapabilitiesEvent(Collection<Class<?>> registered) {
        this.registered = registered;
    }

    public <T> void register(Class<T> type) {
        registered.add(type);
    }
}
