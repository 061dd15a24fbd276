/*
 * Names the three connection states a waterlogged wire can have on one side, each with a lowercase
 * string form.
 */
package com.belvetix.waterlogged_redstone.core.util;

import net.minecraft.util.IStringSerializable;

public enum WaterloggedRedstoneSide implements IStringSerializable {
   UP("up"),
   SIDE("side"),
   NONE("none");

   private final String name;

   private WaterloggedRedstoneSide(String nameIn) {
      this.name = nameIn;
   }

   @Override
   public String toString() {
      return this.func_176610_l();
   }

   public String func_176610_l() {
      return this.name;
   }

   /**
    * UP and SIDE both count as connected; only NONE does not.
    */
   public boolean isConnected() {
      return this != NONE;
   }
}
