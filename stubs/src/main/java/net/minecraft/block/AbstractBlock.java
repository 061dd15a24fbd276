// Stand-in for Minecraft 1.16.5: block behaviour with its plain defaults, the block properties and
// the state methods that hand on to the block.
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;

import java.util.Random;
import java.util.function.ToIntFunction;

import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.Property;
import net.minecraft.state.StateHolder;
import net.minecraft.tags.ITag;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
    protected final Material field_149764_J;
    protected final AbstractBlock.Properties field_235684_aB_;

    public AbstractBlock(AbstractBlock.Properties properties) {
        this.field_149764_J = properties.material;
        this.field_235684_aB_ = properties;
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return VoxelShapes.func_197868_b();
    }

    public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) { return true; }

    public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random rand) {}

    public int func_176211_b(BlockState state, IBlockReader world, BlockPos pos, Direction side) { return 0; }

    public int func_180656_a(BlockState state, IBlockReader world, BlockPos pos, Direction side) { return 0; }

    public boolean func_149744_f(BlockState state) { return false; }

    public void func_220069_a(BlockState state, World world, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {}

    public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean isMoving) {}

    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
        if (state.hasTileEntity() && (!state.func_203425_a(newState.func_177230_c()) || !newState.hasTileEntity())) {
            world.func_175713_t(pos);
        }
    }

    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        return ActionResultType.PASS;
    }

    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
        return state;
    }

    public FluidState func_204507_t(BlockState state) { return Fluids.field_204541_a.func_207188_f(); }

    public boolean func_189539_a(BlockState state, World world, BlockPos pos, int id, int param) { return false; }

    public BlockState func_185499_a(BlockState state, Rotation rotation) { return state; }

    public BlockState func_185471_a(BlockState state, Mirror mirror) { return state; }

    public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {}

    public boolean func_149740_M(BlockState state) { return false; }

    public int func_180641_l(BlockState state, World world, BlockPos pos) { return 0; }

    public MaterialColor func_235697_s_() { return field_235684_aB_.materialColor; }

    public static class Properties {
        Material material;
        MaterialColor materialColor;
        boolean blocksMovement = true;
        SoundType soundType = SoundType.field_185851_d;
        float hardness;
        float resistance;
        boolean requiresTool;
        ToIntFunction<BlockState> lightLevel = state -> 0;

        private Properties(Material material, MaterialColor color) {
            this.material = material;
            this.materialColor = color;
        }

        /**
         * Minecraft takes the map colour from the material here. This stub always uses one fixed
         * colour, whatever material is passed.
         */
        public static Properties func_200945_a(Material material) { return new Properties(material, MaterialColor.field_151660_b); }

        public static Properties func_200949_a(Material material, MaterialColor color) { return new Properties(material, color); }

        /** A copy of another block's properties. */
        public static Properties func_200950_a(AbstractBlock block) {
            Properties from = block.field_235684_aB_;
            Properties p = new Properties(from.material, from.materialColor);
            p.blocksMovement = from.blocksMovement;
            p.soundType = from.soundType;
            p.hardness = from.hardness;
            p.resistance = from.resistance;
            p.requiresTool = from.requiresTool;
            p.lightLevel = from.lightLevel;
            return p;
        }

        public Properties func_200942_a() {
            this.blocksMovement = false;
            return this;
        }

        public Properties func_200948_a(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = resistance;
            return this;
        }

        public Properties func_200943_b(float hardnessAndResistance) { return func_200948_a(hardnessAndResistance, hardnessAndResistance); }

        public Properties func_200946_b() { return func_200943_b(0.0F); }

        public Properties func_200947_a(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        public Properties func_235861_h_() {
            this.requiresTool = true;
            return this;
        }

        public Properties func_235838_a_(ToIntFunction<BlockState> lightLevel) {
            this.lightLevel = lightLevel;
            return this;
        }
    }

    public abstract static class AbstractBlockState extends StateHolder<Block, BlockState> {
        protected AbstractBlockState(Block block, ImmutableMap<Property<?>, Comparable<?>> values) { super(block, values); }

        private BlockState self() { return (BlockState) this; }

        public Block func_177230_c() { return this.field_235892_c_; }

        public boolean func_203425_a(Block block) { return this.field_235892_c_ == block; }

        public boolean func_235714_a_(ITag<Block> tag) { return tag.func_230235_a_(this.field_235892_c_); }

        public Material func_185904_a() { return this.field_235892_c_.field_149764_J; }

        public boolean func_196958_f() { return this.field_235892_c_ instanceof AirBlock; }

        public VoxelShape func_196954_c(IBlockReader world, BlockPos pos) {
            return this.field_235892_c_.func_220053_a(self(), world, pos, ISelectionContext.func_216377_a());
        }

        /** Solid on a side: here, any block whose shape is the whole cube. */
        public boolean func_224755_d(IBlockReader world, BlockPos pos, Direction side) {
            VoxelShape shape = func_196954_c(world, pos);
            return shape.func_197756_d().size() == 1 && shape.func_197756_d().get(0).equals(new AxisAlignedBB(0, 0, 0, 1, 1, 1));
        }

        /** A conductor of redstone power: an opaque block filling its whole cube. */
        public boolean func_215686_e(IBlockReader world, BlockPos pos) {
            // Minecraft reads this from a per-block predicate set in the properties. That
            // predicate defaults to a solid-blocking material with a full collision shape, and
            // some blocks override it. This stub has no such predicate and always applies the
            // material-and-shape rule.
            return func_185904_a().func_76218_k() && func_224755_d(world, pos, Direction.UP);
        }

        public int func_185911_a(IBlockReader world, BlockPos pos, Direction side) { return this.field_235892_c_.func_180656_a(self(), world, pos, side); }

        public int func_185893_b(IBlockReader world, BlockPos pos, Direction side) { return this.field_235892_c_.func_176211_b(self(), world, pos, side); }

        public boolean func_185897_m() { return this.field_235892_c_.func_149744_f(self()); }

        public boolean func_185912_n() { return this.field_235892_c_.func_149740_M(self()); }

        public int func_185888_a(World world, BlockPos pos) { return this.field_235892_c_.func_180641_l(self(), world, pos); }

        public boolean func_196955_c(IWorldReader world, BlockPos pos) { return this.field_235892_c_.func_196260_a(self(), world, pos); }

        public void func_215697_a(World world, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
            this.field_235892_c_.func_220069_a(self(), world, pos, block, fromPos, isMoving);
        }

        public FluidState func_204520_s() { return this.field_235892_c_.func_204507_t(self()); }

        public BlockState func_196956_a(Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
            return this.field_235892_c_.func_196271_a(self(), facing, facingState, world, currentPos, facingPos);
        }

        /** Gives each of the six neighbours the chance to change its shape to this state. */
        public final void func_241482_a_(IWorld world, BlockPos pos, int flags, int recursionLeft) {
            for (Direction direction : new Direction[] {Direction.WEST, Direction.EAST, Direction.NORTH, Direction.SOUTH, Direction.DOWN, Direction.UP}) {
                BlockPos neighbour = pos.func_177972_a(direction);
                BlockState old = world.func_180495_p(neighbour);
                BlockState updated = old.func_196956_a(direction.func_176734_d(), self(), world, neighbour, pos);
                Block.func_241468_a_(old, updated, world, neighbour, flags, recursionLeft);
            }
        }

        public final void func_241483_b_(IWorld world, BlockPos pos, int flags, int recursionLeft) {
            this.field_235892_c_.func_196248_b(self(), world, pos, flags, recursionLeft);
        }

        public ActionResultType func_227031_a_(World world, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
            return this.field_235892_c_.func_225533_a_(self(), world, hit.func_216350_a(), player, hand, hit);
        }

        public void func_196950_a(World world, BlockPos pos, Entity entity) { this.field_235892_c_.func_196262_a(self(), world, pos, entity); }

        public void func_227033_a_(ServerWorld world, BlockPos pos, Random rand) { this.field_235892_c_.func_225534_a_(self(), world, pos, rand); }

        public void func_196947_b(World world, BlockPos pos, BlockState newState, boolean isMoving) { this.field_235892_c_.func_196243_a(self(), world, pos, newState, isMoving); }

        public void func_215705_a(World world, BlockPos pos, BlockState oldState, boolean isMoving) { this.field_235892_c_.func_220082_b(self(), world, pos, oldState, isMoving); }

        /**
         * Minecraft asks the block whether it can be replaced. By default the block also refuses
         * when the held item is its own item. Here only the material's replaceable flag is
         * checked.
         */
        public boolean func_196953_a(BlockItemUseContext context) { return func_185904_a().func_76222_j(); }

        public BlockState func_185907_a(Rotation rotation) { return this.field_235892_c_.func_185499_a(self(), rotation); }

        public BlockState func_185902_a(Mirror mirror) { return this.field_235892_c_.func_185471_a(self(), mirror); }

        // Forge's state extensions.
        public boolean hasTileEntity() { return this.field_235892_c_.hasTileEntity(self()); }

        public TileEntity createTileEntity(IBlockReader world) { return this.field_235892_c_.createTileEntity(self(), world); }

        public boolean getWeakChanges(IWorldReader world, BlockPos pos) { return this.field_235892_c_.getWeakChanges(self(), world, pos); }

        public void onNeighborChange(IWorldReader world, BlockPos pos, BlockPos neighbor) { this.field_235892_c_.onNeighborChange(self(), world, pos, neighbor); }

        public boolean canConnectRedstone(IBlockReader world, BlockPos pos, Direction side) { return this.field_235892_c_.canConnectRedstone(self(), world, pos, side); }

        public boolean shouldCheckWeakPower(IWorldReader world, BlockPos pos, Direction side) { return this.field_235892_c_.shouldCheckWeakPower(self(), world, pos, side); }
    }
}
