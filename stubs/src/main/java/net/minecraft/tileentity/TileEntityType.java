// Stand-in for Minecraft 1.16.5: a kind of tile entity and the blocks that may hold it; the
// vanilla ones used here are registered under minecraft: ids when this class loads.
package net.minecraft.tileentity;

import com.mojang.datafixers.types.Type;

import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>> {
    public static final TileEntityType<ComparatorTileEntity> field_200972_j = register("comparator", Builder.func_223042_a(ComparatorTileEntity::new, Blocks.field_196762_fd));

    private final Supplier<? extends T> factory;

    /**
     * The block set and data-fixer type are dropped, while the game's type keeps the blocks it is
     * valid for.
     */
    public TileEntityType(Supplier<? extends T> factory, Set<Block> validBlocks, Type<?> dataFixerType) {
        this.factory = factory;
    }

    private static <T extends TileEntity> TileEntityType<T> register(String id, Builder<T> builder) {
        // Passes null where the game looks up a data-fixer type for the id.
        TileEntityType<T> type = builder.func_206865_a(null);
        ForgeRegistries.TILE_ENTITIES.register(type.setRegistryName("minecraft", id));
        return type;
    }

    public T func_200968_a() { return factory.get(); }

    public static final class Builder<T extends TileEntity> {
        private final Supplier<? extends T> factory;
        private final Set<Block> blocks;

        private Builder(Supplier<? extends T> factory, Set<Block> blocks) {
            this.factory = factory;
            this.blocks = blocks;
        }

        public static <T extends TileEntity> Builder<T> func_223042_a(Supplier<? extends T> factory, Block... blocks) {
            return new Builder<>(factory, Set.of(blocks));
        }

        public TileEntityType<T> func_206865_a(Type<?> dataFixerType) { return new TileEntityType<>(factory, blocks, dataFixerType); }
    }
}
