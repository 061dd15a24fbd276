package com.belvetix.waterlogged_redstone.core.util;

import com.belvetix.waterlogged_redstone.Main;
import com.belvetix.waterlogged_redstone.common.blocks.ComparatorBlock;
import com.belvetix.waterlogged_redstone.common.blocks.LeverBlock;
import com.belvetix.waterlogged_redstone.common.blocks.PressurePlateBlock;
import com.belvetix.waterlogged_redstone.common.blocks.RedStoneWireBlock;
import com.belvetix.waterlogged_redstone.common.blocks.RedstoneTorchBlock;
import com.belvetix.waterlogged_redstone.common.blocks.RedstoneWallTorchBlock;
import com.belvetix.waterlogged_redstone.common.blocks.RepeaterBlock;
import com.belvetix.waterlogged_redstone.common.blocks.StoneButtonBlock;
import com.belvetix.waterlogged_redstone.common.blocks.WoodButtonBlock;

import java.util.function.ToIntFunction;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Listens on the mod event bus, which is where Forge posts registry events. Without this
 * annotation, blocksRegistry is never called.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModBlockRegistryEvent {

	/**
	 * Forge fills each holder with the registry entry of the given name once registration has run;
	 * the null is only a starting value, and the field reads null until then. The names match
	 * those registered below, so the fields end up holding the replacement blocks, and
	 * ModItemRegistryEvent wraps those in items.
	 */
	@ObjectHolder("minecraft:redstone_wire")
	public static final Block REDSTONE_WIRE = null;
	@ObjectHolder("minecraft:repeater")
	public static final Block REPEATER = null;
	@ObjectHolder("minecraft:comparator")
	public static final Block COMPARATOR = null;
	@ObjectHolder("minecraft:redstone_torch")
	public static final Block REDSTONE_TORCH = null;
	@ObjectHolder("minecraft:redstone_wall_torch")
	public static final Block REDSTONE_WALL_TORCH = null;
	@ObjectHolder("minecraft:lever")
	public static final Block LEVER = null;
	@ObjectHolder("minecraft:stone_button")
	public static final Block STONE_BUTTON = null;
	@ObjectHolder("minecraft:polished_blackstone_button")
	public static final Block POLISHED_BLACKSTONE_BUTTON = null;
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
	 * Registers each replacement under the vanilla "minecraft:" name, so it overrides the vanilla
	 * block of that name instead of adding a new one. A changed name would add a separate block
	 * and leave the vanilla one in place. Every name here also needs a matching holder field
	 * above, or the item class has nothing to wrap.
	 */
	@SubscribeEvent
	public static void blocksRegistry(final RegistryEvent.Register<Block> event) {
		Main.LOGGER.info("Waterlogged Redstone is overriding the vanilla blocks");
		// The polished blackstone button reuses StoneButtonBlock, and the crimson and warped
		// buttons reuse WoodButtonBlock, so each behaves exactly as that class does. The stone and
		// polished blackstone plates use Sensitivity.MOBS, while every wooden plate uses
		// Sensitivity.EVERYTHING. Only the two torches take a light function, both from
		// litBlockEmission(7), so changing one without the other makes the standing and wall forms
		// differ.
		event.getRegistry().registerAll(new Block[] {
			new RedStoneWireBlock(BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60910_().m_60966_()).setRegistryName("minecraft:redstone_wire"),
			new RepeaterBlock(BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60966_().m_60918_(SoundType.f_56736_)).setRegistryName("minecraft:repeater"),
			new ComparatorBlock(BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60966_().m_60918_(SoundType.f_56736_)).setRegistryName("minecraft:comparator"),
			new RedstoneTorchBlock(BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60910_().m_60966_().m_60953_(ModBlockRegistryEvent.litBlockEmission(7)).m_60918_(SoundType.f_56736_)).setRegistryName("minecraft:redstone_torch"),
			new RedstoneWallTorchBlock(BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60910_().m_60966_().m_60953_(ModBlockRegistryEvent.litBlockEmission(7)).m_60918_(SoundType.f_56736_)).setRegistryName("minecraft:redstone_wall_torch"),
			new LeverBlock(BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60910_().m_60978_(0.5F).m_60918_(SoundType.f_56736_)).setRegistryName("minecraft:lever"),
			new StoneButtonBlock(BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60910_().m_60978_(0.5F)).setRegistryName("minecraft:stone_button"),
			new StoneButtonBlock(BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60910_().m_60978_(0.5F)).setRegistryName("minecraft:polished_blackstone_button"),
			new WoodButtonBlock(BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60910_().m_60978_(0.5F).m_60918_(SoundType.f_56736_)).setRegistryName("minecraft:oak_button"),
			new WoodButtonBlock(BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60910_().m_60978_(0.5F).m_60918_(SoundType.f_56736_)).setRegistryName("minecraft:spruce_button"),
			new WoodButtonBlock(BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60910_().m_60978_(0.5F).m_60918_(SoundType.f_56736_)).setRegistryName("minecraft:birch_button"),
			new WoodButtonBlock(BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60910_().m_60978_(0.5F).m_60918_(SoundType.f_56736_)).setRegistryName("minecraft:jungle_button"),
			new WoodButtonBlock(BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60910_().m_60978_(0.5F).m_60918_(SoundType.f_56736_)).setRegistryName("minecraft:acacia_button"),
			new WoodButtonBlock(BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60910_().m_60978_(0.5F).m_60918_(SoundType.f_56736_)).setRegistryName("minecraft:dark_oak_button"),
			new WoodButtonBlock(BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60910_().m_60978_(0.5F).m_60918_(SoundType.f_56736_)).setRegistryName("minecraft:crimson_button"),
			new WoodButtonBlock(BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60910_().m_60978_(0.5F).m_60918_(SoundType.f_56736_)).setRegistryName("minecraft:warped_button"),
			new PressurePlateBlock(PressurePlateBlock.Sensitivity.MOBS, BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60999_().m_60910_().m_60978_(0.5F)).setRegistryName("minecraft:stone_pressure_plate"),
			new PressurePlateBlock(PressurePlateBlock.Sensitivity.MOBS, BlockBehaviour.Properties.m_60944_(Material.f_76278_, MaterialColor.f_76365_).m_60999_().m_60910_().m_60978_(0.5F)).setRegistryName("minecraft:polished_blackstone_pressure_plate"),
			new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_60944_(Material.f_76320_, Blocks.f_50705_.m_60590_()).m_60910_().m_60978_(0.5F).m_60918_(SoundType.f_56736_)).setRegistryName("minecraft:oak_pressure_plate"),
			new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_60944_(Material.f_76320_, Blocks.f_50741_.m_60590_()).m_60910_().m_60978_(0.5F).m_60918_(SoundType.f_56736_)).setRegistryName("minecraft:spruce_pressure_plate"),
			new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_60944_(Material.f_76320_, Blocks.f_50742_.m_60590_()).m_60910_().m_60978_(0.5F).m_60918_(SoundType.f_56736_)).setRegistryName("minecraft:birch_pressure_plate"),
			new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_60944_(Material.f_76320_, Blocks.f_50743_.m_60590_()).m_60910_().m_60978_(0.5F).m_60918_(SoundType.f_56736_)).setRegistryName("minecraft:jungle_pressure_plate"),
			new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_60944_(Material.f_76320_, Blocks.f_50744_.m_60590_()).m_60910_().m_60978_(0.5F).m_60918_(SoundType.f_56736_)).setRegistryName("minecraft:acacia_pressure_plate"),
			new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_60944_(Material.f_76320_, Blocks.f_50745_.m_60590_()).m_60910_().m_60978_(0.5F).m_60918_(SoundType.f_56736_)).setRegistryName("minecraft:dark_oak_pressure_plate"),
			new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_60944_(Material.f_76320_, Blocks.f_50655_.m_60590_()).m_60910_().m_60978_(0.5F).m_60918_(SoundType.f_56736_)).setRegistryName("minecraft:crimson_pressure_plate"),
			new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_60944_(Material.f_76320_, Blocks.f_50656_.m_60590_()).m_60910_().m_60978_(0.5F).m_60918_(SoundType.f_56736_)).setRegistryName("minecraft:warped_pressure_plate"),
		});
	}

	/**
	 * Builds a per-state light function from one boolean property instead of a fixed level. For
	 * example, litBlockEmission(7) gives 7 for states where f_61443_ is true and 0 where it is
	 * false. pLightValue is captured once, so each call yields an independent function.
	 */
	private static ToIntFunction<BlockState> litBlockEmission(int pLightValue) {
		return (state) -> {
			// The torch blocks that use this must have f_61443_ in their state definition for this
			// read to apply.
			return state.m_61143_(BlockStateProperties.f_61443_) ? pLightValue : 0;
		};
	}
}
