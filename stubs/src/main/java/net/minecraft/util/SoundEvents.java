// Stand-in for Minecraft 1.16.5: the sounds the mod and the stand-in blocks play.
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_187556_aj = make("block.comparator.click");
    public static final SoundEvent field_187750_dc = make("block.lever.click");
    public static final SoundEvent field_187837_fU = make("block.stone_button.click_off");
    public static final SoundEvent field_187839_fV = make("block.stone_button.click_on");
    public static final SoundEvent field_187847_fZ = make("block.stone_pressure_plate.click_off");
    public static final SoundEvent field_187901_ga = make("block.stone_pressure_plate.click_on");
    public static final SoundEvent field_187883_gR = make("block.wooden_button.click_off");
    public static final SoundEvent field_187885_gS = make("block.wooden_button.click_on");
    public static final SoundEvent field_187893_gW = make("block.wooden_pressure_plate.click_off");
    public static final SoundEvent field_187895_gX = make("block.wooden_pressure_plate.click_on");

    /**
     * Unlike the game, these sound events are never entered in the sound event registry.
     */
    private static SoundEvent make(String name) { return new SoundEvent(new ResourceLocation(name)); }
}
