// Stand-in for Forge 36: a registry of named entries.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {
    Class<V> getRegistrySuperType();

    /** Registers under the entry's registry name; an entry already under that name is replaced. */
    void register(V value);

    @SuppressWarnings("unchecked")
    void registerAll(V... values);

    boolean containsKey(ResourceLocation key);

    /** The entry under that name, or null when there is none. */
    @Nullable
    V getValue(ResourceLocation key);

    @Nullable
    ResourceLocation getKey(V value);

    /** Names in registration order. */
    Set<ResourceLocation> getKeys();

    /** Entries in registration order. */
    Collection<V> getValues();
}
