package com.belvetix.waterlogged_redstone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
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

/** Job 3: every block the mod registers holds water only when placed into a water source. */
class WaterloggingTest {
    /** The wlrs: blocks and the minecraft: ids the mod put its own classes under. */
    private static List<ResourceLocation> modBlocks() {
        StandInLoader.load();
        return ForgeRegistries.BLOCKS.getKeys().stream().filter(id -> id.func_110624_b().equals("wlrs")
                || ForgeRegistries.BLOCKS.getValue(id).getClass().getName().startsWith("com.belvetix.")).sorted().collect(Collectors.toList());
    }

    /** The item placing the block: its own, or for a wall torch the torch item, used on a wall. */
    private static Item itemOf(Block block, ResourceLocation id) {
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            if (item instanceof BlockItem && ((BlockItem) item).func_179223_d() == block) return item;
        }
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id.toString().replace("_wall_torch", "_torch")));
    }

    @Test
    void everyModBlockIsWaterloggedOnlyInAWaterSource() {
        List<ResourceLocation> ids = modBlocks();
        assertEquals(35 + 26, ids.size());
        BlockState[] fluids = {Blocks.field_150350_a.func_176223_P(), Blocks.field_150355_j.func_176223_P(),
                Blocks.field_150355_j.func_176223_P().func_206870_a(FlowingFluidBlock.field_176367_b, 3), Blocks.field_150353_l.func_176223_P()};
        for (ResourceLocation id : ids) {
            Block block = ForgeRegistries.BLOCKS.getValue(id);
            Item item = itemOf(block, id);
            ModWorld w = new ModWorld();
            for (int i = 0; i < fluids.length; i++) {
                BlockPos pos = new BlockPos(4 * i - 6, 1, 0);
                w.world.func_180501_a(pos, fluids[i], 18);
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
                assertSame(water ? Fluids.field_204546_a.func_207204_a(false) : Fluids.field_204541_a.func_207188_f(), state.func_204520_s(), id.toString());
            }
        }
    }
}
