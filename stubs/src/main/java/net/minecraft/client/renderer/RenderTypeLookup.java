// Stand-in for Minecraft 1.16.5 / Forge 36: the render layer of each block (solid unless set).
package net.minecraft.client.renderer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;

public class RenderTypeLookup {
    private static final Map<Block, RenderType> LAYERS = new ConcurrentHashMap<>();

    public static void setRenderLayer(Block block, RenderType type) {
        LAYERS.put(block, type);
    }

    /** getChunkRenderType: the layer set for the state's block, solid if none. */
    public static RenderType func_228390_a_(BlockState state) {
        return LAYERS.getOrDefault(state.func_177230_c(), RenderType.func_228639_c_());
    }
}
