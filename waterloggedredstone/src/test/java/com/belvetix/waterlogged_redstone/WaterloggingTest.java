/*
 * Places every block the mod owns into each of four fluid states: air, water, water with one
 * property set to 3, and a fourth fluid block. The waterlogged property and the held water must
 * appear only in the second setting. For a waterlogged block it also checks that a neighbour
 * change schedules a water tick, and that IWaterLoggable pickup and fill empty and refill it. Each
 * block gets a fresh ModWorld, so one block's placements cannot affect the next. A second test
 * builds an unregistered PlainWaterloggedRedstoneWireBlock and fills it by the same route.
 */
package com.belvetix.waterlogged_redstone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belvetix.waterlogged_redstone.common.blocks.PlainWaterloggedRedstoneWireBlock;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.material.Material;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

/** Every block the mod registers holds water only when placed into a water source. */
class WaterloggingTest {
    /** The wlrs: blocks and the minecraft: ids the mod put its own classes under. */
    private static List<ResourceLocation> modBlocks() {
        // Takes ids in the wlrs namespace plus any id whose registered block's class name starts
        // with com.belvetix., which picks up vanilla ids the mod replaced; sorting keeps the
        // failure order stable.
        StandInLoader.load();
        return ForgeRegistries.BLOCKS.getKeys().stream().filter(id -> id.func_110624_b().equals("wlrs")
                || ForgeRegistries.BLOCKS.getValue(id).getClass().getName().startsWith("com.belvetix.")).sorted().collect(Collectors.toList());
    }

    /** The item placing the block: its own, or for a wall torch the torch item, used on a wall. */
    private static Item itemOf(Block block, ResourceLocation id) {
        // Searches all items for a BlockItem holding exactly this block; if none exists, it maps
        // the id, so minecraft:redstone_wall_torch becomes minecraft:redstone_torch.
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            if (item instanceof BlockItem && ((BlockItem) item).func_179223_d() == block) return item;
        }
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id.toString().replace("_wall_torch", "_torch")));
    }

    @Test
    void everyModBlockIsWaterloggedOnlyInAWaterSource() {
        List<ResourceLocation> ids = modBlocks();
        // 35 wlrs ids, matching LoadTest's count, plus 26 ids under other namespaces that hold the
        // mod's classes.
        assertEquals(35 + 26, ids.size());
        BlockState[] fluids = {Blocks.field_150350_a.func_176223_P(), Blocks.field_150355_j.func_176223_P(),
                Blocks.field_150355_j.func_176223_P().func_206870_a(FlowingFluidBlock.field_176367_b, 3), Blocks.field_150353_l.func_176223_P()};
        for (ResourceLocation id : ids) {
            Block block = ForgeRegistries.BLOCKS.getValue(id);
            Item item = itemOf(block, id);
            ModWorld w = new ModWorld();
            for (int i = 0; i < fluids.length; i++) {
                // x = 4i − 6 gives −6, −2, 2 and 6: four apart so the settings do not touch, and
                // all inside the floor's −8 to 8.
                BlockPos pos = new BlockPos(4 * i - 6, 1, 0);
                w.world.func_180501_a(pos, fluids[i], 18);
                // A wall torch needs a stone block to its west, clicked on its east face so the
                // torch lands at pos.
                if (id.func_110623_a().endsWith("wall_torch")) {
                    w.world.func_180501_a(pos.func_177976_e(), Blocks.field_150348_b.func_176223_P(), 18);
                    w.place(item, pos.func_177976_e(), Direction.EAST, Direction.NORTH, 0.0F);
                } else {
                    w.placeOnFloor(item, pos);
                }
                BlockState state = w.world.func_180495_p(pos);
                assertSame(block, state.func_177230_c(), id + " in " + fluids[i]);
                boolean water = i == 1;
                assertEquals(water, state.func_177229_b(BlockStateProperties.field_208198_y), id + " in " + fluids[i]);
                // In the water source the held fluid must be the water fluid's state from false;
                // in every other setting it must be the empty fluid's default.
                assertSame(water ? Fluids.field_204546_a.func_207204_a(false) : Fluids.field_204541_a.func_207188_f(), state.func_204520_s(), id.toString());
                if (water) {
                    // A neighbour's change sets the held water flowing; a bucket drains it and fills it again.
                    assertFalse(w.world.func_205219_F_().func_205359_a(pos, Fluids.field_204546_a), id.toString());
                    w.world.func_180501_a(pos.func_177984_a(), Blocks.field_150348_b.func_176223_P(), 3);
                    assertTrue(w.world.func_205219_F_().func_205359_a(pos, Fluids.field_204546_a), id + " schedules its water");
                    assertTrue(block instanceof IWaterLoggable, id + " takes a bucket");
                    // Pickup must return water and clear the property; filling with water again
                    // must return true and set it back.
                    assertSame(Fluids.field_204546_a, ((IWaterLoggable) block).func_204508_a(w.world, pos, w.world.func_180495_p(pos)), id.toString());
                    assertFalse(w.world.func_180495_p(pos).func_177229_b(BlockStateProperties.field_208198_y), id + " drained");
                    assertTrue(((IWaterLoggable) block).func_204509_a(w.world, pos, w.world.func_180495_p(pos), Fluids.field_204546_a.func_207204_a(false)), id.toString());
                    assertTrue(w.world.func_180495_p(pos).func_177229_b(BlockStateProperties.field_208198_y), id + " filled");
                }
            }
        }
    }

    /** The plain waterloggable wire holds WATERLOGGED, so a bucket fills it. */
    @Test
    void plainWaterloggableWireTakesABucket() {
        ModWorld w = new ModWorld();
        // Built as a new instance, never registered, and set directly into the world; filling with
        // water must succeed and leave water as the held fluid.
        Block wire = new PlainWaterloggedRedstoneWireBlock(AbstractBlock.Properties.func_200945_a(Material.field_151594_q));
        BlockPos pos = new BlockPos(0, 1, 0);
        w.world.func_180501_a(pos, wire.func_176223_P(), 3);
        assertTrue(((IWaterLoggable) wire).func_204509_a(w.world, pos, w.world.func_180495_p(pos), Fluids.field_204546_a.func_207204_a(false)));
        assertSame(Fluids.field_204546_a.func_207204_a(false), w.world.func_180495_p(pos).func_204520_s());
    }
}
