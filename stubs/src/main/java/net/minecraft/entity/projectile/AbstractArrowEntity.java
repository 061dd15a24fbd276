// Stand-in for Minecraft 1.16.5: an arrow (it does not fly here).
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity {
    protected AbstractArrowEntity(World world, double x, double y, double z) {
        super(world, 0.5F, 0.5F);
        this.func_70107_b(x, y, z);
    }
}
