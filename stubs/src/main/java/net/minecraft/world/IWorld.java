// Stand-in for Minecraft 1.16.5: a world that can be changed.
package net.minecraft.world;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public interface IWorld extends IWorldReader {
    boolean func_241211_a_(BlockPos pos, BlockState state, int flags, int recursionLeft);

    default boolean func_180501_a(BlockPos pos, BlockState state, int flags) { return func_241211_a_(pos, state, flags, 512); }

    boolean func_225521_a_(BlockPos pos, boolean dropBlock, @Nullable Entity entity, int recursionLeft);

    boolean func_217377_a(BlockPos pos, boolean isMoving);

    void func_184133_a(@Nullable PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch);

    void func_217378_a(@Nullable PlayerEntity player, int type, BlockPos pos, int data);

    ITickList<Block> func_205220_G_();

    ITickList<Fluid> func_205219_F_();

    void func_230547_a_(BlockPos pos, Block block);
}
