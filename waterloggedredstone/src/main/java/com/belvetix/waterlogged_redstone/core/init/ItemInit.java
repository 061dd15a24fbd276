/*
 * Registers a held item for each waterlogged block that BlockInit supplies, under the "wlrs"
 * namespace, so the blocks can be carried, placed and listed in a creative tab. Each field hands
 * the shared ITEMS register a supplier that Forge calls only while it registers items. Only then
 * does the supplier fetch its block from BlockInit. Forge registers blocks before items, so those
 * lookups resolve, but ITEMS has to be added to the mod event bus for any item to exist. Every
 * item is built with the same item group argument.
 */
package com.belvetix.waterlogged_redstone.core.init;

import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.WallOrFloorItem;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only static registration fields; nothing here needs an instance, and the fields are filled
 * in as soon as the class is loaded.
 */
public class ItemInit
{
    /**
     * One register serves every item below, and its namespace prefixes each name, so
     * "waterlogged_lever" becomes "wlrs:waterlogged_lever". Names must be unique within it,
     * because register refuses a name it already holds.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "wlrs");

    // Redstone Components
    public static final RegistryObject<Item> WATERLOGGED_REDSTONE_WIRE = ITEMS.register("waterlogged_redstone_wire", () -> new BlockItem(BlockInit.WATERLOGGED_REDSTONE_WIRE.get(), new Item.Properties().func_200916_a(ItemGroup.field_78028_d)));
    /**
     * Each RegistryObject stays empty until Forge runs the matching supplier, so calling get() on
     * it before item registration fails rather than returning null.
     */
    public static final RegistryObject<Item> WATERLOGGED_REPEATER = ITEMS.register("waterlogged_repeater", () -> new BlockItem(BlockInit.WATERLOGGED_REPEATER.get(), new Item.Properties().func_200916_a(ItemGroup.field_78028_d)));
    /**
     * A plain BlockItem leaves the placed state to the block's own placement logic, so facing and
     * waterlogging are decided by the block class in BlockInit, not here.
     */
    public static final RegistryObject<Item> WATERLOGGED_COMPARATOR = ITEMS.register("waterlogged_comparator", () -> new BlockItem(BlockInit.WATERLOGGED_COMPARATOR.get(), new Item.Properties().func_200916_a(ItemGroup.field_78028_d)));
    /**
     * The torch uses WallOrFloorItem with the standing block first and the wall block second. One
     * item then places either block depending on the surface chosen, which is why the wall torch
     * block gets no item of its own.
     */
    public static final RegistryObject<Item> WATERLOGGED_REDSTONE_TORCH = ITEMS.register("waterlogged_redstone_torch", () -> new WallOrFloorItem(BlockInit.WATERLOGGED_REDSTONE_TORCH.get(), BlockInit.WATERLOGGED_REDSTONE_WALL_TORCH.get(), new Item.Properties().func_200916_a(ItemGroup.field_78028_d)));

    // Redstone Power Components
    public static final RegistryObject<Item> WATERLOGGED_LEVER = ITEMS.register("waterlogged_lever", () -> new BlockItem(BlockInit.WATERLOGGED_LEVER.get(), new Item.Properties().func_200916_a(ItemGroup.field_78028_d)));
    /**
     * Each button follows the same pattern: name, block lookup deferred inside the lambda, and
     * shared group. Moving the get() call outside the lambda would run it at class load, before
     * the block exists.
     */
    public static final RegistryObject<Item> WATERLOGGED_STONE_BUTTON = ITEMS.register("waterlogged_stone_button", () -> new BlockItem(BlockInit.WATERLOGGED_STONE_BUTTON.get(), new Item.Properties().func_200916_a(ItemGroup.field_78028_d)));
    public static final RegistryObject<Item> WATERLOGGED_BLACKSTONE_BUTTON = ITEMS.register("waterlogged_blackstone_button", () -> new BlockItem(BlockInit.WATERLOGGED_BLACKSTONE_BUTTON.get(), new Item.Properties().func_200916_a(ItemGroup.field_78028_d)));
    public static final RegistryObject<Item> WATERLOGGED_OAK_BUTTON = ITEMS.register("waterlogged_oak_button", () -> new BlockItem(BlockInit.WATERLOGGED_OAK_BUTTON.get(), new Item.Properties().func_200916_a(ItemGroup.field_78028_d)));
    public static final RegistryObject<Item> WATERLOGGED_SPRUCE_BUTTON = ITEMS.register("waterlogged_spruce_button", () -> new BlockItem(BlockInit.WATERLOGGED_SPRUCE_BUTTON.get(), new Item.Properties().func_200916_a(ItemGroup.field_78028_d)));
    public static final RegistryObject<Item> WATERLOGGED_BIRCH_BUTTON = ITEMS.register("waterlogged_birch_button", () -> new BlockItem(BlockInit.WATERLOGGED_BIRCH_BUTTON.get(), new Item.Properties().func_200916_a(ItemGroup.field_78028_d)));
    public static final RegistryObject<Item> WATERLOGGED_JUNGLE_BUTTON = ITEMS.register("waterlogged_jungle_button", () -> new BlockItem(BlockInit.WATERLOGGED_JUNGLE_BUTTON.get(), new Item.Properties().func_200916_a(ItemGroup.field_78028_d)));
    public static final RegistryObject<Item> WATERLOGGED_ACACIA_BUTTON = ITEMS.register("waterlogged_acacia_button", () -> new BlockItem(BlockInit.WATERLOGGED_ACACIA_BUTTON.get(), new Item.Properties().func_200916_a(ItemGroup.field_78028_d)));
    public static final RegistryObject<Item> WATERLOGGED_DARK_OAK_BUTTON = ITEMS.register("waterlogged_dark_oak_button", () -> new BlockItem(BlockInit.WATERLOGGED_DARK_OAK_BUTTON.get(), new Item.Properties().func_200916_a(ItemGroup.field_78028_d)));
    /**
     * Crimson and warped buttons only resolve if BlockInit registers blocks with exactly these
     * field names. A missing field is a compile error, while a block that fails to register
     * surfaces as a failed get() during item registration.
     */
    public static final RegistryObject<Item> WATERLOGGED_CRIMSON_BUTTON = ITEMS.register("waterlogged_crimson_button", () -> new BlockItem(BlockInit.WATERLOGGED_CRIMSON_BUTTON.get(), new Item.Properties().func_200916_a(ItemGroup.field_78028_d)));
    public static final RegistryObject<Item> WATERLOGGED_WARPED_BUTTON = ITEMS.register("waterlogged_warped_button", () -> new BlockItem(BlockInit.WATERLOGGED_WARPED_BUTTON.get(), new Item.Properties().func_200916_a(ItemGroup.field_78028_d)));
    /**
     * The pressure plates below reuse the button pattern, and their registry names need not match
     * the block field names. For example, "waterlogged_polished_blackstone_pressure_plate" points
     * at the block field of the same name.
     */
    public static final RegistryObject<Item> WATERLOGGED_STONE_PRESSURE_PLATE = ITEMS.register("waterlogged_stone_pressure_plate", () -> new BlockItem(BlockInit.WATERLOGGED_STONE_PRESSURE_PLATE.get(), new Item.Properties().func_200916_a(ItemGroup.field_78028_d)));
    public static final RegistryObject<Item> WATERLOGGED_POLISHED_BLACKSTONE_PRESSURE_PLATE = ITEMS.register("waterlogged_polished_blackstone_pressure_plate", () -> new BlockItem(BlockInit.WATERLOGGED_POLISHED_BLACKSTONE_PRESSURE_PLATE.get(), new Item.Properties().func_200916_a(ItemGroup.field_78028_d)));
    public static final RegistryObject<Item> WATERLOGGED_OAK_PRESSURE_PLATE = ITEMS.register("waterlogged_oak_pressure_plate", () -> new BlockItem(BlockInit.WATERLOGGED_OAK_PRESSURE_PLATE.get(), new Item.Properties().func_200916_a(ItemGroup.field_78028_d)));
    public static final RegistryObject<Item> WATERLOGGED_SPRUCE_PRESSURE_PLATE = ITEMS.register("waterlogged_spruce_pressure_plate", () -> new BlockItem(BlockInit.WATERLOGGED_SPRUCE_PRESSURE_PLATE.get(), new Item.Properties().func_200916_a(ItemGroup.field_78028_d)));
    public static final RegistryObject<Item> WATERLOGGED_BIRCH_PRESSURE_PLATE = ITEMS.register("waterlogged_birch_pressure_plate", () -> new BlockItem(BlockInit.WATERLOGGED_BIRCH_PRESSURE_PLATE.get(), new Item.Properties().func_200916_a(ItemGroup.field_78028_d)));
    public static final RegistryObject<Item> WATERLOGGED_JUNGLE_PRESSURE_PLATE = ITEMS.register("waterlogged_jungle_pressure_plate", () -> new BlockItem(BlockInit.WATERLOGGED_JUNGLE_PRESSURE_PLATE.get(), new Item.Properties().func_200916_a(ItemGroup.field_78028_d)));
    public static final RegistryObject<Item> WATERLOGGED_ACACIA_PRESSURE_PLATE = ITEMS.register("waterlogged_acacia_pressure_plate", () -> new BlockItem(BlockInit.WATERLOGGED_ACACIA_PRESSURE_PLATE.get(), new Item.Properties().func_200916_a(ItemGroup.field_78028_d)));
    public static final RegistryObject<Item> WATERLOGGED_DARK_OAK_PRESSURE_PLATE = ITEMS.register("waterlogged_dark_oak_pressure_plate", () -> new BlockItem(BlockInit.WATERLOGGED_DARK_OAK_PRESSURE_PLATE.get(), new Item.Properties().func_200916_a(ItemGroup.field_78028_d)));
    public static final RegistryObject<Item> WATERLOGGED_CRIMSON_PRESSURE_PLATE = ITEMS.register("waterlogged_crimson_pressure_plate", () -> new BlockItem(BlockInit.WATERLOGGED_CRIMSON_PRESSURE_PLATE.get(), new Item.Properties().func_200916_a(ItemGroup.field_78028_d)));
    /**
     * Adding a new wood type means adding a block in BlockInit and a line here with a fresh,
     * unique name. A repeated name is rejected when register is called.
     */
    public static final RegistryObject<Item> WATERLOGGED_WARPED_PRESSURE_PLATE = ITEMS.register("waterlogged_warped_pressure_plate", () -> new BlockItem(BlockInit.WATERLOGGED_WARPED_PRESSURE_PLATE.get(), new Item.Properties().func_200916_a(ItemGroup.field_78028_d)));

    // Redstone Signal Components
    public static final RegistryObject<Item> WATERLOGGED_DAYLIGHT_DETECTOR = ITEMS.register("waterlogged_daylight_detector", () -> new BlockItem(BlockInit.WATERLOGGED_DAYLIGHT_DETECTOR.get(), new Item.Properties().func_200916_a(ItemGroup.field_78028_d)));

    // Other Components
    public static final RegistryObject<Item> WATERLOGGED_OAK_FENCE_GATE = ITEMS.register("waterlogged_oak_fence_gate", () -> new BlockItem(BlockInit.WATERLOGGED_OAK_FENCE_GATE.get(), new Item.Properties().func_200916_a(ItemGroup.field_78028_d)));
    /**
     * The fence gates are registered as ordinary BlockItems, so opening, closing and water
     * handling all come from the gate block classes rather than from the item.
     */
    public static final RegistryObject<Item> WATERLOGGED_SPRUCE_FENCE_GATE = ITEMS.register("waterlogged_spruce_fence_gate", () -> new BlockItem(BlockInit.WATERLOGGED_SPRUCE_FENCE_GATE.get(), new Item.Properties().func_200916_a(ItemGroup.field_78028_d)));
    public static final RegistryObject<Item> WATERLOGGED_BIRCH_FENCE_GATE = ITEMS.register("waterlogged_birch_fence_gate", () -> new BlockItem(BlockInit.WATERLOGGED_BIRCH_FENCE_GATE.get(), new Item.Properties().func_200916_a(ItemGroup.field_78028_d)));
    public static final RegistryObject<Item> WATERLOGGED_JUNGLE_FENCE_GATE = ITEMS.register("waterlogged_jungle_fence_gate", () -> new BlockItem(BlockInit.WATERLOGGED_JUNGLE_FENCE_GATE.get(), new Item.Properties().func_200916_a(ItemGroup.field_78028_d)));
    public static final RegistryObject<Item> WATERLOGGED_ACACIA_FENCE_GATE = ITEMS.register("waterlogged_acacia_fence_gate", () -> new BlockItem(BlockInit.WATERLOGGED_ACACIA_FENCE_GATE.get(), new Item.Properties().func_200916_a(ItemGroup.field_78028_d)));
    public static final RegistryObject<Item> WATERLOGGED_DARK_OAK_FENCE_GATE = ITEMS.register("waterlogged_dark_oak_fence_gate", () -> new BlockItem(BlockInit.WATERLOGGED_DARK_OAK_FENCE_GATE.get(), new Item.Properties().func_200916_a(ItemGroup.field_78028_d)));
    public static final RegistryObject<Item> WATERLOGGED_CRIMSON_FENCE_GATE = ITEMS.register("waterlogged_crimson_fence_gate", () -> new BlockItem(BlockInit.WATERLOGGED_CRIMSON_FENCE_GATE.get(), new Item.Properties().func_200916_a(ItemGroup.field_78028_d)));
    /**
     * The final entry ends the list, and the order of fields sets the order in which suppliers are
     * registered within the item event.
     */
    public static final RegistryObject<Item> WATERLOGGED_WARPED_FENCE_GATE = ITEMS.register("waterlogged_warped_fence_gate", () -> new BlockItem(BlockInit.WATERLOGGED_WARPED_FENCE_GATE.get(), new Item.Properties().func_200916_a(ItemGroup.field_78028_d)));
}
