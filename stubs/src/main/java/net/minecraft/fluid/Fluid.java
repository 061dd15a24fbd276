// Stand-in for Minecraft 1.16.5: a fluid with its cached fluid states.
package net.minecraft.fluid;

import java.util.HashMap;
import java.util.Map;

public abstract class Fluid {
    private final Map<Integer, FluidState> states = new HashMap<>();

    /** The one state of this fluid for an amount (8 for a source) and falling flag. */
    protected FluidState state(int level, boolean falling) {
        return states.computeIfAbsent(level * 2 + (falling ? 1 : 0), k -> new FluidState(this, level, falling));
    }

    public FluidState func_207188_f() { return state(0, false); }

    protected abstract boolean isSource();
}
