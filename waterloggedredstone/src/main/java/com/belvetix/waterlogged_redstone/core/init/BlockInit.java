/*
 * Declares every waterlogged redstone-component block the mod adds and registers each with Forge's
 * block registry under the "wlrs" namespace. Each RegistryObject field comes from BLOCKS.register,
 * which stores a supplier and hands back a handle; the supplier builds the block only when the
 * registry is populated, not when this class loads. Most suppliers build the block's properties
 * from a block in Blocks, but the wall torch builds them from this class's own torch. Static
 * fields initialise in declaration order, so entries are queued with BLOCKS in the order they
 * appear here. No supplier runs until BLOCKS has been registered on the mod event bus.
 */
package com.belvetix.waterlogged_redstone.core.init;

import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedComparator;
import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedDaylightDetectorBlock;
import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedFenceGate;
import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedLeverBlock;
import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedPressurePlateBlock;
import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedRedstoneTorchBlock;
import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedRedstoneWallTorchBlock;
import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedRedstoneWire;
import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedRepeater;
import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedStoneButtonBlock;
import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedWoodButtonBlock;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.PressurePlateBlock;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only static fields, so touching any of them loads the class and runs every register call
 * below in sequence.
 */
public class BlockInit
{
    /**
     * Deferred register for the Forge block registry; the "wlrs" id prefixes every name below, so
     * the first entry becomes "wlrs:waterlogged_redstone_wire". Forge rejects register calls made
     * after the registry event has fired, so this class must be loaded before then.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS,
            "wlrs");

    // ###############
    // ### Redstone
    // ###############
    public static final RegistryObject<Block> WATERLOGGED_REDSTONE_WIRE = BLOCKS.register(
            "waterlogged_redstone_wire",
            () -> new WaterloggedRedstoneWire(AbstractBlock.Properties.func_200950_a(Blocks.field_150488_af))
    );

    /**
     * The lambda keeps construction deferred; calling get() on this handle before the registry
     * event has filled it fails rather than returning null.
     */
    public static final RegistryObject<Block> WATERLOGGED_REPEATER = BLOCKS.register(
            "waterlogged_repeater",
            () -> new WaterloggedRepeater(AbstractBlock.Properties.func_200950_a(Blocks.field_196633_cV))
    );

    /**
     * Each registry name passed to BLOCKS must be unique; registering a second entry under the
     * same name throws instead of replacing the first.
     */
    public static final RegistryObject<Block> WATERLOGGED_COMPARATOR = BLOCKS.register(
            "waterlogged_comparator",
            () -> new WaterloggedComparator(AbstractBlock.Properties.func_200950_a(Blocks.field_196762_fd))
    );


    // ###############
    // ### Torches
    // ###############
    public static final RegistryObject<Block> WATERLOGGED_REDSTONE_TORCH = BLOCKS.register(
            "waterlogged_redstone_torch",
            () -> new WaterloggedRedstoneTorchBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_150429_aA))
    );

    /**
     * This supplier calls get() on the torch handle, so it only works because the torch is
     * declared, and therefore registered, earlier in the class. Its supplier has already run and
     * its handle is filled by the time this one executes. Moving this field above the torch would
     * make that get() fail during registration.
     */
    public static final RegistryObject<Block> WATERLOGGED_REDSTONE_WALL_TORCH = BLOCKS.register(
            "waterlogged_redstone_wall_torch",
            () -> new WaterloggedRedstoneWallTorchBlock(
                    AbstractBlock.Properties.func_200950_a(WATERLOGGED_REDSTONE_TORCH.get())
            )
    );


    // ###############
    // ### Levers
    // ###############
    public static final RegistryObject<Block> WATERLOGGED_LEVER = BLOCKS.register(
            "waterlogged_lever",
            () -> new WaterloggedLeverBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_150442_at))
    );


    // ###############
    // ### Buttons
    // ###############
    public static final RegistryObject<Block> WATERLOGGED_STONE_BUTTON = BLOCKS.register(
            "waterlogged_stone_button",
            () -> new WaterloggedStoneButtonBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_150430_aB))
    );

    /**
     * Uses the same stone-button class as the stone button above; only the name and the source
     * block for properties differ.
     */
    public static final RegistryObject<Block> WATERLOGGED_BLACKSTONE_BUTTON = BLOCKS.register(
            "waterlogged_blackstone_button",
            () -> new WaterloggedStoneButtonBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_235391_nE_))
    );

    /**
     * Wooden buttons use a separate button class from the two stone-type buttons; each one below
     * follows this pattern with its own wood's source block.
     */
    public static final RegistryObject<Block> WATERLOGGED_OAK_BUTTON = BLOCKS.register(
            "waterlogged_oak_button",
            () -> new WaterloggedWoodButtonBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_196689_eF))
    );

    /**
     * Each button must get a distinct source block, since the properties are taken from it rather
     * than set here.
     */
    public static final RegistryObject<Block> WATERLOGGED_SPRUCE_BUTTON = BLOCKS.register(
            "waterlogged_spruce_button",
            () -> new WaterloggedWoodButtonBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_196691_eG))
    );

    public static final RegistryObject<Block> WATERLOGGED_BIRCH_BUTTON = BLOCKS.register(
            "waterlogged_birch_button",
            () -> new WaterloggedWoodButtonBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_196693_eH))
    );

    public static final RegistryObject<Block> WATERLOGGED_JUNGLE_BUTTON = BLOCKS.register(
            "waterlogged_jungle_button",
            () -> new WaterloggedWoodButtonBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_196695_eI))
    );

    public static final RegistryObject<Block> WATERLOGGED_ACACIA_BUTTON = BLOCKS.register(
            "waterlogged_acacia_button",
            () -> new WaterloggedWoodButtonBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_196697_eJ))
    );

    public static final RegistryObject<Block> WATERLOGGED_DARK_OAK_BUTTON = BLOCKS.register(
            "waterlogged_dark_oak_button",
            () -> new WaterloggedWoodButtonBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_196699_eK))
    );

    /**
     * The crimson and warped buttons also go through the wooden button class, so they behave like
     * the other wooden buttons, not the stone ones.
     */
    public static final RegistryObject<Block> WATERLOGGED_CRIMSON_BUTTON = BLOCKS.register(
            "waterlogged_crimson_button",
            () -> new WaterloggedWoodButtonBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_235358_mQ_))
    );

    /**
     * Last of the nine buttons; a new button type needs its own field with a unique name and the
     * matching button class.
     */
    public static final RegistryObject<Block> WATERLOGGED_WARPED_BUTTON = BLOCKS.register(
            "waterlogged_warped_button",
            () -> new WaterloggedWoodButtonBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_235359_mR_))
    );


    // ###############
    // ### Pressure Plates
    // ###############
    public static final RegistryObject<Block> WATERLOGGED_STONE_PRESSURE_PLATE = BLOCKS.register(
            "waterlogged_stone_pressure_plate",
            () -> new WaterloggedPressurePlateBlock(
                    PressurePlateBlock.Sensitivity.MOBS,
                    AbstractBlock.Properties.func_200950_a(Blocks.field_150456_au)
            )
    );

    /**
     * Built with MOBS sensitivity like the stone plate, with only its source block differing.
     */
    public static final RegistryObject<Block> WATERLOGGED_POLISHED_BLACKSTONE_PRESSURE_PLATE = BLOCKS.register(
            "waterlogged_polished_blackstone_pressure_plate",
            () -> new WaterloggedPressurePlateBlock(
                    PressurePlateBlock.Sensitivity.MOBS,
                    AbstractBlock.Properties.func_200950_a(Blocks.field_235390_nD_)
            )
    );

    /**
     * Wooden plates use Sensitivity.EVERYTHING, so any entity on the plate presses it. The stone
     * and blackstone plates above use MOBS, so only living entities press them. Each wooden plate
     * takes its properties from its own wood's pressure plate.
     */
    public static final RegistryObject<Block> WATERLOGGED_OAK_PRESSURE_PLATE = BLOCKS.register(
            "waterlogged_oak_pressure_plate",
            () -> new WaterloggedPressurePlateBlock(
                    PressurePlateBlock.Sensitivity.EVERYTHING,
                    AbstractBlock.Properties.func_200950_a(Blocks.field_196663_cq)
            )
    );

    /**
     * Same pattern as the oak plate, with its own source block; the sensitivity must stay
     * EVERYTHING to match the other wooden plates.
     */
    public static final RegistryObject<Block> WATERLOGGED_SPRUCE_PRESSURE_PLATE = BLOCKS.register(
            "waterlogged_spruce_pressure_plate",
            () -> new WaterloggedPressurePlateBlock(
                    PressurePlateBlock.Sensitivity.EVERYTHING,
                    AbstractBlock.Properties.func_200950_a(Blocks.field_196665_cr)
            )
    );

    public static final RegistryObject<Block> WATERLOGGED_BIRCH_PRESSURE_PLATE = BLOCKS.register(
            "waterlogged_birch_pressure_plate",
            () -> new WaterloggedPressurePlateBlock(
                    PressurePlateBlock.Sensitivity.EVERYTHING,
                    AbstractBlock.Properties.func_200950_a(Blocks.field_196667_cs)
            )
    );

    public static final RegistryObject<Block> WATERLOGGED_JUNGLE_PRESSURE_PLATE = BLOCKS.register(
            "waterlogged_jungle_pressure_plate",
            () -> new WaterloggedPressurePlateBlock(
                    PressurePlateBlock.Sensitivity.EVERYTHING,
                    AbstractBlock.Properties.func_200950_a(Blocks.field_196669_ct)
            )
    );

    /**
     * Each wooden plate passes the sensitivity as the constructor's first argument, ahead of the
     * properties.
     */
    public static final RegistryObject<Block> WATERLOGGED_ACACIA_PRESSURE_PLATE = BLOCKS.register(
            "waterlogged_acacia_pressure_plate",
            () -> new WaterloggedPressurePlateBlock(
                    PressurePlateBlock.Sensitivity.EVERYTHING,
                    AbstractBlock.Properties.func_200950_a(Blocks.field_196671_cu)
            )
    );

    public static final RegistryObject<Block> WATERLOGGED_DARK_OAK_PRESSURE_PLATE = BLOCKS.register(
            "waterlogged_dark_oak_pressure_plate",
            () -> new WaterloggedPressurePlateBlock(
                    PressurePlateBlock.Sensitivity.EVERYTHING,
                    AbstractBlock.Properties.func_200950_a(Blocks.field_196673_cv)
            )
    );

    /**
     * Crimson and warped plates use EVERYTHING as well, grouping them with the wooden plates
     * rather than the stone ones.
     */
    public static final RegistryObject<Block> WATERLOGGED_CRIMSON_PRESSURE_PLATE = BLOCKS.register(
            "waterlogged_crimson_pressure_plate",
            () -> new WaterloggedPressurePlateBlock(
                    PressurePlateBlock.Sensitivity.EVERYTHING,
                    AbstractBlock.Properties.func_200950_a(Blocks.field_235348_mG_)
            )
    );

    /**
     * Last pressure plate; the group has two MOBS entries and eight EVERYTHING entries.
     */
    public static final RegistryObject<Block> WATERLOGGED_WARPED_PRESSURE_PLATE = BLOCKS.register(
            "waterlogged_warped_pressure_plate",
            () -> new WaterloggedPressurePlateBlock(
                    PressurePlateBlock.Sensitivity.EVERYTHING,
                    AbstractBlock.Properties.func_200950_a(Blocks.field_235349_mH_)
            )
    );


    // ###############
    // ### Daylight Detectors
    // ###############
    public static final RegistryObject<Block> WATERLOGGED_DAYLIGHT_DETECTOR = BLOCKS.register(
            "waterlogged_daylight_detector",
            () -> new WaterloggedDaylightDetectorBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_150453_bW))
    );


    // ###############
    // ### Fence Gates
    // ###############
    public static final RegistryObject<Block> WATERLOGGED_OAK_FENCE_GATE = BLOCKS.register(
            "waterlogged_oak_fence_gate",
            () -> new WaterloggedFenceGate(AbstractBlock.Properties.func_200950_a(Blocks.field_180390_bo))
    );

    /**
     * Every fence gate uses the same class, so the supplied source block is the only thing that
     * sets each gate's properties.
     */
    public static final RegistryObject<Block> WATERLOGGED_SPRUCE_FENCE_GATE = BLOCKS.register(
            "waterlogged_spruce_fence_gate",
            () -> new WaterloggedFenceGate(AbstractBlock.Properties.func_200950_a(Blocks.field_180391_bp))
    );

    public static final RegistryObject<Block> WATERLOGGED_BIRCH_FENCE_GATE = BLOCKS.register(
            "waterlogged_birch_fence_gate",
            () -> new WaterloggedFenceGate(AbstractBlock.Properties.func_200950_a(Blocks.field_180392_bq))
    );

    /**
     * Follows the same per-wood pattern; changing a source block here changes only the properties
     * copied into this gate.
     */
    public static final RegistryObject<Block> WATERLOGGED_JUNGLE_FENCE_GATE = BLOCKS.register(
            "waterlogged_jungle_fence_gate",
            () -> new WaterloggedFenceGate(AbstractBlock.Properties.func_200950_a(Blocks.field_180386_br))
    );

    public static final RegistryObject<Block> WATERLOGGED_ACACIA_FENCE_GATE = BLOCKS.register(
            "waterlogged_acacia_fence_gate",
            () -> new WaterloggedFenceGate(AbstractBlock.Properties.func_200950_a(Blocks.field_180387_bt))
    );

    public static final RegistryObject<Block> WATERLOGGED_DARK_OAK_FENCE_GATE = BLOCKS.register(
            "waterlogged_dark_oak_fence_gate",
            () -> new WaterloggedFenceGate(AbstractBlock.Properties.func_200950_a(Blocks.field_180385_bs))
    );

    /**
     * Crimson and warped gates follow the same pattern as the overworld woods.
     */
    public static final RegistryObject<Block> WATERLOGGED_CRIMSON_FENCE_GATE = BLOCKS.register(
            "waterlogged_crimson_fence_gate",
            () -> new WaterloggedFenceGate(AbstractBlock.Properties.func_200950_a(Blocks.field_235354_mM_))
    );

    /**
     * Final entry. Any new block must be added as another static final field in this class so its
     * register call runs when the class loads, before the registry event.
     */
    public static final RegistryObject<Block> WATERLOGGED_WARPED_FENCE_GATE = BLOCKS.register(
            "waterlogged_warped_fence_gate",
            () -> new WaterloggedFenceGate(AbstractBlock.Properties.func_200950_a(Blocks.field_235355_mN_))
    );
}
