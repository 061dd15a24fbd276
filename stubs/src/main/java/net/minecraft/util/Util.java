// Stand-in for Minecraft 1.16.5.
package net.minecraft.util;

import java.util.function.Consumer;

public class Util {
    public static <T> T func_200696_a(T object, Consumer<T> consumer) {
        consumer.accept(object);
        return object;
    }
}
