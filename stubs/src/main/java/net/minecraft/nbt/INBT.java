// Stand-in for Minecraft 1.16.5: a saved NBT value; here only the type that capability storages name.
package net.minecraft.nbt;

public interface INBT {
}
