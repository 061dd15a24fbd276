// Stand-in for Minecraft 1.16.5: a living entity (a mob of player size here).
package net.minecraft.entity;

import net.minecraft.world.World;

public class LivingEntity extends Entity {
    public LivingEntity(World world) { super(world, 0.6F, 1.8F); }
}
