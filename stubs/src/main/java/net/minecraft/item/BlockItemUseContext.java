// Stand-in for Minecraft 1.16.5: placing a block; the block goes into the clicked position when
// that one can be replaced (air, water), else beside it on the clicked face.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

public class BlockItemUseContext extends ItemUseContext {
    private final BlockPos offsetPos;
    protected boolean field_196013_a;

    public BlockItemUseContext(ItemUseContext context) {
        super(context.func_195991_k(), context.func_195999_j(), context.func_221531_n(), context.func_195996_i(), context.func_242401_i());
        this.offsetPos = context.func_195995_a().func_177972_a(context.func_196000_l());
        this.field_196013_a = context.func_195991_k().func_180495_p(context.func_195995_a()).func_196953_a(this);
    }

    @Override
    public BlockPos func_195995_a() { return this.field_196013_a ? super.func_195995_a() : this.offsetPos; }

    public boolean func_196011_b() {
        return this.field_196013_a || this.func_195991_k().func_180495_p(this.func_195995_a()).func_196953_a(this);
    }

    /** The six directions ordered by how straight the player looks along them; the clicked face's opposite first. */
    public Direction[] func_196009_e() {
        PlayerEntity player = this.func_195999_j();
        double yaw = Math.toRadians(player == null ? 0.0F : player.field_70177_z);
        double pitch = Math.toRadians(player == null ? 0.0F : player.field_70125_A);
        double lx = -Math.sin(yaw) * Math.cos(pitch), ly = -Math.sin(pitch), lz = Math.cos(yaw) * Math.cos(pitch);
        List<Direction> order = new ArrayList<>(Arrays.asList(Direction.values()));
        order.sort(Comparator.comparingDouble(d -> -(d.func_82601_c() * lx + d.func_96559_d() * ly + d.func_82599_e() * lz)));
        if (!this.field_196013_a) {
            Direction towardClicked = this.func_196000_l().func_176734_d();
            order.remove(towardClicked);
            order.add(0, towardClicked);
        }
        return order.toArray(new Direction[0]);
    }
}
