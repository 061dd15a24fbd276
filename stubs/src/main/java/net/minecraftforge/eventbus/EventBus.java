// Stand-in for Forge 36: a plain event bus; listeners run in the order they were added.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Forge orders listeners by EventPriority; this stub has no priorities and keeps adding order.
 */
public class EventBus implements IEventBus {
    private final List<Consumer<Event>> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                addMethod(isClass ? null : target, method);
            }
        }
    }

    private void addMethod(Object owner, Method method) {
        Class<?>[] params = method.getParameterTypes();
        if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
            throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent annotation, but does not take a single Event argument");
        }
        Class<?> eventType = params[0];
        Class<?> genericFilter = genericFilter(method.getGenericParameterTypes()[0]);
        method.setAccessible(true);
        listeners.add(event -> {
            if (!eventType.isInstance(event)) {
                return;
            }
            if (genericFilter != null && ((GenericEvent<?>) event).getGenericType() != genericFilter) {
                return;
            }
            try {
                method.invoke(owner, event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** For a parameter such as RegistryEvent.Register<Block>: the class it is filtered by (Block); else null. */
    private static Class<?> genericFilter(Type parameter) {
        if (!(parameter instanceof ParameterizedType)) {
            return null;
        }
        Type arg = ((ParameterizedType) parameter).getActualTypeArguments()[0];
        if (arg instanceof ParameterizedType) {
            arg = ((ParameterizedType) arg).getRawType();
        }
        return arg instanceof Class ? (Class<?>) arg : null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        // The event type of a lambda or method reference is not readable at run time: the
        // consumer is offered every event, and the cast inside its bridge rejects the others.
        listeners.add(event -> {
            try {
                ((Consumer<Event>) consumer).accept(event);
            } catch (ClassCastException e) {
                if (!thrownByBridge(e)) {
                    throw e;
                }
            }
        });
    }

    /** True when the cast failed in the consumer's own bridge, not inside the listener's code. */
    private static boolean thrownByBridge(ClassCastException e) {
        StackTraceElement[] trace = e.getStackTrace();
        return trace.length > 0 && (trace[0].getClassName().equals(EventBus.class.getName())
                || trace[0].getClassName().contains("$$Lambda"));
    }

    @Override
    public boolean post(Event event) {
        for (Consumer<Event> listener : listeners) {
            if (event.isCanceled()) {
                // Stopping here means no later listener sees a canceled event, whereas Forge still
                // calls listeners subscribed with receiveCanceled set.
                break;
            }
            listener.accept(event);
        }
        return event.isCancelable() && event.isCanceled();
    }
}
