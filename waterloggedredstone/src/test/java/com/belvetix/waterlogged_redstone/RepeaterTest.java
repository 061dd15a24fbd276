/*
 * Places a waterlogged repeater at AT by a player facing north and checks how use steps its delay,
 * and how long it takes to switch on and off. It also checks that a player barred from editing
 * gets PASS, that a powered diode at the side locks it, and that a powered state gives particles
 * on the client. ComparatorTest.source supplies the powered rear input. The powered helper reads
 * the repeater's powered property straight from the world.
 */
package com.belvetix.waterlogged_redstone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.Test;

/** The waterlogged repeater, placed by the player facing north (input from the south, output to the north). */
class RepeaterTest {
    /**
     * REAR is south of AT and FRONT north, matching where the placed repeater takes input and
     * gives output.
     */
    static final BlockPos AT = new BlockPos(0, 1, 0), REAR = AT.func_177968_d(), FRONT = AT.func_177978_c();

    static ModWorld repeater() {
        ModWorld w = new ModWorld();
        w.placeOnFloor(ModWorld.item("wlrs:waterlogged_repeater"), AT);
        return w;
    }

    static boolean powered(ModWorld w, BlockPos pos) { return w.world.func_180495_p(pos).func_177229_b(BlockStateProperties.field_208194_u); }

    @Test
    void useStepsTheDelayAndTheRepeaterSwitchesAfterTwiceIt() {
        ModWorld w = repeater();
        // From the default delay 1, each use returns CONSUME and steps to 2, 3, 4, wraps to 1,
        // then ends at 2.
        for (int delay : new int[] {2, 3, 4, 1, 2}) {
            assertEquals(ActionResultType.CONSUME, w.use(AT));
            assertEquals(delay, w.world.func_180495_p(AT).func_177229_b(BlockStateProperties.field_208126_aa));
        }
        w.world.func_180501_a(REAR, ComparatorTest.source(15), 3);
        // With delay 2, switching takes 2 × 2 = 4 ticks: still off after 3 and on at the 4th;
        // removing the source likewise takes 4 ticks to turn it off.
        w.tick(3);
        assertFalse(powered(w, AT));
        w.tick(1);
        assertTrue(powered(w, AT));
        assertEquals(15, w.power(FRONT));

        w.world.func_180501_a(REAR, Blocks.field_150350_a.func_176223_P(), 3);
        w.tick(3);
        assertTrue(powered(w, AT));
        w.tick(1);
        assertFalse(powered(w, AT));
        assertEquals(0, w.power(FRONT));
    }

    @Test
    void aPlayerWhoMayNotEditGetsPass() {
        ModWorld w = repeater();
        // With this ability flag cleared, use returns PASS and the delay stays at its default of
        // 1.
        w.player.field_71075_bZ.field_75099_e = false;
        assertEquals(ActionResultType.PASS, w.use(AT));
        assertEquals(1, w.world.func_180495_p(AT).func_177229_b(BlockStateProperties.field_208126_aa));
    }

    @Test
    void aPoweredDiodeAtItsSideLocksItsOutput() {
        ModWorld w = repeater();
        BlockPos side = AT.func_177974_f();
        // This side repeater, east of AT, outputs into AT; fed from its east, it is powered within
        // 2 ticks and AT then shows locked.
        w.place(ModWorld.item("wlrs:waterlogged_repeater"), side.func_177977_b(), Direction.UP, Direction.WEST, 60.0F); // outputs west, into AT
        w.world.func_180501_a(side.func_177974_f(), ComparatorTest.source(15), 3);
        w.tick(2);
        assertTrue(powered(w, side));
        assertTrue(w.world.func_180495_p(AT).func_177229_b(BlockStateProperties.field_208191_r));

        w.world.func_180501_a(REAR, ComparatorTest.source(15), 3);
        // Locked, AT stays off even 10 ticks after its rear is powered, and its front reads 0.
        w.tick(10);
        assertFalse(powered(w, AT));
        assertEquals(0, w.power(FRONT));
    }

    @Test
    void onTheClientAPoweredRepeaterGivesRedstoneParticles() {
        ClientWorld client = new ClientWorld();
        BlockState off = ModWorld.block("wlrs:waterlogged_repeater").func_176223_P();
        // Both calls use Random seed 1; the unpowered state adds no particles, while the powered
        // one's first particle uses RedstoneParticleData.field_197564_a.
        off.func_177230_c().func_180655_c(off, client, AT, new Random(1));
        assertTrue(client.particles.isEmpty());
        BlockState on = off.func_206870_a(BlockStateProperties.field_208194_u, true);
        on.func_177230_c().func_180655_c(on, client, AT, new Random(1));
        assertSame(RedstoneParticleData.field_197564_a, client.particles.get(0).data);
    }
}
