// Stand-in for Minecraft 1.16.5: the vanilla pressure plate.
package net.minecraft.block;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class PressurePlateBlock extends AbstractPressurePlateBlock {
    public static final BooleanProperty field_176580_a = BlockStateProperties.field_208194_u;
    private final Sensitivity sensitivity;

    public PressurePlateBlock(Sensitivity sensitivity, AbstractBlock.Properties properties) {
        super(properties);
        this.sensitivity = sensitivity;
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_176580_a, false));
    }

    @Override
    protected int func_176576_e(BlockState state) { return state.func_177229_b(field_176580_a) ? 15 : 0; }

    @Override
    protected BlockState func_176575_a(BlockState state, int strength) { return state.func_206870_a(field_176580_a, strength > 0); }

    private boolean wooden() { return this.field_149764_J == Material.field_151575_d || this.field_149764_J == Material.field_237214_y_; }

    @Override
    protected void func_185507_b(IWorld world, BlockPos pos) {
        world.func_184133_a(null, pos, wooden() ? SoundEvents.field_187895_gX : SoundEvents.field_187901_ga, SoundCategory.BLOCKS, 0.3F, wooden() ? 0.8F : 0.6F);
    }

    @Override
    protected void func_185508_c(IWorld world, BlockPos pos) {
        world.func_184133_a(null, pos, wooden() ? SoundEvents.field_187893_gW : SoundEvents.field_187847_fZ, SoundCategory.BLOCKS, 0.3F, wooden() ? 0.7F : 0.5F);
    }

    @Override
    protected int func_180669_e(World world, BlockPos pos) {
        List<? extends Entity> entities = this.sensitivity == Sensitivity.EVERYTHING
                ? world.func_72839_b(null, field_185511_c.func_186670_a(pos))
                : world.func_217357_a(LivingEntity.class, field_185511_c.func_186670_a(pos));
        for (Entity entity : entities) {
            if (!entity.func_145773_az()) return 15;
        }
        return 0;
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { builder.func_206894_a(field_176580_a); }

    public enum Sensitivity { EVERYTHING, MOBS }
}
