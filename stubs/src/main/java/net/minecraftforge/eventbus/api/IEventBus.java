// Stand-in for Forge 36: an event bus (the Forge bus and each mod's bus).
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** A Class: its static @SubscribeEvent methods; any other object: its instance @SubscribeEvent methods. */
    void register(Object target);

    /** The consumer receives the events of the type its parameter declares. */
    <T extends Event> void addListener(Consumer<T> consumer);

    /** Returns true when the event is cancelable and was canceled. */
    boolean post(Event event);
}
