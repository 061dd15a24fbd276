/*
 * Checks the waterlogged redstone wire in a test world: power spreading along a line and falling
 * when the source goes, joining with plain redstone, keeping water, toggling a lone wire with use,
 * choosing side shapes next to blocks and repeaters, and its tooltip and client particles. Each
 * test builds its own ModWorld, so no state is shared between tests. The helpers below read the
 * wire's POWER and side properties straight from the stored block state.
 */
package com.belvetix.waterlogged_redstone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedRedstoneWire;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.RedstoneSide;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

import org.junit.jupiter.api.Test;

/** The waterlogged wire. */
class WireTest {
    /**
     * Looked up once and shared by every test; the same registry name is also fetched as a block
     * in the particle test.
     */
    static final Item WIRE = ModWorld.item("wlrs:waterlogged_redstone_wire");

    /**
     * Every helper position lies in the z = 0 plane, so x runs along the line of wires and y is
     * the height.
     */
    static BlockPos at(int x, int y) { return new BlockPos(x, y, 0); }

    /**
     * Only valid where a wire stands, since it reads the wire's own POWER property; ModWorld.power
     * is used instead for positions that hold no wire.
     */
    static int power(ModWorld w, BlockPos pos) { return w.world.func_180495_p(pos).func_177229_b(WaterloggedRedstoneWire.POWER); }

    /**
     * Sides are compared in north, east, south, west order as one list, so a failure shows all
     * four at once.
     */
    static void assertSides(BlockState state, RedstoneSide north, RedstoneSide east, RedstoneSide south, RedstoneSide west) {
        assertEquals(List.of(north, east, south, west), List.of(state.func_177229_b(WaterloggedRedstoneWire.NORTH), state.func_177229_b(WaterloggedRedstoneWire.EAST),
                state.func_177229_b(WaterloggedRedstoneWire.SOUTH), state.func_177229_b(WaterloggedRedstoneWire.WEST)));
    }

    @Test
    void aLineOfWiresCarriesALeversPowerLosingOnePerBlock() {
        ModWorld w = new ModWorld();
        // The wires go down before the lever, so switching the lever on must push power through
        // wires that already exist.
        for (int x = 1; x <= 3; x++) w.placeOnFloor(WIRE, at(x, 1));
        w.placeOnFloor(ModWorld.item("wlrs:waterlogged_lever"), at(0, 1));
        w.use(at(0, 1));
        assertEquals(List.of(15, 14, 13), List.of(power(w, at(1, 1)), power(w, at(2, 1)), power(w, at(3, 1))));
        assertSides(w.world.func_180495_p(at(2, 1)), RedstoneSide.NONE, RedstoneSide.SIDE, RedstoneSide.NONE, RedstoneSide.SIDE);
        // The block just past the line's end reads the last wire's 13, while a block beside that
        // wire reads 0.
        assertEquals(13, w.power(at(4, 1)));
        assertEquals(0, w.power(new BlockPos(3, 1, -1)));

        // Replacing the lever with air must drain the whole line, not just the wire touching it.
        w.world.func_180501_a(at(0, 1), Blocks.field_150350_a.func_176223_P(), 3);
        assertEquals(List.of(0, 0, 0), List.of(power(w, at(1, 1)), power(w, at(2, 1)), power(w, at(3, 1))));
    }

    @Test
    void theMinecraftAndWlrsEntriesCarryPowerAsOneWireAndAllFallWhenTheSourceGoes() {
        ModWorld w = new ModWorld();
        // Positions 1 to 3 get plain redstone and 4 to 5 the waterlogged wire, so the decay from
        // 15 to 11 crosses the join without a break.
        for (int x = 1; x <= 5; x++) w.placeOnFloor(x <= 3 ? ModWorld.item("minecraft:redstone") : WIRE, at(x, 1));
        w.placeOnFloor(ModWorld.item("wlrs:waterlogged_lever"), at(0, 1));
        w.use(at(0, 1));
        assertEquals(List.of(15, 14, 13, 12, 11), List.of(power(w, at(1, 1)), power(w, at(2, 1)), power(w, at(3, 1)), power(w, at(4, 1)), power(w, at(5, 1))));
        // Using the lever a second time switches it off, and every wire of both kinds drops to 0.
        w.use(at(0, 1));
        assertEquals(List.of(0, 0, 0, 0, 0), List.of(power(w, at(1, 1)), power(w, at(2, 1)), power(w, at(3, 1)), power(w, at(4, 1)), power(w, at(5, 1))));
    }

    @Test
    void aWaterloggedWireKeepsItsWaterThroughUseAndANeighbourUpdate() {
        ModWorld w = new ModWorld();
        BlockPos pos = at(0, 1);
        // Water is placed first so the wire placed into it picks up WATERLOGGED.
        w.world.func_180501_a(pos, Blocks.field_150355_j.func_176223_P(), 18);
        w.placeOnFloor(WIRE, pos);
        assertEquals(ActionResultType.SUCCESS, w.use(pos));
        assertTrue(w.world.func_180495_p(pos).func_177229_b(WaterloggedRedstoneWire.WATERLOGGED));
        w.placeOnFloor(WIRE, at(1, 1));
        assertSides(w.world.func_180495_p(pos), RedstoneSide.NONE, RedstoneSide.SIDE, RedstoneSide.NONE, RedstoneSide.SIDE);
        // The fluid is still the same water state after a neighbour wire reshaped this one to an
        // east–west line.
        assertSame(Fluids.field_204546_a.func_207204_a(false), w.world.func_180495_p(pos).func_204520_s());
    }

    @Test
    void useTogglesALoneWireBetweenCrossAndDotKeepingItsPower() {
        ModWorld w = new ModWorld();
        BlockPos pos = at(0, 1);
        assertSides(w.placeOnFloor(WIRE, pos), RedstoneSide.SIDE, RedstoneSide.SIDE, RedstoneSide.SIDE, RedstoneSide.SIDE);
        // Power 7 is written directly so the toggles below can show that use leaves POWER
        // untouched.
        w.world.func_180501_a(pos, w.world.func_180495_p(pos).func_206870_a(WaterloggedRedstoneWire.POWER, 7), 2);
        assertEquals(ActionResultType.SUCCESS, w.use(pos));
        assertSides(w.world.func_180495_p(pos), RedstoneSide.NONE, RedstoneSide.NONE, RedstoneSide.NONE, RedstoneSide.NONE);
        assertEquals(7, power(w, pos));
        assertEquals(ActionResultType.SUCCESS, w.use(pos));
        assertSides(w.world.func_180495_p(pos), RedstoneSide.SIDE, RedstoneSide.SIDE, RedstoneSide.SIDE, RedstoneSide.SIDE);

        // With this player flag cleared, use returns PASS.
        w.player.field_71075_bZ.field_75099_e = false;
        assertEquals(ActionResultType.PASS, w.use(pos));
        w.player.field_71075_bZ.field_75099_e = true;
        // Once a neighbour turns the wire into a line, use no longer toggles it and the state must
        // stay equal to the one captured before.
        w.placeOnFloor(WIRE, at(1, 1));
        BlockState line = w.world.func_180495_p(pos);
        assertEquals(ActionResultType.PASS, w.use(pos));
        assertEquals(line, w.world.func_180495_p(pos));
    }

    @Test
    void aSideClimbsOntoAWireAboveASolidNeighbourLinksToARepeaterAlongItsAxisAndTurnsWithTheBlock() {
        ModWorld w = new ModWorld();
        // Stone with redstone on top to the east makes that side climb, giving UP.
        w.world.func_180501_a(new BlockPos(1, 1, 0), Blocks.field_150348_b.func_176223_P(), 3);
        w.placeOnFloor(ModWorld.item("minecraft:redstone"), new BlockPos(1, 2, 0));
        w.placeOnFloor(ModWorld.item("wlrs:waterlogged_repeater"), new BlockPos(0, 1, -1)); // faces south: along
        w.place(ModWorld.item("wlrs:waterlogged_repeater"), new BlockPos(0, 0, 1), Direction.UP, Direction.EAST, 60.0F); // faces west: across
        w.placeOnFloor(ModWorld.item("minecraft:repeater"), new BlockPos(-1, 1, 0)); // faces south: across
        BlockState state = w.placeOnFloor(WIRE, new BlockPos(0, 1, 0));
        // Only the north repeater lies along its own axis, so north links and the west repeater,
        // facing across, does not.
        assertSides(state, RedstoneSide.SIDE, RedstoneSide.UP, RedstoneSide.NONE, RedstoneSide.NONE);
        // Turning clockwise moves each side one step: north to east, east to south.
        assertSides(state.func_185907_a(Rotation.CLOCKWISE_90), RedstoneSide.NONE, RedstoneSide.SIDE, RedstoneSide.UP, RedstoneSide.NONE);
        // A front–back mirror swaps east and west and leaves north and south alone.
        assertSides(state.func_185902_a(Mirror.FRONT_BACK), RedstoneSide.SIDE, RedstoneSide.NONE, RedstoneSide.NONE, RedstoneSide.UP);
    }

    @Test
    void itsTooltipWarnsAndOnTheClientAPoweredWireGivesParticles() {
        List<ITextComponent> tooltip = new ArrayList<>();
        WIRE.func_77624_a(new ItemStack(WIRE), null, tooltip, ITooltipFlag.TooltipFlags.NORMAL);
        // The first tooltip line is the translation key, not translated text.
        assertEquals("wlrs.info.remove", ((TranslationTextComponent) tooltip.get(0)).func_150268_i());

        ClientWorld client = new ClientWorld();
        Random random = new Random(1);
        BlockState off = ModWorld.block("wlrs:waterlogged_redstone_wire").func_176223_P();
        // Fifty display calls with a seeded Random make the result repeatable: an unpowered wire
        // must give no particles at all, while power 15 must give at least one.
        for (int i = 0; i < 50; i++) off.func_177230_c().func_180655_c(off, client, at(0, 1), random);
        assertTrue(client.particles.isEmpty());
        BlockState on = off.func_206870_a(WaterloggedRedstoneWire.POWER, 15);
        for (int i = 0; i < 50; i++) on.func_177230_c().func_180655_c(on, client, at(0, 1), random);
        assertFalse(client.particles.isEmpty());
    }
}
