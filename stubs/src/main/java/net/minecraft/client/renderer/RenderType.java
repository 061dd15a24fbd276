// Stand-in for Minecraft 1.16.5: the chunk render layers, by name only.
package net.minecraft.client.renderer;

public class RenderType {
    private static final RenderType SOLID = new RenderType("solid");
    private static final RenderType CUTOUT = new RenderType("cutout");

    private final String name;

    private RenderType(String name) {
        this.name = name;
    }

    /** solid */
    public static RenderType func_228639_c_() {
        return SOLID;
    }

    /** cutout */
    public static RenderType func_228643_e_() {
        return CUTOUT;
    }

    @Override
    public String toString() {
        return name;
    }
}
