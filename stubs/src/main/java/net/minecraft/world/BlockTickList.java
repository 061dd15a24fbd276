// Stand-in for Minecraft 1.16.5: the block ticks scheduled in a world, run in order of due time,
// then priority, then scheduling order; a tick already scheduled for a position and block is not
// added again.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public class BlockTickList implements ITickList<Block> {
    private final World world;
    private final List<Entry> entries = new ArrayList<>();
    private long counter;

    private static final class Entry {
        final BlockPos pos;
        final Block block;
        final long due;
        final TickPriority priority;
        final long order;

        Entry(BlockPos pos, Block block, long due, TickPriority priority, long order) {
            this.pos = pos;
            this.block = block;
            this.due = due;
            this.priority = priority;
            this.order = order;
        }
    }

    BlockTickList(World world) { this.world = world; }

    @Override
    public boolean func_205359_a(BlockPos pos, Block block) {
        return entries.stream().anyMatch(e -> e.pos.equals(pos) && e.block == block);
    }

    @Override
    public void func_205362_a(BlockPos pos, Block block, int delay, TickPriority priority) {
        if (!func_205359_a(pos, block)) entries.add(new Entry(pos.func_185334_h(), block, world.gameTime + delay, priority, counter++));
    }

    @Override
    public boolean func_205361_b(BlockPos pos, Block block) { return func_205359_a(pos, block); }

    /** Runs every tick that is due, each on the block still at its position. */
    public void runDue(ServerWorld serverWorld) {
        List<Entry> due = new ArrayList<>();
        for (Entry entry : entries) {
            if (entry.due <= world.gameTime) due.add(entry);
        }
        due.sort(Comparator.<Entry>comparingLong(e -> e.due).thenComparing(e -> e.priority).thenComparingLong(e -> e.order));
        entries.removeAll(due);
        for (Entry entry : due) {
            BlockState state = world.func_180495_p(entry.pos);
            if (state.func_203425_a(entry.block)) state.func_227033_a_(serverWorld, entry.pos, world.field_73012_v);
        }
    }
}
