// Stand-in for Minecraft 1.16.5: the vanilla button's state (the mod puts its own buttons in
// place of the vanilla ones, so only the state and sounds are kept here).
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.AttachFace;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;

public abstract class AbstractButtonBlock extends HorizontalFaceBlock {
    public static final BooleanProperty field_176584_b = BlockStateProperties.field_208194_u;
    private static final VoxelShape SHAPE = Block.func_208617_a(5.0D, 0.0D, 6.0D, 11.0D, 2.0D, 10.0D);
    private final boolean wooden;

    protected AbstractButtonBlock(boolean wooden, AbstractBlock.Properties properties) {
        super(properties);
        this.wooden = wooden;
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_185512_D, Direction.NORTH)
                .func_206870_a(field_176584_b, false).func_206870_a(field_196366_M, AttachFace.WALL));
    }

    /**
     * This stub returns one fixed box whatever the face, facing or powered value. Minecraft picks
     * the button's shape from all three.
     */
    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) { return SHAPE; }

    protected abstract SoundEvent func_196369_b(boolean isOn);

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_185512_D, field_176584_b, field_196366_M);
    }
}
