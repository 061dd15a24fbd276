// Stand-in for Minecraft 1.16.5: the vanilla comparator (rear minus side in subtract mode; output
// kept on its tile entity). Item frames and comparator inputs are left to the mod's comparator.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.ComparatorMode;
import net.minecraft.tileentity.ComparatorTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.TickPriority;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * Using the block does not switch its mode here, since no use handler is overridden; vanilla's
 * comparator flips between COMPARE and SUBTRACT when used and plays a click.
 */
public class ComparatorBlock extends RedstoneDiodeBlock {
    public static final EnumProperty<ComparatorMode> field_196465_b = BlockStateProperties.field_208141_ap;

    public ComparatorBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_185512_D, Direction.NORTH)
                .func_206870_a(field_196348_c, false).func_206870_a(field_196465_b, ComparatorMode.COMPARE));
    }

    @Override
    protected int func_196346_i(BlockState state) { return 2; }

    @Override
    public boolean hasTileEntity(BlockState state) { return true; }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) { return new ComparatorTileEntity(); }

    @Override
    protected int func_176408_a(IBlockReader world, BlockPos pos, BlockState state) {
        TileEntity tileEntity = world.func_175625_s(pos);
        return tileEntity instanceof ComparatorTileEntity ? ((ComparatorTileEntity) tileEntity).func_145996_a() : 0;
    }

    private int output(World world, BlockPos pos, BlockState state) {
        // The rear strength is the diode base's wire-or-power reading; vanilla's comparator
        // overrides it to read the block behind, or the one past a solid block.
        int rear = this.func_176397_f(world, pos, state);
        return state.func_177229_b(field_196465_b) == ComparatorMode.SUBTRACT ? Math.max(rear - this.func_176407_c(world, pos, state), 0) : rear;
    }

    @Override
    protected boolean func_176404_e(World world, BlockPos pos, BlockState state) {
        int rear = this.func_176397_f(world, pos, state);
        if (rear == 0) return false;
        int side = this.func_176407_c(world, pos, state);
        return rear > side || rear == side && state.func_177229_b(field_196465_b) == ComparatorMode.COMPARE;
    }

    @Override
    protected void func_176398_g(World world, BlockPos pos, BlockState state) {
        if (!world.func_205220_G_().func_205361_b(pos, this)
                && (this.output(world, pos, state) != this.func_176408_a(world, pos, state) || state.func_177229_b(field_196348_c) != this.func_176404_e(world, pos, state))) {
            world.func_205220_G_().func_205362_a(pos, this, 2, this.func_176402_i(world, pos, state) ? TickPriority.HIGH : TickPriority.NORMAL);
        }
    }

    @Override
    public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random rand) {
        int output = this.output(world, pos, state);
        TileEntity tileEntity = world.func_175625_s(pos);
        int old = 0;
        if (tileEntity instanceof ComparatorTileEntity) {
            old = ((ComparatorTileEntity) tileEntity).func_145996_a();
            ((ComparatorTileEntity) tileEntity).func_145995_a(output);
        }
        if (old != output || state.func_177229_b(field_196465_b) == ComparatorMode.COMPARE) {
            boolean shouldBePowered = this.func_176404_e(world, pos, state);
            if (state.func_177229_b(field_196348_c) != shouldBePowered) {
                world.func_180501_a(pos, state.func_206870_a(field_196348_c, shouldBePowered), 2);
            }
            this.func_176400_h(world, pos, state);
        }
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_185512_D, field_196465_b, field_196348_c);
    }
}
