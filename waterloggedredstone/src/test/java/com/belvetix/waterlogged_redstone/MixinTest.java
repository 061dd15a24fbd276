/*
 * Checks how vanilla block classes, constructed directly with plain properties, act around the
 * mod's waterlogged blocks. It checks that vanilla wire connects to the mod's repeater only along
 * the repeater's axis and never to the mod's wire. It also checks that vanilla comparators and
 * repeaters read the mod's wire as rear and side input, and that a fresh vanilla button, lever and
 * pressure plate carry the waterlogged property. Vanilla states are set straight into a fresh
 * ModWorld, while mod blocks go in through player placement so their own placement logic runs.
 * Source supplies exact, fixed input powers for the diode checks.
 */
package com.belvetix.waterlogged_redstone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedRedstoneWire;

import java.util.Arrays;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.ComparatorBlock;
import net.minecraft.block.LeverBlock;
import net.minecraft.block.PressurePlateBlock;
import net.minecraft.block.RedstoneDiodeBlock;
import net.minecraft.block.RepeaterBlock;
import net.minecraft.block.StoneButtonBlock;
import net.minecraft.block.RedstoneWireBlock;
import net.minecraft.block.material.Material;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.ComparatorMode;
import net.minecraft.state.properties.RedstoneSide;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

/** The mixins, applied by the agent, change the vanilla blocks. */
class MixinTest {
    /**
     * One block above the stone floor ModWorld lays at y 0.
     */
    static final BlockPos AT = new BlockPos(0, 1, 0);

    /** The vanilla blocks' own classes: their Blocks fields point at the mod's entries once it has loaded, as on Forge. */
    static AbstractBlock.Properties vanilla() { return AbstractBlock.Properties.func_200945_a(Material.field_151594_q); }

    @Test
    void vanillaWireLinksToAWaterloggedRepeaterOnlyAlongItsAxisAndNeverToTheWaterloggedWire() {
        ModWorld w = new ModWorld();
        // Around the vanilla wire: mod wire north, the redstone item south (which places the mod's
        // wire), a repeater east placed facing north-south, and a repeater west placed facing
        // east-west.
        w.world.func_180501_a(AT, new RedstoneWireBlock(vanilla()).func_176223_P(), 3);
        w.placeOnFloor(ModWorld.item("wlrs:waterlogged_redstone_wire"), AT.func_177978_c());
        w.placeOnFloor(ModWorld.item("minecraft:redstone"), AT.func_177968_d());
        w.placeOnFloor(ModWorld.item("wlrs:waterlogged_repeater"), AT.func_177974_f()); // faces south: across the link
        w.place(ModWorld.item("wlrs:waterlogged_repeater"), AT.func_177976_e().func_177977_b(), Direction.UP, Direction.EAST, 60.0F); // faces west: along it
        BlockState vanilla = w.world.func_180495_p(AT);
        // Three of the four side properties stay NONE and only the last one read is SIDE: the link
        // to the west repeater, whose axis runs through the wire.
        assertEquals(RedstoneSide.NONE, vanilla.func_177229_b(RedstoneWireBlock.field_176348_a));
        assertEquals(RedstoneSide.NONE, vanilla.func_177229_b(RedstoneWireBlock.field_176347_b));
        assertEquals(RedstoneSide.NONE, vanilla.func_177229_b(RedstoneWireBlock.field_176349_M));
        assertEquals(RedstoneSide.SIDE, vanilla.func_177229_b(RedstoneWireBlock.field_176350_N));
    }

    /** A test block giving a fixed weak and strong power to every side. */
    static class Source extends Block {
        /**
         * The same value is returned for both weak and strong power queries, whatever side is
         * asked.
         */
        final int power;
        Source(int power) { super(AbstractBlock.Properties.func_200945_a(Material.field_151594_q)); this.power = power; }
        @Override public boolean func_149744_f(BlockState state) { return true; }
        @Override public int func_180656_a(BlockState state, IBlockReader world, BlockPos pos, Direction side) { return power; }
        @Override public int func_176211_b(BlockState state, IBlockReader world, BlockPos pos, Direction side) { return power; }
    }

    @Test
    void vanillaDiodesReadTheWaterloggedWiresPowerAsRearAndSideInput() {
        // Exactly two methods on RedstoneDiodeBlock must carry MixinMerged from a mixin named
        // ...MixinRedstoneDiodeBlock, so the test fails if that mixin did not apply or merged a
        // different number of methods.
        assertEquals(2, Arrays.stream(RedstoneDiodeBlock.class.getDeclaredMethods()).map(m -> m.getAnnotation(MixinMerged.class))
                .filter(merged -> merged != null && merged.mixin().endsWith(".MixinRedstoneDiodeBlock")).count());
        ModWorld w = new ModWorld();
        // The comparator at z 0 and the repeater at z 5 get the same property set to SOUTH, and
        // five apart keeps their setups from touching.
        BlockPos comparator = new BlockPos(0, 1, 0), repeater = new BlockPos(0, 1, 5);
        w.world.func_180501_a(comparator, new ComparatorBlock(vanilla()).func_176223_P().func_206870_a(BlockStateProperties.field_208157_J, Direction.SOUTH)
                .func_206870_a(BlockStateProperties.field_208141_ap, ComparatorMode.SUBTRACT), 3);
        w.world.func_180501_a(repeater, new RepeaterBlock(vanilla()).func_176223_P().func_206870_a(BlockStateProperties.field_208157_J, Direction.SOUTH), 3);
        for (BlockPos diode : new BlockPos[] {comparator, repeater}) {
            // Each diode gets Source(9) two blocks south and Source(4) two blocks east, with mod
            // wire between: the south wire is the rear input and the east wire is the side input.
            w.world.func_180501_a(diode.func_177982_a(0, 0, 2), new Source(9).func_176223_P(), 3);
            w.world.func_180501_a(diode.func_177982_a(2, 0, 0), new Source(4).func_176223_P(), 3);
            w.placeOnFloor(ModWorld.item("wlrs:waterlogged_redstone_wire"), diode.func_177968_d());
            w.placeOnFloor(ModWorld.item("wlrs:waterlogged_redstone_wire"), diode.func_177974_f());
        }
        // The wire next to Source(9) carries 9, so the mod's wire takes full power from an
        // adjacent source with no loss.
        assertEquals(9, w.world.func_180495_p(comparator.func_177968_d()).func_177229_b(WaterloggedRedstoneWire.POWER));
        w.tick(4);
        // Worked numbers: the comparator in SUBTRACT gives rear 9 minus side 4 = 5 at its north,
        // while the repeater gives 15 for any nonzero rear; the repeater's side wire does not lock
        // it.
        assertEquals(5, w.power(comparator.func_177978_c()));
        assertEquals(15, w.power(repeater.func_177978_c()));
        assertFalse(w.world.func_180495_p(repeater).func_177229_b(BlockStateProperties.field_208191_r));
        // With that vanilla block set on the comparator's west side, its output falls to 0 within
        // 2 ticks.
        w.world.func_180501_a(comparator.func_177976_e(), Blocks.field_150451_bX.func_176223_P(), 3);
        w.tick(2);
        assertEquals(0, w.power(comparator.func_177978_c()));
    }

    @Test
    void vanillaButtonLeverAndPressurePlateGainWaterlogged() {
        // Each freshly constructed vanilla block's default state must hold the waterlogged
        // property; toString names the failing block in the message.
        for (Block block : new Block[] {new StoneButtonBlock(vanilla()), new LeverBlock(vanilla()), new PressurePlateBlock(PressurePlateBlock.Sensitivity.MOBS, vanilla())}) {
            assertTrue(block.func_176223_P().func_177229_b(BlockStateProperties.field_208198_y), block.toString()); // true first, as in 1.16.5
        }
    }
}
