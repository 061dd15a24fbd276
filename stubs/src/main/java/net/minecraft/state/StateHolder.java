// Stand-in for Minecraft 1.16.5: one combination of property values of an owner (a block).
// Asking for or setting a property the owner does not have throws IllegalArgumentException.
package net.minecraft.state;

import com.google.common.collect.ImmutableMap;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class StateHolder<O, S> {
    protected final O field_235892_c_;
    private final ImmutableMap<Property<?>, Comparable<?>> values;
    Map<Map<Property<?>, Comparable<?>>, S> siblings;

    protected StateHolder(O owner, ImmutableMap<Property<?>, Comparable<?>> values) {
        this.field_235892_c_ = owner;
        this.values = values;
    }

    public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + field_235892_c_);
        }
        return property.func_177699_b().cast(value);
    }

    public <T extends Comparable<T>, V extends T> S func_206870_a(Property<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + field_235892_c_);
        }
        if (!property.func_177700_c().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + field_235892_c_ + ", it is not an allowed value");
        }
        Map<Property<?>, Comparable<?>> wanted = new LinkedHashMap<>(values);
        wanted.put(property, value);
        return siblings.get(wanted);
    }

    /** The next allowed value of the property, wrapping round. */
    public <T extends Comparable<T>> S func_235896_a_(Property<T> property) {
        List<T> allowed = List.copyOf(property.func_177700_c());
        int i = allowed.indexOf(func_177229_b(property));
        return func_206870_a(property, allowed.get((i + 1) % allowed.size()));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(String.valueOf(field_235892_c_));
        if (!values.isEmpty()) {
            sb.append('[');
            for (Iterator<Map.Entry<Property<?>, Comparable<?>>> it = values.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<Property<?>, Comparable<?>> e = it.next();
                // Values print with toString, so enum values show in capitals (facing=NORTH),
                // while the game writes their lower-case names (facing=north).
                sb.append(e.getKey().func_177701_a()).append('=').append(e.getValue());
                if (it.hasNext()) sb.append(',');
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
