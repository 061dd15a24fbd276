/*
 * Loads the mod through StandInLoader and checks what loading leaves behind. It checks the number
 * of wlrs blocks and items, the daylight detector tile entity type, and the vanilla comparator,
 * lever and redstone ids now holding the mod's classes. It also checks the IModVersion capability,
 * the client proxy, one shared render type for the redstone blocks, and the wire's colour handler.
 * The wlrs helper counts registry keys by namespace only, so the 35 blocks against 34 items show
 * one fewer wlrs item than block.
 */
package com.belvetix.waterlogged_redstone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedComparator;
import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedLeverBlock;
import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedRedstoneWire;
import com.belvetix.waterlogged_redstone.common.blockentity.WaterloggedDaylightDetectorTileEntity;
import com.belvetix.waterlogged_redstone.core.init.BlockEntityInit;
import com.belvetix.waterlogged_redstone.core.init.BlockInit;
import com.belvetix.waterlogged_redstone.core.proxy.ClientProxy;
import com.belvetix.waterlogged_redstone.core.util.IModVersion;
import com.belvetix.waterlogged_redstone.core.util.ModBlockRegistryEvent;
import com.belvetix.waterlogged_redstone.core.util.ModItemRegistryEvent;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

import org.junit.jupiter.api.Test;

/** The host loads the mod on the client. */
class LoadTest {
    /**
     * Counts keys whose namespace is exactly "wlrs"; ids in other namespaces are skipped even when
     * the mod's classes sit under them, which WaterloggingTest counts separately.
     */
    private static long wlrs(IForgeRegistry<? extends IForgeRegistryEntry<?>> registry) {
        return registry.getKeys().stream().filter(id -> id.func_110624_b().equals("wlrs")).count();
    }

    @Test
    void loadingRegistersReplacesAndSetsUpTheClient() {
        StandInLoader.load();
        assertEquals(35, wlrs(ForgeRegistries.BLOCKS));
        assertEquals(34, wlrs(ForgeRegistries.ITEMS));
        // The registry entry must be the very object BlockEntityInit holds, and calling it to
        // create an instance must yield the mod's tile entity class.
        assertSame(BlockEntityInit.WATERLOGGED_DAYLIGHT_DETECTOR.get(), ForgeRegistries.TILE_ENTITIES.getValue(new ResourceLocation("wlrs:waterlogged_daylight_detector")));
        assertInstanceOf(WaterloggedDaylightDetectorTileEntity.class, BlockEntityInit.WATERLOGGED_DAYLIGHT_DETECTOR.get().func_200968_a());

        // Vanilla ids resolve to the mod's subclasses after loading, and
        // ModBlockRegistryEvent.COMPARATOR and ModItemRegistryEvent.REDSTONE hold the same objects
        // the registries return, not copies built separately.
        Block comparator = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft:comparator"));
        assertInstanceOf(WaterloggedComparator.class, comparator);
        assertInstanceOf(WaterloggedLeverBlock.class, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft:lever")));
        assertSame(comparator, ModBlockRegistryEvent.COMPARATOR);
        // The redstone item's block is the mod's wire, so placing vanilla redstone puts down
        // WaterloggedRedstoneWire.
        assertInstanceOf(WaterloggedRedstoneWire.class, ((BlockItem) ModItemRegistryEvent.REDSTONE).func_179223_d());
        assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft:redstone")), ModItemRegistryEvent.REDSTONE);

        // Loading registers IModVersion among its capabilities and picks the client proxy, since
        // this run loads on the client.
        assertTrue(StandInLoader.getCapabilities().contains(IModVersion.class));
        assertInstanceOf(ClientProxy.class, Main.proxy);
        // All five blocks, the wire, repeater, comparator, standing torch and wall torch, must
        // resolve to one and the same render type.
        for (Block block : new Block[] {BlockInit.WATERLOGGED_REDSTONE_WIRE.get(), BlockInit.WATERLOGGED_REPEATER.get(), BlockInit.WATERLOGGED_COMPARATOR.get(),
                BlockInit.WATERLOGGED_REDSTONE_TORCH.get(), BlockInit.WATERLOGGED_REDSTONE_WALL_TORCH.get()}) {
            assertSame(RenderType.func_228643_e_(), RenderTypeLookup.func_228390_a_(block.func_176223_P()));
        }
        Block wire = BlockInit.WATERLOGGED_REDSTONE_WIRE.get();
        // The wire's colour is queried with null world and position for POWER 0 and 15; the two
        // must differ and the 15 value must equal getColorForPower(15), so colour follows POWER
        // alone.
        int dark = Minecraft.func_71410_x().func_184125_al().func_228054_a_(wire.func_176223_P().func_206870_a(WaterloggedRedstoneWire.POWER, 0), null, null, 0);
        int bright = Minecraft.func_71410_x().func_184125_al().func_228054_a_(wire.func_176223_P().func_206870_a(WaterloggedRedstoneWire.POWER, 15), null, null, 0);
        assertNotEquals(dark, bright);
        assertEquals(WaterloggedRedstoneWire.getColorForPower(15), bright);
    }
}
