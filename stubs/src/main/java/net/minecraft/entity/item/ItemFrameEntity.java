// Stand-in for Minecraft 1.16.5: an item frame hung in a block space, facing away from its wall.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemFrameEntity extends Entity {
    private final Direction facing;
    private ItemStack item = ItemStack.field_190927_a;
    private int rotation;

    public ItemFrameEntity(World world, BlockPos pos, Direction facing) {
        super(world, 0.75F, 0.75F);
        this.facing = facing;
        this.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.125D, pos.func_177952_p() + 0.5D);
    }

    @Override
    public Direction func_174811_aO() { return facing; }

    public void func_82334_a(ItemStack stack) { this.item = stack; }

    public void func_82336_g(int rotation) { this.rotation = rotation % 8; }

    /** What a comparator reads: 0 for an empty frame, else the rotation plus one. */
    public int func_174866_q() { return item.func_190926_b() ? 0 : rotation % 8 + 1; }
}
