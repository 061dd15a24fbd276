// Stand-in for Minecraft 1.16.5: holds a comparator's output.
package net.minecraft.tileentity;

public class ComparatorTileEntity extends TileEntity {
    /**
     * Not saved here, while the game stores it as OutputSignal in NBT.
     */
    private int outputSignal;

    public ComparatorTileEntity() { super(TileEntityType.field_200972_j); }

    public int func_145996_a() { return outputSignal; }

    public void func_145995_a(int outputSignal) { this.outputSignal = outputSignal; }
}
