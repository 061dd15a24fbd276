/*
 * Places a comparator in a fresh ModWorld, sets input blocks behind it and beside it, ticks twice
 * and reads the power at FRONT and the tile entity's output. The rear signal comes from a powered
 * block, from Container (which reports a comparator input) or from an item frame behind a stone.
 * Using the comparator switches between compare and subtract, with a different click pitch for
 * each mode, and is refused for a player who may not edit. One test uses the minecraft:comparator
 * id to check that entry reads a container through a stone.
 */
package com.belvetix.waterlogged_redstone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.ItemFrameEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.ComparatorMode;
import net.minecraft.tileentity.ComparatorTileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

/** The waterlogged comparator, placed by the player facing north (input from the south, output to the north). */
class ComparatorTest {
    /**
     * By the asserts below, REAR feeds the main input, SIDE feeds the side input and FRONT
     * receives the output.
     */
    static final BlockPos AT = new BlockPos(0, 1, 0), REAR = AT.func_177968_d(), FRONT = AT.func_177978_c(), SIDE = AT.func_177974_f();

    /** A test block that reports a comparator input. */
    static class Container extends Block {
        /**
         * Not final, so a test can change it after placement and check that the comparator reads
         * the new value.
         */
        int level = 3;
        Container() { super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)); }
        @Override public boolean func_149740_M(BlockState state) { return true; }
        /**
         * Returns level as the comparator input, so a test can set the rear signal without
         * building a real container.
         */
        @Override public int func_180641_l(BlockState state, World world, BlockPos pos) { return level; }
    }

    /** A block giving `power` weakly and strongly to every side. */
    static BlockState source(int power) { return new MixinTest.Source(power).func_176223_P(); }

    static ModWorld comparator() {
        ModWorld w = new ModWorld();
        w.placeOnFloor(ModWorld.item("wlrs:waterlogged_comparator"), AT);
        return w;
    }

    /**
     * Throws ClassCastException if no comparator tile entity is at AT.
     */
    static int output(ModWorld w) { return ((ComparatorTileEntity) w.world.func_175625_s(AT)).func_145996_a(); }

    @Test
    void comparesSubtractsAndSwitchesModeWithItsClick() {
        ModWorld w = comparator();
        assertEquals(Direction.SOUTH, w.world.func_180495_p(AT).func_177229_b(BlockStateProperties.field_208157_J));
        assertInstanceOf(ComparatorTileEntity.class, w.world.func_175625_s(AT));
        w.world.func_180501_a(REAR, source(12), 3);
        w.world.func_180501_a(SIDE, source(5), 3);
        // In compare mode the rear 12 is at least the side 5, so 12 passes through unchanged.
        w.tick(2);
        assertEquals(12, w.power(FRONT));
        assertTrue(w.world.func_180495_p(AT).func_177229_b(BlockStateProperties.field_208194_u));

        assertEquals(ActionResultType.CONSUME, w.use(AT));
        assertEquals(ComparatorMode.SUBTRACT, w.world.func_180495_p(AT).func_177229_b(BlockStateProperties.field_208141_ap));
        World.PlayedSound click = w.world.sounds.get(w.world.sounds.size() - 1);
        assertEquals(SoundEvents.field_187556_aj, click.sound);
        // Subtract mode clicks at 0.55; switching back to compare uses 0.5.
        assertEquals(0.55F, click.pitch);
        w.tick(2);
        // Subtract gives rear minus side: 12 - 5 = 7.
        assertEquals(7, w.power(FRONT));
        assertEquals(7, output(w));

        w.world.func_180501_a(REAR, source(5), 3);
        w.world.func_180501_a(SIDE, source(12), 3);
        w.tick(2);
        // 5 - 12 is negative, so the output clamps to 0 and the powered flag clears.
        assertEquals(0, w.power(FRONT));
        assertFalse(w.world.func_180495_p(AT).func_177229_b(BlockStateProperties.field_208194_u));

        w.use(AT);
        assertEquals(ComparatorMode.COMPARE, w.world.func_180495_p(AT).func_177229_b(BlockStateProperties.field_208141_ap));
        assertEquals(0.5F, w.world.sounds.get(w.world.sounds.size() - 1).pitch);
    }

    @Test
    void aPlayerWhoMayNotEditGetsPass() {
        ModWorld w = comparator();
        w.player.field_71075_bZ.field_75099_e = false;
        BlockState before = w.world.func_180495_p(AT);
        // A refused use returns PASS, leaves the state unchanged and plays no sound.
        assertEquals(ActionResultType.PASS, w.use(AT));
        assertEquals(before, w.world.func_180495_p(AT));
        assertTrue(w.world.sounds.isEmpty());
    }

    @Test
    void aComparatorInputBehindReplacesTheRearSignal() {
        ModWorld w = comparator();
        w.world.func_180501_a(REAR, new Container().func_176223_P(), 3);
        w.tick(2);
        // The container's level 3 replaces the rear signal, and with no side input it passes
        // through unchanged.
        assertEquals(3, w.power(FRONT));
        assertEquals(3, output(w));
    }

    @Test
    void theMinecraftComparatorEntryReadsAContainerChangedBehindAStone() {
        ModWorld w = new ModWorld();
        w.placeOnFloor(ModWorld.item("minecraft:comparator"), AT);
        w.world.func_180501_a(REAR, Blocks.field_150348_b.func_176223_P(), 3);
        Container container = new Container();
        w.world.func_180501_a(REAR.func_177968_d(), container.func_176223_P(), 3);
        w.tick(2);
        // The container sits two blocks back, behind the stone, and is still read.
        assertEquals(3, output(w));
        container.level = 8;
        w.world.func_175666_e(REAR.func_177968_d(), container);
        w.tick(2);
        // After the level is set to 8 and the call at the container's position, the output follows
        // instead of keeping 3.
        assertEquals(8, output(w));
    }

    @Test
    void anItemFrameBehindASolidBlockGivesItsValue() {
        ModWorld w = comparator();
        ItemFrameEntity frame = new ItemFrameEntity(w.world, REAR.func_177968_d(), Direction.SOUTH);
        frame.func_82334_a(new ItemStack(ModWorld.item("minecraft:redstone")));
        // The value 4 set on the frame comes out as 5 in the asserts below, one more than that
        // value.
        frame.func_82336_g(4);
        w.world.func_217376_c(frame);
        w.world.func_180501_a(REAR, Blocks.field_150348_b.func_176223_P(), 3);
        w.tick(2);
        assertEquals(5, w.power(FRONT));
        assertEquals(5, output(w));
    }
}
