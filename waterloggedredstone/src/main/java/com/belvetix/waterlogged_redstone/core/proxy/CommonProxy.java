/*
 * Base proxy whose init does nothing; ClientProxy extends it and overrides init.
 */
package com.belvetix.waterlogged_redstone.core.proxy;

public class CommonProxy {

    public void init() {
    }
}
