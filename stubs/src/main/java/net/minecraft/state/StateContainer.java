// Stand-in for Minecraft 1.16.5: every state of an owner, one per combination of its properties.
package net.minecraft.state;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

public class StateContainer<O, S extends StateHolder<O, S>> {
    private final O owner;
    private final ImmutableList<Property<?>> properties;
    private final ImmutableList<S> validStates;

    private StateContainer(O owner, List<Property<?>> properties, BiFunction<O, ImmutableMap<Property<?>, Comparable<?>>, S> factory) {
        this.owner = owner;
        // Keeps the order the properties were added, while the game sorts them by name, which
        // changes the order of the state list and of each state's text.
        this.properties = ImmutableList.copyOf(properties);
        List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (Property<?> property : properties) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> combo : combos) {
                for (Comparable<?> value : property.func_177700_c()) {
                    Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(combo);
                    m.put(property, value);
                    next.add(m);
                }
            }
            combos = next;
        }
        Map<Map<Property<?>, Comparable<?>>, S> byValues = new HashMap<>();
        ImmutableList.Builder<S> states = ImmutableList.builder();
        for (Map<Property<?>, Comparable<?>> combo : combos) {
            S state = factory.apply(owner, ImmutableMap.copyOf(combo));
            byValues.put(combo, state);
            states.add(state);
        }
        this.validStates = states.build();
        for (S state : validStates) state.siblings = byValues;
    }

    public ImmutableList<S> func_177619_a() { return validStates; }

    public S func_177621_b() { return validStates.get(0); }

    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) { this.owner = owner; }

        public Builder<O, S> func_206894_a(Property<?>... added) {
            for (Property<?> property : added) {
                // The game's builder rejects a repeated name, not just the same object, and also
                // any property with fewer than two values.
                if (properties.contains(property)) {
                    throw new IllegalArgumentException("Duplicate property " + property + " in " + owner);
                }
                properties.add(property);
            }
            return this;
        }

        public StateContainer<O, S> create(BiFunction<O, ImmutableMap<Property<?>, Comparable<?>>, S> factory) {
            return new StateContainer<>(owner, properties, factory);
        }
    }
}
