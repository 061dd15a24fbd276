/*
 * Places buttons against a stone block in a fresh ModWorld, presses them by use or by arrows, then
 * ticks the world to check when they release, which sounds play and where power reaches. The field
 * initializers build a new world for each test, because JUnit Jupiter by default makes a new
 * instance per test method, so no state carries between tests. The helpers must run in order:
 * button() puts the block at pos before arrow() or pressed() read or touch it. assertShape checks
 * the box a placed button occupies for each face it can attach to.
 */
package com.belvetix.waterlogged_redstone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedAbstractButtonBlock;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.state.properties.AttachFace;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.Test;

/** Buttons pressed by use or arrows, released after their time. */
class ButtonTest {
    /**
     * Each test gets its own world, so sounds and ticks counted below start from empty.
     */
    private final ModWorld w = new ModWorld();
    private final BlockPos wall = new BlockPos(0, 1, 0);
    /**
     * The button lands here when button() clicks the wall's east face, so every check on the
     * button reads this position.
     */
    private final BlockPos pos = wall.func_177974_f();

    /**
     * Assumes a button is at pos, since the state must carry the POWERED property.
     */
    private boolean pressed() { return w.world.func_180495_p(pos).func_177229_b(WaterloggedAbstractButtonBlock.POWERED); }

    /** An arrow `dx` east of the west side of the button's block: 0.25 inside the wall button's shape, 0.5 clear of it. */
    private ArrowEntity arrow(double dx) {
        // Only dx varies between calls, so whether an arrow is inside or outside the button's
        // shape depends on x alone.
        ArrowEntity arrow = new ArrowEntity(w.world, pos.func_177958_n() + dx, pos.func_177956_o() + 0.25, pos.func_177952_p() + 0.5);
        w.world.func_217376_c(arrow);
        return arrow;
    }

    /** A button of `id` on the east face of a stone block. */
    private BlockState button(String id) {
        // The stone must exist before the place call, because the button is attached to its face.
        w.world.func_180501_a(wall, Blocks.field_150348_b.func_176223_P(), 18);
        w.place(ModWorld.item(id), wall, Direction.EAST, Direction.WEST, 0.0F);
        return w.world.func_180495_p(pos);
    }

    /** The shape of the button at `at` is the box (x1, y1, z1)-(x2, y2, z2), in sixteenths. */
    private void assertShape(BlockPos at, double x1, double y1, double z1, double x2, double y2, double z2) {
        // Both boxes go through the same call before comparing, so the test checks that derived
        // value rather than comparing shape objects directly.
        assertEquals(Block.func_208617_a(x1, y1, z1, x2, y2, z2).func_197756_d(), w.world.func_180495_p(at).func_196954_c(w.world, at).func_197756_d());
    }

    @Test
    void stoneButtonPressedByUseIsReleasedAfter20Ticks() {
        // The gate sits next to the wall, not the button, so opening it shows power passing
        // through the stone.
        BlockPos gate = wall.func_177976_e();
        w.placeOnFloor(ModWorld.item("wlrs:waterlogged_oak_fence_gate"), gate);
        BlockState button = button("minecraft:stone_button");
        assertEquals(AttachFace.WALL, button.func_177229_b(WaterloggedAbstractButtonBlock.field_196366_M));
        assertEquals(Direction.EAST, button.func_177229_b(WaterloggedAbstractButtonBlock.field_185512_D));
        assertShape(pos, 0, 6, 5, 2, 10, 11);
        assertEquals(ActionResultType.CONSUME, w.use(pos));
        assertTrue(pressed());
        // Pressing cuts the depth from 2 sixteenths to 1.
        assertShape(pos, 0, 6, 5, 1, 10, 11);
        assertEquals(SoundEvents.field_187839_fV, w.world.sounds.get(0).sound);
        assertEquals(15, w.power(pos.func_177974_f()));
        // Power reads 15 in the wall but 0 at the block past the button, so the button drives the
        // block it hangs on.
        assertEquals(15, w.world.func_175676_y(wall));
        assertEquals(0, w.world.func_175676_y(pos.func_177974_f()));
        assertTrue(w.world.func_180495_p(gate).func_177229_b(FenceGateBlock.field_176466_a));
        w.tick(10);
        // A second use 10 ticks in still returns CONSUME but plays no sound and does not restart
        // the timer: 10 + 9 ticks later it is pressed, and the 20th tick releases it.
        assertEquals(ActionResultType.CONSUME, w.use(pos));
        assertEquals(1, w.world.sounds.size());
        w.tick(9);
        assertTrue(pressed());
        w.tick(1);
        assertFalse(pressed());
        assertEquals(SoundEvents.field_187837_fU, w.world.sounds.get(1).sound);
        assertEquals(0, w.power(pos.func_177974_f()));
        assertEquals(0, w.world.func_175676_y(wall));
        assertFalse(w.world.func_180495_p(gate).func_177229_b(FenceGateBlock.field_176466_a));

        // An arrow inside the shape does not press a stone button.
        arrow(0.25);
        w.tick(1);
        assertFalse(pressed());
    }

    @Test
    void woodenButtonLasts30TicksAndIsHeldAndPressedByArrowsInItsShape() {
        button("wlrs:waterlogged_oak_button");
        // At 0.5 the arrow is clear of the shape, so the button stays up.
        arrow(0.5);
        w.tick(1);
        assertFalse(pressed());
        w.use(pos);
        // Wooden buttons last 30 ticks: still pressed after 29, released on the 30th.
        w.tick(29);
        assertTrue(pressed());
        w.tick(1);
        assertFalse(pressed());
        assertEquals(SoundEvents.field_187883_gR, w.world.sounds.get(1).sound);

        ArrowEntity arrow = arrow(0.25);
        w.tick(1);
        assertTrue(pressed());
        assertEquals(SoundEvents.field_187885_gS, w.world.sounds.get(2).sound);
        // While the arrow stays, the button holds past twice its 30-tick time and plays no further
        // sound.
        w.tick(60);
        assertTrue(pressed());
        assertEquals(3, w.world.sounds.size());
        arrow.func_70106_y();
        // Once the arrow is removed, the button releases after its normal 30 ticks.
        w.tick(30);
        assertFalse(pressed());
    }

    @Test
    void buttonHangsUnderACeilingAndStandsOnAFloor() {
        BlockPos roof = new BlockPos(3, 3, 0);
        w.world.func_180501_a(roof, Blocks.field_150348_b.func_176223_P(), 18);
        w.place(ModWorld.item("wlrs:waterlogged_stone_button"), roof, Direction.DOWN, Direction.EAST, -60.0F);
        BlockState ceiling = w.world.func_180495_p(roof.func_177977_b());
        assertEquals(AttachFace.CEILING, ceiling.func_177229_b(WaterloggedAbstractButtonBlock.field_196366_M));
        assertEquals(Direction.EAST, ceiling.func_177229_b(WaterloggedAbstractButtonBlock.field_185512_D));
        // A ceiling button hangs from the block's top, at 14 to 16 sixteenths in y.
        assertShape(roof.func_177977_b(), 6, 14, 5, 10, 16, 11);
        // The warped button is placed through its vanilla id, which shows that entry also yields a
        // button with a FLOOR face.
        BlockState floor = w.placeOnFloor(ModWorld.item("minecraft:warped_button"), pos);
        assertEquals(AttachFace.FLOOR, floor.func_177229_b(WaterloggedAbstractButtonBlock.field_196366_M));
        assertEquals(Direction.NORTH, floor.func_177229_b(WaterloggedAbstractButtonBlock.field_185512_D));
        assertShape(pos, 5, 0, 6, 11, 2, 10);
    }
}
