// Stand-in for Minecraft 1.16.5.
package net.minecraft.fluid;

import net.minecraft.block.Blocks;

/**
 * Unlike the game, these fluids are never entered in the fluid registry.
 */
public class Fluids {
    public static final Fluid field_204541_a = new EmptyFluid();
    public static final FlowingFluid field_207212_b = new FlowingFluid(false, () -> Fluids.field_204546_a, () -> Fluids.field_207212_b, () -> Blocks.field_150355_j);
    public static final FlowingFluid field_204546_a = new FlowingFluid(true, () -> Fluids.field_204546_a, () -> Fluids.field_207212_b, () -> Blocks.field_150355_j);
    public static final FlowingFluid field_207213_d = new FlowingFluid(false, () -> Fluids.field_204547_b, () -> Fluids.field_207213_d, () -> Blocks.field_150353_l);
    public static final FlowingFluid field_204547_b = new FlowingFluid(true, () -> Fluids.field_204547_b, () -> Fluids.field_207213_d, () -> Blocks.field_150353_l);
}
