// Stand-in for Minecraft 1.16.5: the vanilla blocks the mod and its tests use, each registered
// under its minecraft: id in Forge's block registry when this class loads. Blocks that only lend
// their properties are plain blocks here.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.fluid.Fluids;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block field_150350_a = register("air", new AirBlock(AbstractBlock.Properties.func_200945_a(Material.field_151579_a).func_200942_a()));
    public static final Block field_150348_b = register("stone", new Block(AbstractBlock.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151665_m).func_200948_a(1.5F, 6.0F)));
    public static final Block field_150355_j = register("water", new FlowingFluidBlock(() -> Fluids.field_204546_a, AbstractBlock.Properties.func_200945_a(Material.field_151586_h).func_200942_a()));
    /**
     * Minecraft's lava gives off light level 15. Here it keeps the default light of 0.
     */
    public static final Block field_150353_l = register("lava", new FlowingFluidBlock(() -> Fluids.field_204547_b, AbstractBlock.Properties.func_200945_a(Material.field_151587_i).func_200942_a()));
    /**
     * Every planks block gets the same colour here, while Minecraft gives each kind of wood its
     * own map colour.
     */
    public static final Block field_196662_n = planks("oak_planks", MaterialColor.field_151663_o);
    public static final Block field_196664_o = planks("spruce_planks", MaterialColor.field_151663_o);
    public static final Block field_196666_p = planks("birch_planks", MaterialColor.field_151663_o);
    public static final Block field_196668_q = planks("jungle_planks", MaterialColor.field_151663_o);
    public static final Block field_196670_r = planks("acacia_planks", MaterialColor.field_151663_o);
    public static final Block field_196672_s = planks("dark_oak_planks", MaterialColor.field_151663_o);
    public static final Block field_235344_mC_ = planks("crimson_planks", MaterialColor.field_151663_o);
    public static final Block field_235345_mD_ = planks("warped_planks", MaterialColor.field_151663_o);
    public static final Block field_150488_af = register("redstone_wire", new RedstoneWireBlock(redstone()));
    public static final Block field_150429_aA = register("redstone_torch", new RedstoneTorchBlock(redstone().func_235838_a_(s -> s.func_177229_b(RedstoneTorchBlock.field_196528_a) ? 7 : 0)));
    /**
     * Minecraft's wall torch gives off light 14. Here it takes the redstone properties and keeps
     * light 0.
     */
    public static final Block field_196591_bQ = register("wall_torch", new WallTorchBlock(redstone()));
    public static final Block field_196677_cy = register("redstone_wall_torch", new RedstoneWallTorchBlock(AbstractBlock.Properties.func_200950_a(field_150429_aA)));
    public static final Block field_196633_cV = register("repeater", new RepeaterBlock(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200946_b()));
    public static final Block field_196762_fd = register("comparator", new ComparatorBlock(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200946_b()));
    public static final Block field_150442_at = register("lever", new LeverBlock(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200942_a().func_200943_b(0.5F)));
    public static final Block field_150430_aB = register("stone_button", new StoneButtonBlock(button()));
    public static final Block field_235391_nE_ = register("polished_blackstone_button", new StoneButtonBlock(button()));
    public static final Block field_196689_eF = register("oak_button", new WoodButtonBlock(button()));
    public static final Block field_196691_eG = register("spruce_button", new WoodButtonBlock(button()));
    public static final Block field_196693_eH = register("birch_button", new WoodButtonBlock(button()));
    public static final Block field_196695_eI = register("jungle_button", new WoodButtonBlock(button()));
    public static final Block field_196697_eJ = register("acacia_button", new WoodButtonBlock(button()));
    public static final Block field_196699_eK = register("dark_oak_button", new WoodButtonBlock(button()));
    public static final Block field_235358_mQ_ = register("crimson_button", new WoodButtonBlock(button()));
    public static final Block field_235359_mR_ = register("warped_button", new WoodButtonBlock(button()));
    public static final Block field_150456_au = register("stone_pressure_plate", plate(PressurePlateBlock.Sensitivity.MOBS, Material.field_151576_e));
    public static final Block field_235390_nD_ = register("polished_blackstone_pressure_plate", plate(PressurePlateBlock.Sensitivity.MOBS, Material.field_151576_e));
    public static final Block field_196663_cq = register("oak_pressure_plate", plate(PressurePlateBlock.Sensitivity.EVERYTHING, Material.field_151575_d));
    public static final Block field_196665_cr = register("spruce_pressure_plate", plate(PressurePlateBlock.Sensitivity.EVERYTHING, Material.field_151575_d));
    public static final Block field_196667_cs = register("birch_pressure_plate", plate(PressurePlateBlock.Sensitivity.EVERYTHING, Material.field_151575_d));
    public static final Block field_196669_ct = register("jungle_pressure_plate", plate(PressurePlateBlock.Sensitivity.EVERYTHING, Material.field_151575_d));
    public static final Block field_196671_cu = register("acacia_pressure_plate", plate(PressurePlateBlock.Sensitivity.EVERYTHING, Material.field_151575_d));
    public static final Block field_196673_cv = register("dark_oak_pressure_plate", plate(PressurePlateBlock.Sensitivity.EVERYTHING, Material.field_151575_d));
    public static final Block field_235348_mG_ = register("crimson_pressure_plate", plate(PressurePlateBlock.Sensitivity.EVERYTHING, Material.field_237214_y_));
    public static final Block field_235349_mH_ = register("warped_pressure_plate", plate(PressurePlateBlock.Sensitivity.EVERYTHING, Material.field_237214_y_));
    /**
     * As plain blocks, the daylight detector, hopper and cobblestone wall take the default
     * full-cube shape here. That makes them sturdy on every side, unlike Minecraft, where none of
     * them is a full cube. The daylight detector here also gives no signal.
     */
    public static final Block field_150453_bW = register("daylight_detector", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(0.2F)));
    public static final Block field_180390_bo = gate("oak_fence_gate");
    public static final Block field_180391_bp = gate("spruce_fence_gate");
    public static final Block field_180392_bq = gate("birch_fence_gate");
    public static final Block field_180386_br = gate("jungle_fence_gate");
    public static final Block field_180385_bs = gate("dark_oak_fence_gate");
    public static final Block field_180387_bt = gate("acacia_fence_gate");
    public static final Block field_235354_mM_ = gate("crimson_fence_gate");
    public static final Block field_235355_mN_ = gate("warped_fence_gate");
    /**
     * Minecraft marks the redstone block as no redstone conductor. These properties carry no such
     * flag, so the conductor test here judges it by material and shape alone.
     */
    public static final Block field_150451_bX = register("redstone_block", new RedstoneBlock(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200948_a(5.0F, 6.0F)));
    public static final Block field_150438_bZ = register("hopper", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200948_a(3.0F, 4.8F)));
    public static final Block field_190976_dk = register("observer", new ObserverBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(3.0F)));
    public static final Block field_150463_bK = register("cobblestone_wall", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(2.0F, 6.0F)));

    private static Block register(String id, Block block) {
        ForgeRegistries.BLOCKS.register(block.setRegistryName("minecraft", id));
        return block;
    }

    private static AbstractBlock.Properties redstone() {
        return AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200942_a().func_200946_b();
    }

    private static AbstractBlock.Properties button() {
        return AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200942_a().func_200943_b(0.5F);
    }

    private static Block plate(PressurePlateBlock.Sensitivity sensitivity, Material material) {
        return new PressurePlateBlock(sensitivity, AbstractBlock.Properties.func_200945_a(material).func_200942_a().func_200943_b(0.5F));
    }

    private static Block planks(String id, MaterialColor color) {
        return register(id, new Block(AbstractBlock.Properties.func_200949_a(Material.field_151575_d, color).func_200948_a(2.0F, 3.0F)));
    }

    private static Block gate(String id) {
        return register(id, new FenceGateBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200948_a(2.0F, 3.0F)));
    }
}
