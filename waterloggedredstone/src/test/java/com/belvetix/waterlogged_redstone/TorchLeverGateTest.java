/*
 * Places and uses the torch, wall torch, lever and fence gate through ModWorld and checks the
 * resulting states and power. It checks that a torch placed into water stays lit and waterlogged,
 * and that the torch item puts a wall torch on a wall face or fails where nothing holds it. It
 * checks that the lever takes its face and facing from the clicked side and the player's facing.
 * It checks that the spruce fence gate faces the player, marks itself in a wall, and opens by use
 * or by a lever's power. The stone helper sets a stone block with the same flag the floor uses.
 */
package com.belvetix.waterlogged_redstone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedRedstoneTorchBlock;
import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedRedstoneWallTorchBlock;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.LeverBlock;
import net.minecraft.item.Item;
import net.minecraft.state.properties.AttachFace;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.Test;

/** The torches, the lever and the fence gates placed and used in the world. */
class TorchLeverGateTest {
    private final ModWorld w = new ModWorld();
    private final BlockPos pos = new BlockPos(0, 1, 0);

    private void stone(BlockPos at) { w.world.func_180501_a(at, Blocks.field_150348_b.func_176223_P(), 18); }

    @Test
    void torchStandsLitInWaterAndPowersAllButItsFloor() {
        // Water is set at pos first, so the torch is placed into an existing water block.
        w.world.func_180501_a(pos, Blocks.field_150355_j.func_176223_P(), 18);
        BlockState torch = w.placeOnFloor(ModWorld.item("wlrs:waterlogged_redstone_torch"), pos);
        assertSame(ModWorld.block("wlrs:waterlogged_redstone_torch"), torch.func_177230_c());
        // Two boolean properties must be true after placement in water: the torch class's own
        // property and WATERLOGGED.
        assertTrue(torch.func_177229_b(WaterloggedRedstoneTorchBlock.field_196528_a));
        assertTrue(torch.func_177229_b(WaterloggedRedstoneTorchBlock.WATERLOGGED));
        // It gives 15 to its east neighbour but 0 to the block it stands on.
        assertEquals(15, w.power(pos.func_177974_f()));
        assertEquals(0, w.power(pos.func_177977_b()));
    }

    @Test
    void torchItemOnAWallPlacesTheWallTorchFacingAwayOrNothing() {
        Item item = ModWorld.item("minecraft:redstone_torch");
        stone(pos);
        // Clicking the stone's east face puts the torch in the east neighbour facing EAST, away
        // from the stone; the minecraft: wall torch id resolves to the block holding the mod's
        // properties.
        assertEquals(ActionResultType.CONSUME, w.place(item, pos, Direction.EAST, Direction.WEST, 0.0F));
        BlockState torch = w.world.func_180495_p(pos.func_177974_f());
        assertSame(ModWorld.block("minecraft:redstone_wall_torch"), torch.func_177230_c());
        assertEquals(Direction.EAST, torch.func_177229_b(WaterloggedRedstoneWallTorchBlock.field_196530_b));
        assertTrue(torch.func_177229_b(WaterloggedRedstoneWallTorchBlock.field_196531_c));
        // 15 reaches the block two east of the stone, while the stone the torch hangs on gets 0.
        assertEquals(15, w.power(pos.func_177974_f().func_177974_f()));
        assertEquals(0, w.power(pos));

        // Beside a block no torch hangs on, with nothing below: no wall or standing torch.
        BlockPos high = new BlockPos(0, 3, 3);
        // At y 3 the east neighbour has nothing under it above the floor at y 0, and this block
        // holds no torch on its side, so placement returns FAIL and leaves that spot empty.
        w.world.func_180501_a(high, ModWorld.block("minecraft:stone_pressure_plate").func_176223_P(), 18);
        assertEquals(ActionResultType.FAIL, w.place(item, high, Direction.EAST, Direction.WEST, 0.0F));
        assertTrue(w.world.func_180495_p(high.func_177974_f()).func_196958_f());
    }

    @Test
    void leverTakesItsFaceAndFacingAndPowersWhatItHangsOn() {
        Item item = ModWorld.item("minecraft:lever");
        // A floor lever placed by a player facing east keeps EAST as its facing.
        w.place(item, pos.func_177977_b(), Direction.UP, Direction.EAST, 60.0F);
        BlockState floor = w.world.func_180495_p(pos);
        assertEquals(AttachFace.FLOOR, floor.func_177229_b(LeverBlock.field_196366_M));
        assertEquals(Direction.EAST, floor.func_177229_b(LeverBlock.field_185512_D));

        BlockPos roof = new BlockPos(3, 2, 0);
        stone(roof);
        // Clicking the stone's underside while looking up hangs the lever below it, on the CEILING
        // face.
        w.place(item, roof, Direction.DOWN, Direction.SOUTH, -60.0F);
        assertEquals(AttachFace.CEILING, w.world.func_180495_p(roof.func_177977_b()).func_177229_b(LeverBlock.field_196366_M));

        BlockPos wall = new BlockPos(-3, 1, 0);
        stone(wall);
        // Clicking the stone's west face puts the lever to its west on a WALL face, facing WEST,
        // away from the stone, even though the player faces east.
        w.place(item, wall, Direction.WEST, Direction.EAST, 0.0F);
        BlockState onWall = w.world.func_180495_p(wall.func_177976_e());
        assertEquals(AttachFace.WALL, onWall.func_177229_b(LeverBlock.field_196366_M));
        assertEquals(Direction.WEST, onWall.func_177229_b(LeverBlock.field_185512_D));

        // Each use toggles powered: on, the north neighbour reads 15 and the floor block below
        // reads 15 through the second query; off, the neighbour reads 0.
        w.use(pos);
        assertTrue(w.world.func_180495_p(pos).func_177229_b(LeverBlock.field_208194_u));
        assertEquals(15, w.power(pos.func_177978_c()));
        assertEquals(15, w.world.func_175676_y(pos.func_177977_b()));
        w.use(pos);
        assertFalse(w.world.func_180495_p(pos).func_177229_b(LeverBlock.field_208194_u));
        assertEquals(0, w.power(pos.func_177978_c()));
    }

    @Test
    void fenceGateFacesThePlayerSitsInWallsAndOpensByUseOrPower() {
        Item gate = ModWorld.item("wlrs:waterlogged_spruce_fence_gate");
        // The block set east of pos is what makes the gate placed at pos report its in-wall flag
        // as true; the gate also faces NORTH, as the player does.
        w.world.func_180501_a(pos.func_177974_f(), Blocks.field_150463_bK.func_176223_P(), 18);
        BlockState inWall = w.placeOnFloor(gate, pos);
        assertEquals(Direction.NORTH, inWall.func_177229_b(FenceGateBlock.field_185512_D));
        assertTrue(inWall.func_177229_b(FenceGateBlock.field_176467_M));
        // Two uses open the gate and then close it again.
        w.use(pos);
        assertTrue(w.world.func_180495_p(pos).func_177229_b(FenceGateBlock.field_176466_a));
        w.use(pos);
        assertFalse(w.world.func_180495_p(pos).func_177229_b(FenceGateBlock.field_176466_a));

        // The lever at x 4 is switched on before the gate goes in at x 5, so the gate starts open
        // and powered, and is not in a wall; switching the lever off closes it and switching it on
        // again reopens it.
        BlockPos lever = new BlockPos(4, 1, 0), byLever = new BlockPos(5, 1, 0);
        w.placeOnFloor(ModWorld.item("minecraft:lever"), lever);
        w.use(lever);
        BlockState powered = w.placeOnFloor(gate, byLever);
        assertFalse(powered.func_177229_b(FenceGateBlock.field_176467_M));
        assertTrue(powered.func_177229_b(FenceGateBlock.field_176466_a) && powered.func_177229_b(FenceGateBlock.field_176465_b));
        w.use(lever);
        assertFalse(w.world.func_180495_p(byLever).func_177229_b(FenceGateBlock.field_176466_a));
        w.use(lever);
        assertTrue(w.world.func_180495_p(byLever).func_177229_b(FenceGateBlock.field_176466_a));
    }
}
