// Stand-in for Minecraft 1.16.5. The values are listed false first, so a property that a block's
// constructor does not set starts false.
package net.minecraft.state;

import java.util.Arrays;

public class BooleanProperty extends Property<Boolean> {
    protected BooleanProperty(String name) { super(name, Boolean.class, Arrays.asList(false, true)); }

    public static BooleanProperty func_177716_a(String name) { return new BooleanProperty(name); }
}
