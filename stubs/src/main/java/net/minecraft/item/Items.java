// Stand-in for Minecraft 1.16.5: the vanilla items of the redstone blocks, registered under their
// minecraft: ids in Forge's item registry when this class loads.
package net.minecraft.item;

import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Unlike the game's Items, no item sits in a public field, and only these redstone items are
 * registered, when the class loads.
 */
public class Items {
    static {
        register("redstone", new BlockNamedItem(Blocks.field_150488_af, redstone()));
        register("redstone_torch", new WallOrFloorItem(Blocks.field_150429_aA, Blocks.field_196677_cy, redstone()));
        for (String id : new String[] {"repeater", "comparator", "lever", "stone_button", "polished_blackstone_button", "stone_pressure_plate",
                "polished_blackstone_pressure_plate", "daylight_detector"}) {
            register(id, new BlockItem(ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id)), redstone()));
        }
        for (String wood : new String[] {"oak", "spruce", "birch", "jungle", "acacia", "dark_oak", "crimson", "warped"}) {
            for (String kind : new String[] {"_button", "_pressure_plate", "_fence_gate"}) {
                register(wood + kind, new BlockItem(ForgeRegistries.BLOCKS.getValue(new ResourceLocation(wood + kind)), redstone()));
            }
        }
    }

    private static Item.Properties redstone() { return new Item.Properties().func_200916_a(ItemGroup.field_78028_d); }

    private static void register(String id, Item item) { ForgeRegistries.ITEMS.register(item.setRegistryName("minecraft", id)); }
}
