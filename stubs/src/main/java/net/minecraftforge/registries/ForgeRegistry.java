// Stand-in for Forge 36: a registry in insertion order; registering a taken name replaces its entry.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final Class<V> superType;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> names = new IdentityHashMap<>();

    public ForgeRegistry(Class<V> superType) {
        this.superType = superType;
    }

    @Override
    public Class<V> getRegistrySuperType() {
        return superType;
    }

    @Override
    public synchronized void register(V value) {
        ResourceLocation name = Objects.requireNonNull(value.getRegistryName(), () -> "Can't use a null-name for the registry, object " + value);
        V old = entries.put(name, value);
        if (old != null) {
            names.remove(old);
        }
        names.put(value, name);
    }

    @Override
    @SafeVarargs
    public final void registerAll(V... values) {
        for (V value : values) {
            register(value);
        }
    }

    @Override
    public synchronized boolean containsKey(ResourceLocation key) {
        return entries.containsKey(key);
    }

    /**
     * An unknown name gives null in this stub, unlike Forge's getValue, which follows aliases and
     * falls back to the registry's default entry, such as air for blocks and items.
     */
    @Override
    @Nullable
    public synchronized V getValue(ResourceLocation key) {
        return entries.get(key);
    }

    @Override
    @Nullable
    public synchronized ResourceLocation getKey(V value) {
        return names.get(value);
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        return Collections.unmodifiableSet(entries.keySet());
    }

    @Override
    public Collection<V> getValues() {
        return Collections.unmodifiableCollection(entries.values());
    }
}
