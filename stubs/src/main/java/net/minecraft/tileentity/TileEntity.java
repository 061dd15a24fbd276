// Stand-in for Minecraft 1.16.5: data kept at a block position.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity {
    protected World field_145850_b;
    protected BlockPos field_174879_c = BlockPos.field_177992_a;
    protected boolean field_145846_f;
    private final TileEntityType<?> type;

    public TileEntity(TileEntityType<?> type) { this.type = type; }

    public TileEntityType<?> func_200662_C() { return type; }

    public void func_226984_a_(World world, BlockPos pos) {
        this.field_145850_b = world;
        this.field_174879_c = pos.func_185334_h();
    }

    /**
     * Reads the world on each call, while the game caches the state until it is told the state
     * changed.
     */
    public BlockState func_195044_w() { return field_145850_b.func_180495_p(field_174879_c); }

    public boolean func_145842_c(int id, int type) { return false; }

    public void func_145843_s() { this.field_145846_f = true; }

    public boolean func_145837_r() { return field_145846_f; }
}
