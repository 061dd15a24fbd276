/*
 * Builds a server world with one player and a 17 by 17 stone floor at y 0, covering x and z from
 * -8 to 8. It adds helpers that drive the world as a player would: placing an item on a block
 * face, using a block, advancing ticks and reading redstone power. Placement goes through the
 * item's own use call with a built hit result, so the mod's placement rules decide what ends up
 * where. StandInLoader.load runs on every construction and in each static lookup, so block and
 * item can be called from field initializers before any world exists.
 */
package com.belvetix.waterlogged_redstone;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** Test support: the mod loaded by the stand-in host, and a server world on a stone floor at y = 0. */
public class ModWorld {
    public final ServerWorld world = new ServerWorld();
    public final PlayerEntity player = new PlayerEntity(world);

    public ModWorld() {
        // The mod must be loaded before the floor's Blocks field is read and before any test looks
        // up or places a mod item.
        StandInLoader.load();
        // Tests must keep their positions within x and z from -8 to 8 to have floor under them;
        // WaterloggingTest uses -6 to 6, for example.
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) world.func_180501_a(new BlockPos(x, 0, z), Blocks.field_150348_b.func_176223_P(), 18);
        }
        world.func_217376_c(player);
    }

    public static Block block(String id) { StandInLoader.load(); return ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id)); }

    public static Item item(String id) { StandInLoader.load(); return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)); }

    /** The player, facing `facing` and looking down by `pitch` degrees, uses `item` on the `face` of the block at `on`. */
    public ActionResultType place(Item item, BlockPos on, Direction face, Direction facing, float pitch) {
        // Yaw is a per-direction integer times 90 degrees, so each horizontal facing maps to a
        // quarter turn; positive pitch looks down.
        player.field_70177_z = facing.func_176736_b() * 90.0F;
        player.field_70125_A = pitch;
        // A fresh single stack is put in the main hand on every call, so repeated placements never
        // run the hand out.
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(item));
        // The hit point is the centre of the block at `on`, with `face` as the side struck; the
        // item works out the target position from that face.
        BlockRayTraceResult hit = new BlockRayTraceResult(new Vector3d(on.func_177958_n() + 0.5, on.func_177956_o() + 0.5, on.func_177952_p() + 0.5), face, on, false);
        return item.func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, hit));
    }

    /** Places `item` on top of the block below `pos`, the player facing north. */
    public BlockState placeOnFloor(Item item, BlockPos pos) {
        // Returns whatever state ended up at pos, which may not be the placed item's block if
        // placement failed.
        place(item, pos.func_177977_b(), Direction.UP, Direction.NORTH, 60.0F);
        return world.func_180495_p(pos);
    }

    public ActionResultType use(BlockPos pos) {
        BlockRayTraceResult hit = new BlockRayTraceResult(new Vector3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5), Direction.UP, pos, false);
        // Use goes to the block state at pos directly with the main hand, hitting its top face at
        // the block centre, not through the held item.
        return world.func_180495_p(pos).func_227031_a_(world, player, Hand.MAIN_HAND, hit);
    }

    public void tick(int ticks) {
        // Each step passes a supplier that always answers true; ticks of 0 or less do nothing.
        for (int i = 0; i < ticks; i++) world.func_72835_b(() -> true);
    }

    /**
     * Reads the redstone signal the world reports at pos.
     */
    public int power(BlockPos pos) { return world.func_175687_A(pos); }
}
