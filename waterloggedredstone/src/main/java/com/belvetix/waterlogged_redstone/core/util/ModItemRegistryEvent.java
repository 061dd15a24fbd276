/*
 * Registers replacement items under the vanilla redstone item ids, and each item wraps a block
 * taken from ModBlockRegistryEvent's holders, so placing it puts down the replacement block.
 * itemsRegistry runs on the mod bus when Forge fires the item registry event. That event comes
 * after the block registry event and after the block holders are injected, which is why those
 * holders are non-null here. All 25 items go into one creative tab. This class also declares its
 * own holder fields, which Forge fills from either the item or the block registry, depending on
 * each field's type.
 */
package com.belvetix.waterlogged_redstone.core.util;

import com.belvetix.waterlogged_redstone.Main;

import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.Item;
import net.minecraft.item.BlockNamedItem;
import net.minecraft.item.WallOrFloorItem;
import net.minecraft.block.Block;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The class subscribes on the MOD bus under mod id wlrs, because registry events such as the one
 * itemsRegistry listens for are fired only on that bus.
 */
@Mod.EventBusSubscriber(modid = "wlrs", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModItemRegistryEvent {

	/**
	 * After item registration, Forge sets this to the item registered as minecraft:redstone, which
	 * is the BlockNamedItem built below. Reading it earlier gives null.
	 */
	@ObjectHolder("minecraft:redstone")
	public static final Item REDSTONE = null;
	@ObjectHolder("minecraft:repeater")
	public static final Item REPEATER = null;
	@ObjectHolder("minecraft:comparator")
	public static final Item COMPARATOR = null;
	/**
	 * There is no wall torch item holder, because the single minecraft:redstone_torch item places
	 * both torch blocks.
	 */
	@ObjectHolder("minecraft:redstone_torch")
	public static final Item REDSTONE_TORCH = null;
	@ObjectHolder("minecraft:lever")
	public static final Item LEVER = null;
	@ObjectHolder("minecraft:stone_button")
	public static final Item STONE_BUTTON = null;
	@ObjectHolder("minecraft:polished_blackstone_button")
	public static final Item POLISHED_BLACKSTONE_BUTTON = null;
	/**
	 * This holder is typed Block, so Forge fills it from the block registry with the
	 * minecraft:oak_button block, not with the BlockItem registered below under the same id. The
	 * button holders after it follow the same rule.
	 */
	@ObjectHolder("minecraft:oak_button")
	public static final Block OAK_BUTTON = null;
	@ObjectHolder("minecraft:spruce_button")
	public static final Block SPRUCE_BUTTON = null;
	@ObjectHolder("minecraft:birch_button")
	public static final Block BIRCH_BUTTON = null;
	@ObjectHolder("minecraft:jungle_button")
	public static final Block JUNGLE_BUTTON = null;
	@ObjectHolder("minecraft:acacia_button")
	public static final Block ACACIA_BUTTON = null;
	@ObjectHolder("minecraft:dark_oak_button")
	public static final Block DARK_OAK_BUTTON = null;
	@ObjectHolder("minecraft:crimson_button")
	public static final Block CRIMSON_BUTTON = null;
	@ObjectHolder("minecraft:warped_button")
	public static final Block WARPED_BUTTON = null;
	/**
	 * Like the button holders above, these pressure plate holders are typed Block and resolve to
	 * the blocks registered in ModBlockRegistryEvent.
	 */
	@ObjectHolder("minecraft:stone_pressure_plate")
	public static final Block STONE_PRESSURE_PLATE = null;
	@ObjectHolder("minecraft:polished_blackstone_pressure_plate")
	public static final Block POLISHED_BLACKSTONE_PRESSURE_PLATE = null;
	@ObjectHolder("minecraft:oak_pressure_plate")
	public static final Block OAK_PRESSURE_PLATE = null;
	@ObjectHolder("minecraft:spruce_pressure_plate")
	public static final Block SPRUCE_PRESSURE_PLATE = null;
	@ObjectHolder("minecraft:birch_pressure_plate")
	public static final Block BIRCH_PRESSURE_PLATE = null;
	@ObjectHolder("minecraft:jungle_pressure_plate")
	public static final Block JUNGLE_PRESSURE_PLATE = null;
	@ObjectHolder("minecraft:acacia_pressure_plate")
	public static final Block ACACIA_PRESSURE_PLATE = null;
	@ObjectHolder("minecraft:dark_oak_pressure_plate")
	public static final Block DARK_OAK_PRESSURE_PLATE = null;
	@ObjectHolder("minecraft:crimson_pressure_plate")
	public static final Block CRIMSON_PRESSURE_PLATE = null;
	@ObjectHolder("minecraft:warped_pressure_plate")
	public static final Block WARPED_PRESSURE_PLATE = null;
	
	/**
	 * Each block argument is read when this method runs. Forge fires the Block registry event and
	 * injects its holders before it fires the Item event, so every argument already refers to the
	 * replacement block rather than null. Each item gets a fresh Item.Properties carrying only the
	 * tab. The registry names match the vanilla item ids, which makes these replacements, just as
	 * the blocks are.
	 */
	@SubscribeEvent
	public static void itemsRegistry(final RegistryEvent.Register<Item> event) {
		// Every entry goes to the single tab field_78028_d, so changing TAB moves all of them at once.
		final ItemGroup TAB = ItemGroup.field_78028_d;
		// This is logged once each time the item registry event fires, before the items are built
		// and registered.
		Main.LOGGER.info("Waterlogged Redstone is overriding the vanilla items");
		// "minecraft:redstone" uses BlockNamedItem because the item name differs from its
		// block's name, "minecraft:redstone_wire". The torch item is a WallOrFloorItem
		// over both torch blocks, so the wall torch gets no item of its own. Each block argument
		// is a ModBlockRegistryEvent holder, not a field of this class.
		event.getRegistry().registerAll(new Item[] {
			new BlockNamedItem(ModBlockRegistryEvent.REDSTONE_WIRE, (new Item.Properties()).func_200916_a(TAB)).setRegistryName("minecraft:redstone"),
			new BlockItem(ModBlockRegistryEvent.REPEATER, (new Item.Properties()).func_200916_a(TAB)).setRegistryName("minecraft:repeater"),
			new BlockItem(ModBlockRegistryEvent.COMPARATOR, (new Item.Properties()).func_200916_a(TAB)).setRegistryName("minecraft:comparator"),
			new WallOrFloorItem(ModBlockRegistryEvent.REDSTONE_TORCH, ModBlockRegistryEvent.REDSTONE_WALL_TORCH, (new Item.Properties()).func_200916_a(TAB)).setRegistryName("minecraft:redstone_torch"),
			new BlockItem(ModBlockRegistryEvent.LEVER, (new Item.Properties()).func_200916_a(TAB)).setRegistryName("minecraft:lever"),
			new BlockItem(ModBlockRegistryEvent.STONE_BUTTON, (new Item.Properties()).func_200916_a(TAB)).setRegistryName("minecraft:stone_button"),
			new BlockItem(ModBlockRegistryEvent.POLISHED_BLACKSTONE_BUTTON, (new Item.Properties()).func_200916_a(TAB)).setRegistryName("minecraft:polished_blackstone_button"),
			new BlockItem(ModBlockRegistryEvent.OAK_BUTTON, (new Item.Properties()).func_200916_a(TAB)).setRegistryName("minecraft:oak_button"),
			new BlockItem(ModBlockRegistryEvent.SPRUCE_BUTTON, (new Item.Properties()).func_200916_a(TAB)).setRegistryName("minecraft:spruce_button"),
			new BlockItem(ModBlockRegistryEvent.BIRCH_BUTTON, (new Item.Properties()).func_200916_a(TAB)).setRegistryName("minecraft:birch_button"),
			new BlockItem(ModBlockRegistryEvent.JUNGLE_BUTTON, (new Item.Properties()).func_200916_a(TAB)).setRegistryName("minecraft:jungle_button"),
			new BlockItem(ModBlockRegistryEvent.ACACIA_BUTTON, (new Item.Properties()).func_200916_a(TAB)).setRegistryName("minecraft:acacia_button"),
			new BlockItem(ModBlockRegistryEvent.DARK_OAK_BUTTON, (new Item.Properties()).func_200916_a(TAB)).setRegistryName("minecraft:dark_oak_button"),
			new BlockItem(ModBlockRegistryEvent.CRIMSON_BUTTON, (new Item.Properties()).func_200916_a(TAB)).setRegistryName("minecraft:crimson_button"),
			new BlockItem(ModBlockRegistryEvent.WARPED_BUTTON, (new Item.Properties()).func_200916_a(TAB)).setRegistryName("minecraft:warped_button"),
			new BlockItem(ModBlockRegistryEvent.STONE_PRESSURE_PLATE, (new Item.Properties()).func_200916_a(TAB)).setRegistryName("minecraft:stone_pressure_plate"),
			new BlockItem(ModBlockRegistryEvent.POLISHED_BLACKSTONE_PRESSURE_PLATE, (new Item.Properties()).func_200916_a(TAB)).setRegistryName("minecraft:polished_blackstone_pressure_plate"),
			new BlockItem(ModBlockRegistryEvent.OAK_PRESSURE_PLATE, (new Item.Properties()).func_200916_a(TAB)).setRegistryName("minecraft:oak_pressure_plate"),
			new BlockItem(ModBlockRegistryEvent.SPRUCE_PRESSURE_PLATE, (new Item.Properties()).func_200916_a(TAB)).setRegistryName("minecraft:spruce_pressure_plate"),
			new BlockItem(ModBlockRegistryEvent.BIRCH_PRESSURE_PLATE, (new Item.Properties()).func_200916_a(TAB)).setRegistryName("minecraft:birch_pressure_plate"),
			new BlockItem(ModBlockRegistryEvent.JUNGLE_PRESSURE_PLATE, (new Item.Properties()).func_200916_a(TAB)).setRegistryName("minecraft:jungle_pressure_plate"),
			new BlockItem(ModBlockRegistryEvent.ACACIA_PRESSURE_PLATE, (new Item.Properties()).func_200916_a(TAB)).setRegistryName("minecraft:acacia_pressure_plate"),
			new BlockItem(ModBlockRegistryEvent.DARK_OAK_PRESSURE_PLATE, (new Item.Properties()).func_200916_a(TAB)).setRegistryName("minecraft:dark_oak_pressure_plate"),
			new BlockItem(ModBlockRegistryEvent.CRIMSON_PRESSURE_PLATE, (new Item.Properties()).func_200916_a(TAB)).setRegistryName("minecraft:crimson_pressure_plate"),
			new BlockItem(ModBlockRegistryEvent.WARPED_PRESSURE_PLATE, (new Item.Properties()).func_200916_a(TAB)).setRegistryName("minecraft:warped_pressure_plate"),
		});
	}
}
