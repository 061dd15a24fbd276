// Stand-in for Minecraft 1.16.5: the shared state properties the mod and the stand-in blocks use.
package net.minecraft.state.properties;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.util.Direction;

public class BlockStateProperties {
    public static final BooleanProperty field_208188_o = BooleanProperty.func_177716_a("inverted");
    public static final BooleanProperty field_208189_r = BooleanProperty.func_177716_a("in_wall");
    public static final BooleanProperty field_208190_q = BooleanProperty.func_177716_a("lit");
    public static final BooleanProperty field_208191_r = BooleanProperty.func_177716_a("locked");
    public static final BooleanProperty field_208193_t = BooleanProperty.func_177716_a("open");
    public static final BooleanProperty field_208194_u = BooleanProperty.func_177716_a("powered");
    public static final BooleanProperty field_208198_y = BooleanProperty.func_177716_a("waterlogged");
    public static final DirectionProperty field_208155_H = DirectionProperty.func_177712_a("facing", d -> true);
    public static final DirectionProperty field_208157_J = DirectionProperty.func_177712_a("facing", d -> d.func_176740_k().func_176722_c());
    public static final EnumProperty<AttachFace> field_208158_K = EnumProperty.func_177709_a("face", AttachFace.class);
    public static final EnumProperty<RedstoneSide> field_208159_L = EnumProperty.func_177709_a("east", RedstoneSide.class);
    public static final EnumProperty<RedstoneSide> field_208160_M = EnumProperty.func_177709_a("north", RedstoneSide.class);
    public static final EnumProperty<RedstoneSide> field_208161_N = EnumProperty.func_177709_a("south", RedstoneSide.class);
    public static final EnumProperty<RedstoneSide> field_208162_O = EnumProperty.func_177709_a("west", RedstoneSide.class);
    public static final IntegerProperty field_208126_aa = IntegerProperty.func_177719_a("delay", 1, 4);
    public static final IntegerProperty field_208130_ae = IntegerProperty.func_177719_a("level", 0, 15);
    public static final IntegerProperty field_208136_ak = IntegerProperty.func_177719_a("power", 0, 15);
    public static final EnumProperty<ComparatorMode> field_208141_ap = EnumProperty.func_177709_a("mode", ComparatorMode.class);
}
