// Stand-in for Minecraft 1.16.5: no fluid.
package net.minecraft.fluid;

public class EmptyFluid extends Fluid {
    @Override
    protected boolean isSource() { return false; }
}
