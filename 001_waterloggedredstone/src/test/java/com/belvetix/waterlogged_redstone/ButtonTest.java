package com.belvetix.waterlogged_redstone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedAbstractButtonBlock;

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

/** Job 8: buttons pressed by use or arrows, released after their time. */
class ButtonTest {
    private final ModWorld w = new ModWorld();
    private final BlockPos wall = new BlockPos(0, 1, 0);
    private final BlockPos pos = wall.func_177974_f();

    private boolean pressed() { return w.world.func_180495_p(pos).func_177229_b(WaterloggedAbstractButtonBlock.POWERED); }

    private ArrowEntity arrow() {
        ArrowEntity arrow = new ArrowEntity(w.world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.25, pos.func_177952_p() + 0.5);
        w.world.func_217376_c(arrow);
        return arrow;
    }

    /** A button of `id` on the east face of a stone block. */
    private BlockState button(String id) {
        w.world.func_180501_a(wall, Blocks.field_150348_b.func_176223_P(), 18);
        w.place(ModWorld.item(id), wall, Direction.EAST, Direction.WEST, 0.0F);
        return w.world.func_180495_p(pos);
    }

    @Test
    void stoneButtonPressedByUseIsReleasedAfter20Ticks() {
        BlockPos gate = wall.func_177976_e();
        w.placeOnFloor(ModWorld.item("wlrs:waterlogged_oak_fence_gate"), gate);
        BlockState button = button("minecraft:stone_button");
        assertEquals(AttachFace.WALL, button.func_177229_b(WaterloggedAbstractButtonBlock.field_196366_M));
        assertEquals(Direction.EAST, button.func_177229_b(WaterloggedAbstractButtonBlock.field_185512_D));
        assertEquals(ActionResultType.CONSUME, w.use(pos));
        assertTrue(pressed());
        assertEquals(SoundEvents.field_187839_fV, w.world.sounds.get(0).sound);
        assertEquals(15, w.power(pos.func_177974_f()));
        assertEquals(15, w.world.func_175676_y(wall));
        assertEquals(0, w.world.func_175676_y(pos.func_177974_f()));
        assertTrue(w.world.func_180495_p(gate).func_177229_b(FenceGateBlock.field_176466_a));
        w.tick(10);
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

        arrow();
        w.tick(1);
        assertFalse(pressed());
    }

    @Test
    void woodenButtonLasts30TicksAndIsHeldAndPressedByArrows() {
        button("wlrs:waterlogged_oak_button");
        w.use(pos);
        w.tick(29);
        assertTrue(pressed());
        w.tick(1);
        assertFalse(pressed());
        assertEquals(SoundEvents.field_187883_gR, w.world.sounds.get(1).sound);

        ArrowEntity arrow = arrow();
        w.tick(1);
        assertTrue(pressed());
        assertEquals(SoundEvents.field_187885_gS, w.world.sounds.get(2).sound);
        w.tick(60);
        assertTrue(pressed());
        assertEquals(3, w.world.sounds.size());
        arrow.func_70106_y();
        w.tick(30);
        assertFalse(pressed());
    }

    @Test
    void buttonHangsUnderACeilingAndStandsOnAFloor() {
        BlockPos roof = new BlockPos(3, 3, 0);
        w.world.func_180501_a(roof, Blocks.field_150348_b.func_176223_P(), 18);
        w.place(ModWorld.item("wlrs:waterlogged_stone_button"), roof, Direction.DOWN, Direction.SOUTH, -60.0F);
        BlockState ceiling = w.world.func_180495_p(roof.func_177977_b());
        assertEquals(AttachFace.CEILING, ceiling.func_177229_b(WaterloggedAbstractButtonBlock.field_196366_M));
        assertEquals(Direction.SOUTH, ceiling.func_177229_b(WaterloggedAbstractButtonBlock.field_185512_D));
        BlockState floor = w.placeOnFloor(ModWorld.item("minecraft:warped_button"), pos);
        assertEquals(AttachFace.FLOOR, floor.func_177229_b(WaterloggedAbstractButtonBlock.field_196366_M));
        assertEquals(Direction.NORTH, floor.func_177229_b(WaterloggedAbstractButtonBlock.field_185512_D));
    }
}
