// Stand-in for Minecraft 1.16.5: only its facing and powered state (the wire reads its facing).
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;

/**
 * Never pulses or emits power, unlike vanilla's observer, which pulses 15 from its back.
 */
public class ObserverBlock extends DirectionalBlock {
    public static final BooleanProperty field_190963_a = BlockStateProperties.field_208194_u;

    public ObserverBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_176387_N, Direction.SOUTH).func_206870_a(field_190963_a, false));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { builder.func_206894_a(field_176387_N, field_190963_a); }
}
