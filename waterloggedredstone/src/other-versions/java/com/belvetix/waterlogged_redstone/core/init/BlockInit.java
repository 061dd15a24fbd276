/*
 * Declares the mod's waterlogged redstone blocks as named entries in one deferred block register
 * under the wlrs namespace. Each entry pairs a registry name with a supplier that builds the block
 * from its own class and a properties object, which BlockBehaviour.Properties.m_60926_ derives
 * from an existing block. No block exists until the register runs those suppliers. The
 * RegistryObject fields are the handles other code uses through get(), as BlockEntityTypeInit and
 * ClientProxy do.
 */
package com.belvetix.waterlogged_redstone.core.init;

import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedComparator;
import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedLeverBlock;
import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedPressurePlateBlock;
import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedRedstoneTorchBlock;
import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedRedstoneWallTorchBlock;
import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedRedstoneWire;
import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedRepeater;
import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedStoneButtonBlock;
import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedWoodButtonBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockInit {
    /**
     * Registry names below are paths under the wlrs namespace, so the oak button becomes
     * wlrs:waterlogged_oak_button; each name must be unique within this register.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "wlrs");

    /*@ Redstone ... */

    public static final RegistryObject<Block> WATERLOGGED_REDSTONE_WIRE = BLOCKS.register("waterlogged_redstone_wire",
            () -> new WaterloggedRedstoneWire(BlockBehaviour.Properties.m_60926_(Blocks.f_50088_)));

    public static final RegistryObject<Block> WATERLOGGED_REPEATER = BLOCKS.register("waterlogged_repeater",
            () -> new WaterloggedRepeater(BlockBehaviour.Properties.m_60926_(Blocks.f_50146_)));

    /**
     * BlockEntityTypeInit builds the comparator's block entity type from this entry, so this block
     * has to be registered before that type is built.
     */
    public static final RegistryObject<Block> WATERLOGGED_COMPARATOR = BLOCKS.register("waterlogged_comparator",
            () -> new WaterloggedComparator(BlockBehaviour.Properties.m_60926_(Blocks.f_50328_)));


    /*@ Torch ...*/

    public static final RegistryObject<Block> WATERLOGGED_REDSTONE_TORCH = BLOCKS.register("waterlogged_redstone_torch",
            () -> new WaterloggedRedstoneTorchBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50174_)));

    /**
     * Unlike the other entries, the properties come from this mod's own torch through
     * WATERLOGGED_REDSTONE_TORCH.get() rather than from a Blocks field, so that torch block must
     * already exist when this supplier runs, or get() fails.
     */
    public static final RegistryObject<Block> WATERLOGGED_REDSTONE_WALL_TORCH = BLOCKS.register("waterlogged_redstone_wall_torch",
            () -> new WaterloggedRedstoneWallTorchBlock(BlockBehaviour.Properties.m_60926_(WATERLOGGED_REDSTONE_TORCH.get())));

    /*@ LEVER ...*/

    public static final RegistryObject<Block> WATERLOGGED_LEVER = BLOCKS.register("waterlogged_lever",
            () -> new WaterloggedLeverBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50164_)));


    /*@ Buttons ...*/

    public static final RegistryObject<Block> WATERLOGGED_STONE_BUTTON = BLOCKS.register("waterlogged_stone_button",
            () -> new WaterloggedStoneButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50124_)));

    /**
     * Uses the same WaterloggedStoneButtonBlock class as the stone button; only the source block
     * differs, and that same Blocks.f_50710_ also feeds the polished blackstone pressure plate.
     */
    public static final RegistryObject<Block> WATERLOGGED_BLACKSTONE_BUTTON = BLOCKS.register("waterlogged_blackstone_button",
            () -> new WaterloggedStoneButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50710_)));


    /**
     * The eight wood buttons, oak through warped, all use WaterloggedWoodButtonBlock and differ
     * only in the Blocks field passed to m_60926_.
     */
    public static final RegistryObject<Block> WATERLOGGED_OAK_BUTTON = BLOCKS.register("waterlogged_oak_button",
            () -> new WaterloggedWoodButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50251_)));

    public static final RegistryObject<Block> WATERLOGGED_SPRUCE_BUTTON = BLOCKS.register("waterlogged_spruce_button",
            () -> new WaterloggedWoodButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50252_)));

    public static final RegistryObject<Block> WATERLOGGED_BIRCH_BUTTON = BLOCKS.register("waterlogged_birch_button",
            () -> new WaterloggedWoodButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50253_)));

    public static final RegistryObject<Block> WATERLOGGED_JUNGLE_BUTTON = BLOCKS.register("waterlogged_jungle_button",
            () -> new WaterloggedWoodButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50254_)));

    public static final RegistryObject<Block> WATERLOGGED_ACACIA_BUTTON = BLOCKS.register("waterlogged_acacia_button",
            () -> new WaterloggedWoodButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50308_)));

    public static final RegistryObject<Block> WATERLOGGED_DARK_OAK_BUTTON = BLOCKS.register("waterlogged_dark_oak_button",
            () -> new WaterloggedWoodButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50309_)));

    /**
     * Crimson and warped buttons use the same class as the other wood buttons; nothing in this
     * register sets them apart except their source block.
     */
    public static final RegistryObject<Block> WATERLOGGED_CRIMSON_BUTTON = BLOCKS.register("waterlogged_crimson_button",
            () -> new WaterloggedWoodButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50669_)));

    public static final RegistryObject<Block> WATERLOGGED_WARPED_BUTTON = BLOCKS.register("waterlogged_warped_button",
            () -> new WaterloggedWoodButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50670_)));


    /*@ Pressure plates */

    public static final RegistryObject<Block> WATERLOGGED_STONE_PRESSURE_PLATE = BLOCKS.register("waterlogged_stone_pressure_plate",
            () -> new WaterloggedPressurePlateBlock(PressurePlateBlock.Sensitivity.MOBS, BlockBehaviour.Properties.m_60926_(Blocks.f_50124_)));

    /**
     * Both stone-type plates use Sensitivity.MOBS, which in vanilla PressurePlateBlock counts only
     * living entities. Their source blocks match the buttons: the stone plate shares
     * Blocks.f_50124_ with the stone button, and this one shares Blocks.f_50710_ with the
     * blackstone button.
     */
    public static final RegistryObject<Block> WATERLOGGED_POLISHED_BLACKSTONE_PRESSURE_PLATE = BLOCKS.register("waterlogged_polished_blackstone_pressure_plate",
            () -> new WaterloggedPressurePlateBlock(PressurePlateBlock.Sensitivity.MOBS, BlockBehaviour.Properties.m_60926_(Blocks.f_50710_)));

    /**
     * Wooden plates use Sensitivity.EVERYTHING, which in vanilla PressurePlateBlock lets any
     * entity, items included, press the plate. Their source blocks differ from those of the same
     * wood's buttons, for example f_50167_ here versus f_50251_ for the oak button.
     */
    public static final RegistryObject<Block> WATERLOGGED_OAK_PRESSURE_PLATE = BLOCKS.register("waterlogged_oak_pressure_plate",
            () -> new WaterloggedPressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_60926_(Blocks.f_50167_)));

    public static final RegistryObject<Block> WATERLOGGED_SPRUCE_PRESSURE_PLATE = BLOCKS.register("waterlogged_spruce_pressure_plate",
            () -> new WaterloggedPressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_60926_(Blocks.f_50168_)));

    public static final RegistryObject<Block> WATERLOGGED_BIRCH_PRESSURE_PLATE = BLOCKS.register("waterlogged_birch_pressure_plate",
            () -> new WaterloggedPressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_60926_(Blocks.f_50169_)));

    public static final RegistryObject<Block> WATERLOGGED_JUNGLE_PRESSURE_PLATE = BLOCKS.register("waterlogged_jungle_pressure_plate",
            () -> new WaterloggedPressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_60926_(Blocks.f_50170_)));

    public static final RegistryObject<Block> WATERLOGGED_ACACIA_PRESSURE_PLATE = BLOCKS.register("waterlogged_acacia_pressure_plate",
            () -> new WaterloggedPressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_60926_(Blocks.f_50171_)));

    public static final RegistryObject<Block> WATERLOGGED_DARK_OAK_PRESSURE_PLATE = BLOCKS.register("waterlogged_dark_oak_pressure_plate",
            () -> new WaterloggedPressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_60926_(Blocks.f_50172_)));

    /**
     * Crimson and warped plates keep EVERYTHING, like the other wood plates.
     */
    public static final RegistryObject<Block> WATERLOGGED_CRIMSON_PRESSURE_PLATE = BLOCKS.register("waterlogged_crimson_pressure_plate",
            () -> new WaterloggedPressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_60926_(Blocks.f_50659_)));

    /**
     * This is the last entry. Block entity types and block color handlers for these blocks are set
     * up in BlockEntityTypeInit and ClientProxy, not in this class.
     */
    public static final RegistryObject<Block> WATERLOGGED_WARPED_PRESSURE_PLATE = BLOCKS.register("waterlogged_warped_pressure_plate",
            () -> new WaterloggedPressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_60926_(Blocks.f_50660_)));

}
