// Stand-in for Minecraft 1.16.5: the block tags used here, with their vanilla members.
package net.minecraft.tags;

import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;

public class BlockTags {
    public static final ITag.INamedTag<Block> field_219757_z = tag(() -> Set.of(Blocks.field_150463_bK));

    private static ITag.INamedTag<Block> tag(Supplier<Set<Block>> members) {
        return block -> members.get().contains(block);
    }
}
