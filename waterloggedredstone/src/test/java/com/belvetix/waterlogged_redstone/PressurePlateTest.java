/*
 * Places a pressure plate at pos and drops entities onto its centre through onPlate, which adds
 * each entity and runs one tick. It checks POWERED, the power reaching the neighbours and the
 * sounds recorded in the world's sounds list. The stone plate reacts only to a living entity,
 * stays pressed for 20 ticks after the mob is removed, and clicks at different pitches on press
 * and release. The oak and the mod's birch plates react to an item entity. assertSound reads
 * sounds by index, so the checks must follow the order in which sounds were played in the same
 * world.
 */
package com.belvetix.waterlogged_redstone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belvetix.waterlogged_redstone.common.blocks.WaterloggedPressurePlateBlock;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

/** Plates pressed by the entities their sensitivity counts, clicking by their material. */
class PressurePlateTest {
    private final ModWorld w = new ModWorld();
    /**
     * Not final: the wooden-plate test moves it to place a second plate elsewhere in the same
     * world.
     */
    private BlockPos pos = new BlockPos(3, 1, 3);

    private boolean pressed() { return w.world.func_180495_p(pos).func_177229_b(WaterloggedPressurePlateBlock.POWERED); }

    private <T extends Entity> T onPlate(T entity) {
        // Centred on the block with its feet at the plate's own y, then one tick so the plate
        // checks what stands on it.
        entity.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5);
        w.world.func_217376_c(entity);
        w.tick(1);
        return entity;
    }

    private void assertSound(int index, SoundEvent sound, float pitch) {
        World.PlayedSound played = w.world.sounds.get(index);
        assertEquals(sound, played.sound);
        assertEquals(pitch, played.pitch);
    }

    @Test
    void stonePlateIsPressedByMobsOnlyAndReleasedAtItsNextCheck() {
        w.placeOnFloor(ModWorld.item("minecraft:stone_pressure_plate"), pos);
        // An item entity with an empty stack is enough to tell which entities the plate counts;
        // the stone plate ignores it.
        ItemEntity item = onPlate(new ItemEntity(w.world, 0, 0, 0, ItemStack.field_190927_a));
        assertFalse(pressed());
        // Removed before the mob arrives so the later release depends on the mob alone.
        item.func_70106_y();
        LivingEntity mob = onPlate(new LivingEntity(w.world));
        assertTrue(pressed());
        assertEquals(15, w.power(pos.func_177974_f()));
        // The floor block under the plate reads 15 through the world's second power query, so the
        // plate also powers what it rests on.
        assertEquals(15, w.world.func_175676_y(pos.func_177977_b()));
        assertSound(0, SoundEvents.field_187901_ga, 0.6F);
        mob.func_70106_y();
        // After the mob leaves, 19 ticks keep the plate pressed and the 20th releases it; its
        // release sound is the second recorded, at pitch 0.5 against 0.6 on press.
        w.tick(19);
        assertTrue(pressed());
        w.tick(1);
        assertFalse(pressed());
        assertEquals(0, w.power(pos.func_177974_f()));
        assertSound(1, SoundEvents.field_187847_fZ, 0.5F);
    }

    @Test
    void woodenPlatesArePressedByItemsAndClickByMaterial() {
        w.placeOnFloor(ModWorld.item("minecraft:oak_pressure_plate"), pos);
        ItemEntity item = onPlate(new ItemEntity(w.world, 0, 0, 0, ItemStack.field_190927_a));
        assertTrue(pressed());
        assertSound(0, SoundEvents.field_187895_gX, 0.8F);
        item.func_70106_y();
        // The oak plate's release is sound 1, at pitch 0.7 against 0.8 on press.
        w.tick(20);
        assertSound(1, SoundEvents.field_187893_gW, 0.7F);

        // The wlrs: wooden plates copy their own wood's plate: any entity, wooden clicks.
        pos = new BlockPos(-3, 1, 3);
        // This plate's press is sound 2, continuing the list already holding the oak plate's two
        // sounds.
        w.placeOnFloor(ModWorld.item("wlrs:waterlogged_birch_pressure_plate"), pos);
        onPlate(new ItemEntity(w.world, 0, 0, 0, ItemStack.field_190927_a));
        assertTrue(pressed());
        assertSound(2, SoundEvents.field_187895_gX, 0.8F);
    }
}
