// Stand-in for Minecraft 1.16.5: the client instance, holding only its block colour table.
package net.minecraft.client;

import net.minecraft.client.renderer.color.BlockColors;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    private final BlockColors blockColors = new BlockColors();

    private Minecraft() {
    }

    /** getInstance */
    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    /** getBlockColors */
    public BlockColors func_184125_al() {
        return blockColors;
    }
}
