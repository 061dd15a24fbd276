// Stand-in for Minecraft 1.16.5 with Forge 36: a block, its states and Forge's block extensions.
package net.minecraft.block;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.StateContainer;
import net.minecraft.tags.ITag;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public class Block extends AbstractBlock {
    protected final StateContainer<Block, BlockState> field_176227_L;
    private BlockState defaultState;

    public Block(AbstractBlock.Properties properties) {
        super(properties);
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
        this.func_206840_a(builder);
        this.field_176227_L = builder.create(BlockState::new);
        this.func_180632_j(this.field_176227_L.func_177621_b());
    }

    public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return VoxelShapes.func_197873_a(x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D);
    }

    public static boolean func_220064_c(IBlockReader world, BlockPos pos) {
        return world.func_180495_p(pos).func_224755_d(world, pos, Direction.UP);
    }

    /**
     * Minecraft only needs the centre of the face to be sturdy here, so a fence or wall post
     * counts as support. This stub asks for a full cube instead.
     */
    public static boolean func_220055_a(IWorldReader world, BlockPos pos, Direction side) {
        return world.func_180495_p(pos).func_224755_d(world, pos, side);
    }

    /** No loot tables here: nothing drops. */
    public static void func_220059_a(BlockState state, World world, BlockPos pos, @Nullable TileEntity tileEntity) {}

    /**
     * This is empty here. Minecraft spawns the block's drops from its loot table.
     */
    public static void func_220075_c(BlockState state, World world, BlockPos pos) {}

    /** Puts the updated state in place of the old one, or breaks the block when it becomes air. */
    public static void func_241468_a_(BlockState oldState, BlockState newState, IWorld world, BlockPos pos, int flags, int recursionLeft) {
        if (newState != oldState) {
            if (newState.func_196958_f()) {
                if (!world.func_201670_d()) world.func_225521_a_(pos, (flags & 32) == 0, null, recursionLeft);
            } else {
                world.func_241211_a_(pos, newState, flags & -33, recursionLeft);
            }
        }
    }

    public final BlockState func_176223_P() { return this.defaultState; }

    protected final void func_180632_j(BlockState state) { this.defaultState = state; }

    public StateContainer<Block, BlockState> func_176194_O() { return this.field_176227_L; }

    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context) { return this.func_176223_P(); }

    public void func_180633_a(World world, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {}

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {}

    public boolean func_203417_a(ITag<Block> tag) { return tag.func_230235_a_(this); }

    public void func_190948_a(ItemStack stack, @Nullable IBlockReader world, List<ITextComponent> tooltip, ITooltipFlag flag) {}

    public void func_180655_c(BlockState state, World world, BlockPos pos, Random rand) {}

    public void func_196248_b(BlockState state, IWorld world, BlockPos pos, int flags, int recursionLeft) {}

    // Forge's block extensions.
    public boolean hasTileEntity(BlockState state) { return false; }

    /**
     * Forge's default builds the tile entity through ITileEntityProvider when the block implements
     * it, and its hasTileEntity answers true for such blocks. In this stub, both give nothing
     * unless a block overrides them.
     */
    @Nullable
    public TileEntity createTileEntity(BlockState state, IBlockReader world) { return null; }

    public boolean getWeakChanges(BlockState state, IWorldReader world, BlockPos pos) { return false; }

    public void onNeighborChange(BlockState state, IWorldReader world, BlockPos pos, BlockPos neighbor) {}

    public boolean canConnectRedstone(BlockState state, IBlockReader world, BlockPos pos, @Nullable Direction side) {
        return state.func_185897_m() && side != null;
    }

    public boolean shouldCheckWeakPower(BlockState state, IWorldReader world, BlockPos pos, Direction side) {
        return state.func_215686_e(world, pos);
    }

    @Override
    public String toString() { return "Block{" + getRegistryName() + "}"; }
}
