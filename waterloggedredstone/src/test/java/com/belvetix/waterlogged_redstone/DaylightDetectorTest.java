/*
 * Tests that a waterlogged daylight detector placed by the player carries the mod's tile entity,
 * and that its POWER property follows the time of day only at each twentieth tick. It also checks
 * that using the detector flips its output. Each test gets a fresh ModWorld from the field
 * initializer, so the time and placed blocks do not carry over between tests. Further tests check
 * that no change happens in a dimension built with false and with sky light 0 at the block, and
 * that a client world's tick leaves the power at 0.
 */
package com.belvetix.waterlogged_redstone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belvetix.waterlogged_redstone.common.blockentity.WaterloggedDaylightDetectorTileEntity;
import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedDaylightDetectorBlock;
import com.belvetix.waterlogged_redstone.core.init.BlockEntityInit;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;

import org.junit.jupiter.api.Test;

/** The detector's power follows the daylight, refreshed every 20 game ticks. */
class DaylightDetectorTest {
    private final ModWorld w = new ModWorld();
    private final BlockPos pos = new BlockPos(3, 1, 0);

    /**
     * Reads POWER from the detector's own block state rather than through a neighbour's redstone
     * query, so it shows the stored value.
     */
    private int power() { return w.world.func_180495_p(pos).func_177229_b(WaterloggedDaylightDetectorBlock.POWER); }

    @Test
    void powerFollowsDayAndNightEvery20TicksAndUseInvertsIt() {
        w.placeOnFloor(ModWorld.item("wlrs:waterlogged_daylight_detector"), pos);
        TileEntity detector = w.world.func_175625_s(pos);
        assertInstanceOf(WaterloggedDaylightDetectorTileEntity.class, detector);
        assertSame(BlockEntityInit.WATERLOGGED_DAYLIGHT_DETECTOR.get(), detector.func_200662_C());

        // At time 6000 the first 19 ticks leave power at 0 and only the 20th raises it to 15, so
        // the refresh is not immediate.
        w.world.func_241114_a_(6000L);
        w.tick(19);
        assertEquals(0, power());
        w.tick(1);
        assertEquals(15, power());
        // The east neighbour reads the same 15 through the world's power lookup, so the stored
        // value reaches adjacent blocks.
        assertEquals(15, w.power(pos.func_177974_f()));

        w.world.func_241114_a_(18000L);
        w.tick(19);
        assertEquals(15, power());
        w.tick(1);
        assertEquals(0, power());

        // Use flips INVERTED and recomputes power at once, without waiting for a refresh: at time
        // 18000 the inverted reading is 11, and after returning to 6000 and a full 20 ticks it
        // drops to 0.
        w.use(pos);
        assertTrue(w.world.func_180495_p(pos).func_177229_b(WaterloggedDaylightDetectorBlock.INVERTED));
        assertEquals(11, power());
        w.world.func_241114_a_(6000L);
        w.tick(20);
        assertEquals(0, power());
    }

    @Test
    void nothingChangesInADimensionWithoutSkyLight() {
        // The dimension type is built with false and sky light is forced to 0 at the detector;
        // even inverted, it stays at 0 after a full 20-tick refresh.
        w.world.dimensionType = new DimensionType(false);
        w.world.setSkyLight(pos, 0);
        w.placeOnFloor(ModWorld.item("wlrs:waterlogged_daylight_detector"), pos);
        w.use(pos);
        assertTrue(w.world.func_180495_p(pos).func_177229_b(WaterloggedDaylightDetectorBlock.INVERTED));
        w.tick(20);
        assertEquals(0, power());
    }

    @Test
    void onlyTheServerRefreshesThePower() {
        ClientWorld client = new ClientWorld();
        client.func_180501_a(pos, ModWorld.block("wlrs:waterlogged_daylight_detector").func_176223_P(), 18);
        ((ITickableTileEntity) client.func_175625_s(pos)).func_73660_a();
        assertEquals(0, client.func_180495_p(pos).func_177229_b(WaterloggedDaylightDetectorBlock.POWER));
    }
}
