/*
 * Registers this mod's redstone component classes into Forge's block registry under the minecraft
 * namespace, using vanilla ids such as redstone_wire and lever, so they take those ids. Every
 * field hands a supplier to the one DeferredRegister, BLOCKS, and keeps the RegistryObject handle,
 * which resolves to the built block once registration has run. The suppliers are called only when
 * Forge fires the block registry event that BLOCKS is attached to. Until then no block or
 * Properties object exists, and reading a handle early yields nothing usable. Each block takes its
 * Properties from a Blocks entry passed into the same call.
 */
package com.belvetix.waterlogged_redstone.core.init;

import com.belvetix.waterlogged_redstone.common.blocks.ComparatorBlock;
import com.belvetix.waterlogged_redstone.common.blocks.LeverBlock;
import com.belvetix.waterlogged_redstone.common.blocks.PressurePlateBlock;
import com.belvetix.waterlogged_redstone.common.blocks.RedStoneWireBlock;
import com.belvetix.waterlogged_redstone.common.blocks.RedstoneTorchBlock;
import com.belvetix.waterlogged_redstone.common.blocks.RedstoneWallTorchBlock;
import com.belvetix.waterlogged_redstone.common.blocks.RepeaterBlock;
import com.belvetix.waterlogged_redstone.common.blocks.StoneButtonBlock;
import com.belvetix.waterlogged_redstone.common.blocks.WoodButtonBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class VanillaBlockInit {

	/**
	 * The "minecraft" namespace turns every name below into minecraft:<name>, the key vanilla uses
	 * for that block, which is what lets these entries stand in for vanilla ones. BLOCKS has to be
	 * attached to the mod event bus before the registry event, or none of the suppliers run.
	 */
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "minecraft");

	/**
	 * Wire, repeater and comparator each get this mod's class for that role. The lambda defers
	 * both the constructor and the Blocks lookup until the registry event.
	 */
	public static final RegistryObject<Block> REDSTONE_WIRE = BLOCKS.register("redstone_wire", () -> new RedStoneWireBlock(Properties.m_60926_(Blocks.f_50088_)));
	public static final RegistryObject<Block> REPEATER = BLOCKS.register("repeater", () -> new RepeaterBlock(Properties.m_60926_(Blocks.f_50146_)));
	public static final RegistryObject<Block> COMPARATOR = BLOCKS.register("comparator", () -> new ComparatorBlock(Properties.m_60926_(Blocks.f_50328_)));

	/**
	 * Standing and wall torches are separate ids with separate classes, each built from its own
	 * Blocks entry, so a change to one does not reach the other.
	 */
	public static final RegistryObject<Block> REDSTONE_TORCH = BLOCKS.register("redstone_torch", () -> new RedstoneTorchBlock(Properties.m_60926_(Blocks.f_50174_)));
	public static final RegistryObject<Block> REDSTONE_WALL_TORCH = BLOCKS.register("redstone_wall_torch", () -> new RedstoneWallTorchBlock(Properties.m_60926_(Blocks.f_50123_)));

	/**
	 * Both stone-type buttons share StoneButtonBlock and differ only in id and in the Blocks entry
	 * their Properties come from.
	 */
	public static final RegistryObject<Block> LEVER = BLOCKS.register("lever", () -> new LeverBlock(Properties.m_60926_(Blocks.f_50164_)));
	public static final RegistryObject<Block> STONE_BUTTON = BLOCKS.register("stone_button", () -> new StoneButtonBlock(Properties.m_60926_(Blocks.f_50124_)));
	public static final RegistryObject<Block> POLISHED_BLACKSTONE_BUTTON = BLOCKS.register("polished_blackstone_button", () -> new StoneButtonBlock(Properties.m_60926_(Blocks.f_50710_)));

	/**
	 * All eight wooden buttons share WoodButtonBlock. Adding a wood type means one more line here
	 * with its id and Blocks entry.
	 */
	public static final RegistryObject<Block> OAK_BUTTON = BLOCKS.register("oak_button", () -> new WoodButtonBlock(Properties.m_60926_(Blocks.f_50251_)));
	public static final RegistryObject<Block> SPRUCE_BUTTON = BLOCKS.register("spruce_button", () -> new WoodButtonBlock(Properties.m_60926_(Blocks.f_50252_)));
	public static final RegistryObject<Block> BIRCH_BUTTON = BLOCKS.register("birch_button", () -> new WoodButtonBlock(Properties.m_60926_(Blocks.f_50253_)));
	public static final RegistryObject<Block> JUNGLE_BUTTON = BLOCKS.register("jungle_button", () -> new WoodButtonBlock(Properties.m_60926_(Blocks.f_50254_)));
	public static final RegistryObject<Block> ACACIA_BUTTON = BLOCKS.register("acacia_button", () -> new WoodButtonBlock(Properties.m_60926_(Blocks.f_50308_)));
	public static final RegistryObject<Block> DARK_OAK_BUTTON = BLOCKS.register("dark_oak_button", () -> new WoodButtonBlock(Properties.m_60926_(Blocks.f_50309_)));
	public static final RegistryObject<Block> CRIMSON_BUTTON = BLOCKS.register("crimson_button", () -> new WoodButtonBlock(Properties.m_60926_(Blocks.f_50669_)));
	public static final RegistryObject<Block> WARPED_BUTTON = BLOCKS.register("warped_button", () -> new WoodButtonBlock(Properties.m_60926_(Blocks.f_50670_)));

	/**
	 * The two stone-type plates pass Sensitivity.MOBS, while every wooden plate below passes
	 * EVERYTHING. Apart from id and Blocks entry, this argument is the only thing that sets the
	 * two groups apart.
	 */
	public static final RegistryObject<Block> STONE_PRESSURE_PLATE = BLOCKS.register("stone_pressure_plate", () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.MOBS, Properties.m_60926_(Blocks.f_50165_)));
	public static final RegistryObject<Block> POLISHED_BLACKSTONE_PRESSURE_PLATE = BLOCKS.register("polished_blackstone_pressure_plate", () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.MOBS, Properties.m_60926_(Blocks.f_50709_)));

	/**
	 * The eight wooden plates share Sensitivity.EVERYTHING and differ only in id and Blocks entry.
	 */
	public static final RegistryObject<Block> OAK_PRESSURE_PLATE = BLOCKS.register("oak_pressure_plate", () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, Properties.m_60926_(Blocks.f_50167_)));
	public static final RegistryObject<Block> SPRUCE_PRESSURE_PLATE = BLOCKS.register("spruce_pressure_plate", () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, Properties.m_60926_(Blocks.f_50168_)));
	public static final RegistryObject<Block> BIRCH_PRESSURE_PLATE = BLOCKS.register("birch_pressure_plate", () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, Properties.m_60926_(Blocks.f_50169_)));
	public static final RegistryObject<Block> JUNGLE_PRESSURE_PLATE = BLOCKS.register("jungle_pressure_plate", () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, Properties.m_60926_(Blocks.f_50170_)));
	public static final RegistryObject<Block> ACACIA_PRESSURE_PLATE = BLOCKS.register("acacia_pressure_plate", () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, Properties.m_60926_(Blocks.f_50171_)));
	public static final RegistryObject<Block> DARK_OAK_PRESSURE_PLATE = BLOCKS.register("dark_oak_pressure_plate", () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, Properties.m_60926_(Blocks.f_50172_)));
	public static final RegistryObject<Block> CRIMSON_PRESSURE_PLATE = BLOCKS.register("crimson_pressure_plate", () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, Properties.m_60926_(Blocks.f_50659_)));
	public static final RegistryObject<Block> WARPED_PRESSURE_PLATE = BLOCKS.register("warped_pressure_plate", () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, Properties.m_60926_(Blocks.f_50660_)));
}
