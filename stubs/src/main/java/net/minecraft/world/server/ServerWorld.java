// Stand-in for Minecraft 1.16.5: the server side world; tick() runs one game tick.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import net.minecraft.entity.Entity;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ServerWorld extends World {
    public ServerWorld() { super(false); }

    /** One game tick: time moves on, due block ticks run, entities touch the blocks they are in, tile entities tick. */
    public void func_72835_b(BooleanSupplier hasTimeLeft) {
        gameTime++;
        dayTime++;
        blockTicks.runDue(this);
        for (Entity entity : new ArrayList<>(entities)) {
            if (!entity.func_70089_S()) continue;
            AxisAlignedBB box = entity.func_174813_aQ();
            for (int x = (int) Math.floor(box.field_72340_a); x < box.field_72336_d; x++)
                for (int y = (int) Math.floor(box.field_72338_b); y < box.field_72337_e; y++)
                    for (int z = (int) Math.floor(box.field_72339_c); z < box.field_72334_f; z++) {
                        BlockPos pos = new BlockPos(x, y, z);
                        func_180495_p(pos).func_196950_a(this, pos, entity);
                    }
        }
        entities.removeIf(e -> !e.func_70089_S());
        for (TileEntity tileEntity : new ArrayList<>(tileEntities.values())) {
            if (!tileEntity.func_145837_r() && tileEntity instanceof ITickableTileEntity) ((ITickableTileEntity) tileEntity).func_73660_a();
        }
    }

    public void func_241114_a_(long dayTime) { this.dayTime = dayTime; }

}
