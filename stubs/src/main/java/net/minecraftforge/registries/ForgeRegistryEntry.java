// Stand-in for Forge 36: base class of registry entries (blocks, items, tile entity types).
package net.minecraftforge.registries;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V extends IForgeRegistryEntry<V>> implements IForgeRegistryEntry<V> {
    private ResourceLocation registryName;

    @Override
    @SuppressWarnings("unchecked")
    public final V setRegistryName(ResourceLocation name) {
        if (registryName != null) {
            throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + registryName);
        }
        registryName = name;
        return (V) this;
    }

    /**
     * The string is parsed as given, so a name without a namespace does not get the loading mod's
     * ID, which Forge's version adds through its prefix check.
     */
    public final V setRegistryName(String name) {
        return setRegistryName(new ResourceLocation(name));
    }

    public final V setRegistryName(String modID, String name) {
        return setRegistryName(new ResourceLocation(modID, name));
    }

    @Override
    @Nullable
    public final ResourceLocation getRegistryName() {
        return registryName;
    }

    /** The V of the class that extends ForgeRegistryEntry<V> (raw class when V is generic). */
    @Override
    @SuppressWarnings("unchecked")
    public final Class<V> getRegistryType() {
        Class<?> type = getClass();
        while (type.getSuperclass() != ForgeRegistryEntry.class) {
            type = type.getSuperclass();
        }
        Type arg = ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
        return (Class<V>) (arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg);
    }
}
