// Stand-in for Forge 36: Forge's block-state extension interface (no members are used here).
package net.minecraftforge.common.extensions;

public interface IForgeBlockState {
}
