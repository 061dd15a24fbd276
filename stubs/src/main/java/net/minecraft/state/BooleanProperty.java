// Stand-in for Minecraft 1.16.5. The values are listed true first, as in the game, so a property
// that a block's constructor does not set starts true.
package net.minecraft.state;

import java.util.Arrays;

public class BooleanProperty extends Property<Boolean> {
    protected BooleanProperty(String name) { super(name, Boolean.class, Arrays.asList(true, false)); }

    public static BooleanProperty func_177716_a(String name) { return new BooleanProperty(name); }
}
