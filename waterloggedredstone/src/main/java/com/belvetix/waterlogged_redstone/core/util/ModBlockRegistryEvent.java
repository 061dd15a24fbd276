/*
 * Replaces the vanilla redstone wire, repeater, comparator, both redstone torches, lever, ten
 * buttons and ten pressure plates with the mod's own block classes, by registering them under the
 * same minecraft: ids. blocksRegistry runs when Forge fires the block registry event on the mod
 * bus, and it passes all 26 new instances to the registry in one registerAll call. The 26 static
 * holder fields name those same ids. Forge fills them after block registration, so each one points
 * at the block finally registered under its name. ModItemRegistryEvent reads these holders to
 * build its items. litBlockEmission gives both torches a light level that depends on their state.
 */
package com.belvetix.waterlogged_redstone.core.util;

import com.belvetix.waterlogged_redstone.Main;
import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedComparator;
import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedLeverBlock;
import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedPressurePlateBlock;
import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedRedstoneWire;
import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedRedstoneTorchBlock;
import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedRedstoneWallTorchBlock;
import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedRepeater;
import com.belvetix.waterlogged_redstone.common.blocks.StoneButtonBlock;
import com.belvetix.waterlogged_redstone.common.blocks.WoodButtonBlock;

import java.util.function.ToIntFunction;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Without this annotation the static blocksRegistry listener would not be found. The MOD bus is
 * required because registry events are fired there, not on the game bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModBlockRegistryEvent {

	/**
	 * The field is final and null in source, and Forge's holder injection sets it by reflection
	 * after block registration, so reading it earlier gives null. The id must match the
	 * setRegistryName string below for this holder to resolve to the replacement block.
	 */
	@ObjectHolder("minecraft:redstone_wire")
	public static final Block REDSTONE_WIRE = null;
	@ObjectHolder("minecraft:repeater")
	public static final Block REPEATER = null;
	@ObjectHolder("minecraft:comparator")
	public static final Block COMPARATOR = null;
	@ObjectHolder("minecraft:redstone_torch")
	public static final Block REDSTONE_TORCH = null;
	/**
	 * The wall torch needs its own holder because the item registry passes it as the second block
	 * of the redstone_torch item.
	 */
	@ObjectHolder("minecraft:redstone_wall_torch")
	public static final Block REDSTONE_WALL_TORCH = null;
	@ObjectHolder("minecraft:lever")
	public static final Block LEVER = null;
	/**
	 * The stone and polished blackstone buttons are both built below as StoneButtonBlock with
	 * identical properties, so only their ids tell them apart.
	 */
	@ObjectHolder("minecraft:stone_button")
	public static final Block STONE_BUTTON = null;
	@ObjectHolder("minecraft:polished_blackstone_button")
	public static final Block POLISHED_BLACKSTONE_BUTTON = null;
	/**
	 * The eight wood button ids below are built as WoodButtonBlock. They differ from the
	 * stone-type buttons only by the extra func_200947_a(SoundType.field_185848_a) call.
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
	 * These first two plate holders match the plates built with Sensitivity.MOBS. The eight wood
	 * plate holders that follow match the plates built with Sensitivity.EVERYTHING.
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
	 * Each instance builds its own Properties chain, so changing one entry's settings does not
	 * affect the others. The replacement takes effect only where the string given to
	 * setRegistryName exactly matches an existing vanilla id. The holder fields above and
	 * ModItemRegistryEvent then see the new block under that id.
	 */
	@SubscribeEvent
	public static void blocksRegistry(final RegistryEvent.Register<Block> event) {
		// This is logged once each time the block registry event fires, before any entry is
		// registered.
		Main.LOGGER.info("Waterlogged Redstone is overriding the vanilla blocks");
		// The array holds 26 entries: six redstone components, ten buttons and ten pressure
		// plates. The two stone-type plates use Material.field_151576_e with func_235861_h_. The
		// eight wood plates use Material.field_151575_d, and each takes its colour argument from a
		// Blocks field through func_235697_s_. Both torches pass litBlockEmission(7): a state with
		// field_208190_q true emits 7, and one with it false emits 0.
		event.getRegistry().registerAll(new Block[] {
			new WaterloggedRedstoneWire(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200942_a().func_200946_b()).setRegistryName("minecraft:redstone_wire"),
			new WaterloggedRepeater(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200946_b().func_200947_a(SoundType.field_185848_a)).setRegistryName("minecraft:repeater"),
			new WaterloggedComparator(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200946_b().func_200947_a(SoundType.field_185848_a)).setRegistryName("minecraft:comparator"),
			new WaterloggedRedstoneTorchBlock(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200942_a().func_200946_b().func_235838_a_(ModBlockRegistryEvent.litBlockEmission(7)).func_200947_a(SoundType.field_185848_a)).setRegistryName("minecraft:redstone_torch"),
			new WaterloggedRedstoneWallTorchBlock(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200942_a().func_200946_b().func_235838_a_(ModBlockRegistryEvent.litBlockEmission(7)).func_200947_a(SoundType.field_185848_a)).setRegistryName("minecraft:redstone_wall_torch"),
			new WaterloggedLeverBlock(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200942_a().func_200943_b(0.5F).func_200947_a(SoundType.field_185848_a)).setRegistryName("minecraft:lever"),
			new StoneButtonBlock(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200942_a().func_200943_b(0.5F)).setRegistryName("minecraft:stone_button"),
			new StoneButtonBlock(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200942_a().func_200943_b(0.5F)).setRegistryName("minecraft:polished_blackstone_button"),
			new WoodButtonBlock(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200942_a().func_200943_b(0.5F).func_200947_a(SoundType.field_185848_a)).setRegistryName("minecraft:oak_button"),
			new WoodButtonBlock(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200942_a().func_200943_b(0.5F).func_200947_a(SoundType.field_185848_a)).setRegistryName("minecraft:spruce_button"),
			new WoodButtonBlock(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200942_a().func_200943_b(0.5F).func_200947_a(SoundType.field_185848_a)).setRegistryName("minecraft:birch_button"),
			new WoodButtonBlock(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200942_a().func_200943_b(0.5F).func_200947_a(SoundType.field_185848_a)).setRegistryName("minecraft:jungle_button"),
			new WoodButtonBlock(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200942_a().func_200943_b(0.5F).func_200947_a(SoundType.field_185848_a)).setRegistryName("minecraft:acacia_button"),
			new WoodButtonBlock(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200942_a().func_200943_b(0.5F).func_200947_a(SoundType.field_185848_a)).setRegistryName("minecraft:dark_oak_button"),
			new WoodButtonBlock(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200942_a().func_200943_b(0.5F).func_200947_a(SoundType.field_185848_a)).setRegistryName("minecraft:crimson_button"),
			new WoodButtonBlock(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200942_a().func_200943_b(0.5F).func_200947_a(SoundType.field_185848_a)).setRegistryName("minecraft:warped_button"),
			new WaterloggedPressurePlateBlock(net.minecraft.block.PressurePlateBlock.Sensitivity.MOBS, AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200942_a().func_200943_b(0.5F)).setRegistryName("minecraft:stone_pressure_plate"),
			new WaterloggedPressurePlateBlock(net.minecraft.block.PressurePlateBlock.Sensitivity.MOBS, AbstractBlock.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151646_E).func_235861_h_().func_200942_a().func_200943_b(0.5F)).setRegistryName("minecraft:polished_blackstone_pressure_plate"),
			new WaterloggedPressurePlateBlock(net.minecraft.block.PressurePlateBlock.Sensitivity.EVERYTHING, AbstractBlock.Properties.func_200949_a(Material.field_151575_d, Blocks.field_196662_n.func_235697_s_()).func_200942_a().func_200943_b(0.5F).func_200947_a(SoundType.field_185848_a)).setRegistryName("minecraft:oak_pressure_plate"),
			new WaterloggedPressurePlateBlock(net.minecraft.block.PressurePlateBlock.Sensitivity.EVERYTHING, AbstractBlock.Properties.func_200949_a(Material.field_151575_d, Blocks.field_196664_o.func_235697_s_()).func_200942_a().func_200943_b(0.5F).func_200947_a(SoundType.field_185848_a)).setRegistryName("minecraft:spruce_pressure_plate"),
			new WaterloggedPressurePlateBlock(net.minecraft.block.PressurePlateBlock.Sensitivity.EVERYTHING, AbstractBlock.Properties.func_200949_a(Material.field_151575_d, Blocks.field_196666_p.func_235697_s_()).func_200942_a().func_200943_b(0.5F).func_200947_a(SoundType.field_185848_a)).setRegistryName("minecraft:birch_pressure_plate"),
			new WaterloggedPressurePlateBlock(net.minecraft.block.PressurePlateBlock.Sensitivity.EVERYTHING, AbstractBlock.Properties.func_200949_a(Material.field_151575_d, Blocks.field_196668_q.func_235697_s_()).func_200942_a().func_200943_b(0.5F).func_200947_a(SoundType.field_185848_a)).setRegistryName("minecraft:jungle_pressure_plate"),
			new WaterloggedPressurePlateBlock(net.minecraft.block.PressurePlateBlock.Sensitivity.EVERYTHING, AbstractBlock.Properties.func_200949_a(Material.field_151575_d, Blocks.field_196670_r.func_235697_s_()).func_200942_a().func_200943_b(0.5F).func_200947_a(SoundType.field_185848_a)).setRegistryName("minecraft:acacia_pressure_plate"),
			new WaterloggedPressurePlateBlock(net.minecraft.block.PressurePlateBlock.Sensitivity.EVERYTHING, AbstractBlock.Properties.func_200949_a(Material.field_151575_d, Blocks.field_196672_s.func_235697_s_()).func_200942_a().func_200943_b(0.5F).func_200947_a(SoundType.field_185848_a)).setRegistryName("minecraft:dark_oak_pressure_plate"),
			new WaterloggedPressurePlateBlock(net.minecraft.block.PressurePlateBlock.Sensitivity.EVERYTHING, AbstractBlock.Properties.func_200949_a(Material.field_151575_d, Blocks.field_235344_mC_.func_235697_s_()).func_200942_a().func_200943_b(0.5F).func_200947_a(SoundType.field_185848_a)).setRegistryName("minecraft:crimson_pressure_plate"),
			new WaterloggedPressurePlateBlock(net.minecraft.block.PressurePlateBlock.Sensitivity.EVERYTHING, AbstractBlock.Properties.func_200949_a(Material.field_151575_d, Blocks.field_235345_mD_.func_235697_s_()).func_200942_a().func_200943_b(0.5F).func_200947_a(SoundType.field_185848_a)).setRegistryName("minecraft:warped_pressure_plate"),
		});
	}

	/**
	 * Builds a per-state light function from one boolean property instead of a fixed level. For
	 * example, litBlockEmission(7) gives 7 for states where field_208190_q is true and 0 where it is
	 * false. pLightValue is captured once, so each call yields an independent function.
	 */
	private static ToIntFunction<BlockState> litBlockEmission(int pLightValue) {
		// Nothing is cached, so the level depends only on the state passed in and the captured
		// pLightValue. For example, with pLightValue 7 and the property false, the result is 0.
		return (state) -> {
			// The torch blocks that use this must have field_208190_q in their state definition for this
			// read to apply.
			return state.func_177229_b(BlockStateProperties.field_208190_q) ? pLightValue : 0;
		};
	}
}
