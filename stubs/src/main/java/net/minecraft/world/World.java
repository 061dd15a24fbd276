// Stand-in for Minecraft 1.16.5: a world held in maps (no chunks). It keeps block states, tile
// entities, entities, scheduled block and fluid ticks, game and day time, the dimension type and
// sky light, answers redstone power queries, passes block and neighbour updates on as the game
// does, and records the sounds, particles and level events it is asked to play.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.particles.IParticleData;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.event.ForgeEventFactory;

public abstract class World implements IWorld {
    private static final Direction[] UPDATE_ORDER = {Direction.WEST, Direction.EAST, Direction.DOWN, Direction.UP, Direction.NORTH, Direction.SOUTH};

    public final boolean field_72995_K;
    /**
     * Seeded with 0, unlike the game's unseeded world random, so draws repeat between runs.
     */
    public final Random field_73012_v = new Random(0L);
    protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, Integer> skyLight = new HashMap<>();
    protected final BlockTickList blockTicks = new BlockTickList(this);
    /** Fluid ticks scheduled here; no flow is simulated, so they are held, not run. */
    protected final ITickList<Fluid> fluidTicks = new ITickList<Fluid>() {
        private final Map<BlockPos, Set<Fluid>> scheduled = new HashMap<>();

        @Override
        public boolean func_205359_a(BlockPos pos, Fluid fluid) { return scheduled.getOrDefault(pos, Set.of()).contains(fluid); }

        @Override
        public void func_205362_a(BlockPos pos, Fluid fluid, int delay, TickPriority priority) {
            scheduled.computeIfAbsent(pos.func_185334_h(), p -> new HashSet<>()).add(fluid);
        }

        @Override
        public boolean func_205361_b(BlockPos pos, Fluid fluid) { return func_205359_a(pos, fluid); }
    };
    protected long gameTime;
    protected long dayTime;
    /** Stand-in: the world's dimension type, an overworld with sky light unless a test sets another. */
    public DimensionType dimensionType = new DimensionType(true);

    /** What the world was asked to play, in order (stand-in records, read by tests). */
    public final List<PlayedSound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<int[]> levelEvents = new ArrayList<>();

    public static final class PlayedSound {
        public final BlockPos pos;
        public final SoundEvent sound;
        public final SoundCategory category;
        public final float volume;
        public final float pitch;

        PlayedSound(BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
            this.pos = pos;
            this.sound = sound;
            this.category = category;
            this.volume = volume;
            this.pitch = pitch;
        }
    }

    public static final class Particle {
        public final IParticleData data;
        public final double x, y, z;

        Particle(IParticleData data, double x, double y, double z) {
            this.data = data;
            this.x = x;
            this.y = y;
            this.z = z;
        }
    }

    protected World(boolean isRemote) { this.field_72995_K = isRemote; }

    @Override
    public boolean func_201670_d() { return field_72995_K; }

    /**
     * Unstored positions read as plain air at any height; the game gives void air outside the
     * build height.
     */
    @Override
    public BlockState func_180495_p(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P()); }

    /** Puts a state at pos (flags: 1 notify neighbours, 16 no shape updates, 64 moving). */
    @Override
    public boolean func_241211_a_(BlockPos pos, BlockState state, int flags, int recursionLeft) {
        // Flag 2 (send to clients) and light updates are ignored, and out-of-height positions are
        // stored where the game refuses them.
        pos = pos.func_185334_h();
        BlockState old = func_180495_p(pos);
        if (old == state) return false;
        if (state.func_196958_f()) blocks.remove(pos); else blocks.put(pos, state);
        boolean isMoving = (flags & 64) != 0;
        if (!field_72995_K) {
            old.func_196947_b(this, pos, state, isMoving);
        } else if (old.func_177230_c() != state.func_177230_c() && old.hasTileEntity()) {
            func_175713_t(pos);
        }
        if (func_180495_p(pos) != state) return true;
        if (!field_72995_K) state.func_215705_a(this, pos, old, isMoving);
        if (state.hasTileEntity() && func_175625_s(pos) == null) func_175690_a(pos, state.createTileEntity(this));
        if ((flags & 1) != 0) {
            func_230547_a_(pos, old.func_177230_c());
            if (!field_72995_K && state.func_185912_n()) func_175666_e(pos, state.func_177230_c());
        }
        if ((flags & 16) == 0 && recursionLeft > 0) {
            int neighbourFlags = flags & -34;
            old.func_241483_b_(this, pos, neighbourFlags, recursionLeft - 1);
            state.func_241482_a_(this, pos, neighbourFlags, recursionLeft - 1);
            state.func_241483_b_(this, pos, neighbourFlags, recursionLeft - 1);
        }
        return true;
    }

    @Override
    public boolean func_217377_a(BlockPos pos, boolean isMoving) {
        return func_180501_a(pos, func_204610_c(pos).func_206883_i(), 3 | (isMoving ? 64 : 0));
    }

    @Override
    public boolean func_225521_a_(BlockPos pos, boolean dropBlock, @Nullable Entity entity, int recursionLeft) {
        // Unlike the game, no break event plays and dropBlock is ignored, so nothing drops.
        if (func_180495_p(pos).func_196958_f()) return false;
        return func_241211_a_(pos, func_204610_c(pos).func_206883_i(), 3, recursionLeft);
    }

    @Override
    public void func_230547_a_(BlockPos pos, Block block) { func_195593_d(pos, block); }

    public void func_195593_d(BlockPos pos, Block block) {
        if (ForgeEventFactory.onNeighborNotify(this, pos, func_180495_p(pos), EnumSet.allOf(Direction.class), false).isCanceled()) return;
        for (Direction direction : UPDATE_ORDER) func_190524_a(pos.func_177972_a(direction), block, pos);
    }

    public void func_175695_a(BlockPos pos, Block block, Direction skipSide) {
        EnumSet<Direction> sides = EnumSet.allOf(Direction.class);
        sides.remove(skipSide);
        if (ForgeEventFactory.onNeighborNotify(this, pos, func_180495_p(pos), sides, false).isCanceled()) return;
        for (Direction direction : UPDATE_ORDER) {
            if (direction != skipSide) func_190524_a(pos.func_177972_a(direction), block, pos);
        }
    }

    public void func_190524_a(BlockPos pos, Block block, BlockPos fromPos) {
        if (!field_72995_K) func_180495_p(pos).func_215697_a(this, pos, block, fromPos, false);
    }

    /**
     * Tells each block beside this one that its comparator output changed, and, behind a solid
     * neighbour, the block there when it asks for weak changes (as Forge 36 does).
     */
    public void func_175666_e(BlockPos pos, Block block) {
        for (Direction direction : Direction.Plane.HORIZONTAL) {
            BlockPos side = pos.func_177972_a(direction);
            BlockState state = func_180495_p(side);
            state.onNeighborChange(this, side, pos);
            if (state.func_215686_e(this, side)) {
                BlockPos behind = side.func_177972_a(direction);
                BlockState behindState = func_180495_p(behind);
                if (behindState.getWeakChanges(this, behind)) behindState.onNeighborChange(this, behind, pos);
            }
        }
    }

    // Redstone power.
    public int func_175651_c(BlockPos pos, Direction side) {
        BlockState state = func_180495_p(pos);
        int weak = state.func_185911_a(this, pos, side);
        return state.shouldCheckWeakPower(this, pos, side) ? Math.max(weak, func_175676_y(pos)) : weak;
    }

    public int func_175676_y(BlockPos pos) {
        int power = 0;
        for (Direction direction : Direction.values()) {
            power = Math.max(power, func_175627_a(pos.func_177972_a(direction), direction));
            if (power >= 15) return power;
        }
        return power;
    }

    public boolean func_175709_b(BlockPos pos, Direction side) { return func_175651_c(pos, side) > 0; }

    public boolean func_175640_z(BlockPos pos) {
        for (Direction direction : Direction.values()) {
            if (func_175709_b(pos.func_177972_a(direction), direction)) return true;
        }
        return false;
    }

    public int func_175687_A(BlockPos pos) {
        int power = 0;
        for (Direction direction : Direction.values()) {
            power = Math.max(power, func_175651_c(pos.func_177972_a(direction), direction));
            if (power >= 15) return power;
        }
        return power;
    }

    // Tile entities.
    @Nullable
    @Override
    public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos); }

    /**
     * Unlike the game, this stores a tile entity even where the block has none and leaves a
     * replaced one unmarked as removed.
     */
    public void func_175690_a(BlockPos pos, @Nullable TileEntity tileEntity) {
        if (tileEntity == null) return;
        tileEntity.func_226984_a_(this, pos);
        tileEntities.put(pos.func_185334_h(), tileEntity);
    }

    public void func_175713_t(BlockPos pos) {
        TileEntity removed = tileEntities.remove(pos);
        if (removed != null) removed.func_145843_s();
    }

    // Entities.
    public boolean func_217376_c(Entity entity) {
        // Adds removed or duplicate entities too and posts no join event, unlike the game's server
        // world.
        entity.field_70170_p = this;
        return entities.add(entity);
    }

    public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, @Nullable Predicate<? super T> filter) {
        return entities.stream().filter(e -> e.func_70089_S() && clazz.isInstance(e) && e.func_174813_aQ().func_72326_a(box))
                .map(e -> (T) clazz.cast(e)).filter(e -> filter == null || filter.test(e)).collect(Collectors.toList());
    }

    public <T extends Entity> List<T> func_217357_a(Class<? extends T> clazz, AxisAlignedBB box) { return func_175647_a(clazz, box, null); }

    public List<Entity> func_72839_b(@Nullable Entity except, AxisAlignedBB box) {
        return func_175647_a(Entity.class, box, e -> e != except);
    }

    // Sound, particles and level events.
    @Override
    public void func_184133_a(@Nullable PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        // Recorded for any player; the game's server sends it to nearby players except the one
        // given.
        sounds.add(new PlayedSound(pos, sound, category, volume, pitch));
    }

    public void func_195594_a(IParticleData data, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        // Recorded on both sides, speeds dropped; in the game a server world ignores this call.
        particles.add(new Particle(data, x, y, z));
    }

    @Override
    public void func_217378_a(@Nullable PlayerEntity player, int type, BlockPos pos, int data) {
        levelEvents.add(new int[] {type, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), data});
    }

    // Ticks, time and light.
    @Override
    public ITickList<Block> func_205220_G_() { return blockTicks; }

    @Override
    public ITickList<Fluid> func_205219_F_() { return fluidTicks; }

    public long func_82737_E() { return gameTime; }

    /** Fraction of the day the sun has turned since noon: 0 at noon, 0.5 at midnight. */
    public float func_242415_f(float partialTicks) {
        // No fixed dimension time is consulted, so every world follows dayTime, unlike fixed-time
        // dimensions in the game.
        double day = (dayTime % 24000L) / 24000.0D - 0.25D;
        day -= Math.floor(day);
        double eased = 0.5D - Math.cos(day * Math.PI) / 2.0D;
        return (float) ((day * 2.0D + eased) / 3.0D);
    }

    /** How much the sky light is dimmed by the time of day: 0 at noon, 11 at night. */
    public int func_175657_ab() {
        // Worked out per call with no rain or thunder dimming, which the game applies in its
        // once-per-tick update.
        double brightness = Math.max(0.0D, Math.min(1.0D, 0.5D + 2.0D * Math.cos(func_242415_f(1.0F) * Math.PI * 2.0D)));
        return (int) ((1.0D - brightness) * 11.0D);
    }

    public DimensionType func_230315_m_() { return dimensionType; }

    /**
     * Block light is always 0 and sky light comes only from setSkyLight, whatever covers pos; the
     * game's light engine computes both.
     */
    @Override
    public int func_226658_a_(LightType type, BlockPos pos) { return type == LightType.SKY ? skyLight.getOrDefault(pos, 15) : 0; }

    /** Stand-in setter: the sky light reaching pos (15, open sky, unless set). */
    public void setSkyLight(BlockPos pos, int light) { skyLight.put(pos.func_185334_h(), light); }
}
