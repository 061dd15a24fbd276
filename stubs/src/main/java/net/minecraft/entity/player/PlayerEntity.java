// Stand-in for Minecraft 1.16.5: a player with abilities and the items in its hands.
package net.minecraft.entity.player;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
    private final Map<Hand, ItemStack> held = new EnumMap<>(Hand.class);

    public PlayerEntity(World world) { super(world); }

    public ItemStack func_184586_b(Hand hand) { return held.getOrDefault(hand, ItemStack.field_190927_a); }

    public void func_184611_a(Hand hand, ItemStack stack) { held.put(hand, stack); }

    public boolean func_175142_cm() { return field_71075_bZ.field_75099_e; }
}
