// Stand-in for Minecraft 1.16.5: an item lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
    public ItemEntity(World world, double x, double y, double z, ItemStack item) {
        super(world, 0.25F, 0.25F);
        this.func_70107_b(x, y, z);
    }
}
