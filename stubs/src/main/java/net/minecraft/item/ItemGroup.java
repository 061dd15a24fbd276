// Stand-in for Minecraft 1.16.5: a creative tab.
package net.minecraft.item;

/**
 * Concrete here, while the game's ItemGroup is abstract.
 */
public class ItemGroup {
    public static final ItemGroup field_78028_d = new ItemGroup("redstone");

    private final String label;

    public ItemGroup(String label) { this.label = label; }

    @Override
    public String toString() { return label; }
}
