/*
 * Interface whose two default methods both return the same fixed string.
 */
package com.belvetix.waterlogged_redstone.core.util;

public interface IModVersion {

  public default String oldSaveModVersion() {
    return "1.10.4";
  }

  /**
   * Returns the same value as oldSaveModVersion unless an implementer overrides either method.
   */
  public default String newSaveModVersion() {
    return "1.10.4";
  }
}
