// Stand-in for Forge 36: loads the mod "wlrs" the way Forge does on the client, and prints what it did.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import standin.mixin.MixinAgent;

public final class StandInLoader {
    public static final String MOD_ID = "wlrs";

    private static final String MOD = "Lnet/minecraftforge/fml/common/Mod;";
    private static final String SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";
    private static final String HOLDER = "Lnet/minecraftforge/registries/ObjectHolder;";
    private static final String[] VANILLA_HOLDERS = {"net.minecraft.block.Blocks", "net.minecraft.item.Items", "net.minecraft.tileentity.TileEntityType"};
    private static final Pattern MOD_ID_LINE = Pattern.compile("modId\\s*=\\s*\"([^\"]*)\"");

    private static final Set<Class<?>> CAPABILITIES = Collections.synchronizedSet(new LinkedHashSet<>());
    private static final Map<IForgeRegistry<?>, Map<ResourceLocation, Object>> VANILLA = new LinkedHashMap<>();
    private static boolean loaded;
    private static String modPackage;

    private StandInLoader() {
    }

    /** What the scan found in the mod's classes. */
    private static final class Scan {
        final List<String> modClasses = new ArrayList<>();
        final List<String[]> subscribers = new ArrayList<>(); // class, modid, bus, dists
        final List<String[]> holders = new ArrayList<>(); // class, field, id
    }

    /** Loads the mod once; later calls do nothing. */
    public static synchronized void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        // Always the client here; Forge takes the side from how the game was launched.
        FMLEnvironment.dist = Dist.CLIENT;
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        Scan scan = scan(findModRoot());

        // Vanilla entries are in the registries before any mod registers.
        for (String vanilla : VANILLA_HOLDERS) {
            try {
                Class.forName(vanilla, true, StandInLoader.class.getClassLoader());
            } catch (ClassNotFoundException absent) {
                // this stand-in game has no such holder
            }
        }
        if (!MixinAgent.failures().isEmpty()) {
            throw new IllegalStateException("Mixins failed to apply to " + MixinAgent.failures());
        }
        // Only these three registries get a Register event, and no NewRegistry event is posted
        // first; Forge posts Register for each of its registries, such as entity types, biomes and
        // sound events.
        List<IForgeRegistry<?>> registries = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.TILE_ENTITIES);
        for (IForgeRegistry<?> registry : registries) {
            Map<ResourceLocation, Object> entries = new LinkedHashMap<>();
            registry.getKeys().forEach(key -> entries.put(key, registry.getValue(key)));
            VANILLA.put(registry, entries);
        }

        // Every @Mod class found is constructed, whatever id its annotation names; Forge
        // constructs only the class whose @Mod value matches a modId declared in mods.toml.
        for (String modClass : scan.modClasses) {
            modPackage = modClass.substring(0, modClass.lastIndexOf('.'));
            try {
                loadClass(modClass).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot construct mod class " + modClass, e);
            }
        }
        for (String[] subscriber : scan.subscribers) {
            boolean ours = subscriber[1].isEmpty() || subscriber[1].equals(MOD_ID);
            if (ours && subscriber[3].contains(FMLEnvironment.dist.name() + ",")) {
                (subscriber[2].equals("MOD") ? modBus : MinecraftForge.EVENT_BUS).register(loadClass(subscriber[0]));
            }
        }

        for (IForgeRegistry<?> registry : registries) {
            postRegister(modBus, registry);
            fillHolders(scan.holders, registry);
            pointVanillaFields(registry);
        }
        // Forge goes on to post InterModEnqueueEvent, InterModProcessEvent and
        // FMLLoadCompleteEvent; this stub stops after client setup.
        modBus.post(new FMLCommonSetupEvent());
        if (FMLEnvironment.dist == Dist.CLIENT) {
            modBus.post(new FMLClientSetupEvent());
        }
    }

    /** The capability types registered through CapabilityManager, in order. */
    public static Set<Class<?>> getCapabilities() {
        return Collections.unmodifiableSet(CAPABILITIES);
    }

    /** Called by CapabilityManager; false when the type was registered before. */
    public static boolean addCapability(Class<?> type) {
        return CAPABILITIES.add(type);
    }

    private static <T extends IForgeRegistryEntry<T>> void postRegister(IEventBus bus, IForgeRegistry<T> registry) {
        bus.post(new RegistryEvent.Register<>(registry));
    }

    private static Class<?> loadClass(String name) {
        try {
            return Class.forName(name, true, StandInLoader.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The class-path root (directory or jar) whose META-INF/mods.toml declares modId "wlrs". */
    private static Path findModRoot() {
        try {
            Enumeration<URL> tomls = StandInLoader.class.getClassLoader().getResources("META-INF/mods.toml");
            while (tomls.hasMoreElements()) {
                URL url = tomls.nextElement();
                String text;
                try (InputStream in = url.openStream()) {
                    text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                Matcher m = MOD_ID_LINE.matcher(text);
                while (m.find()) {
                    if (m.group(1).equals(MOD_ID)) {
                        if (url.getProtocol().equals("jar")) {
                            return Paths.get(((JarURLConnection) url.openConnection()).getJarFileURL().toURI());
                        }
                        return Paths.get(url.toURI()).getParent().getParent();
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No META-INF/mods.toml with modId \"" + MOD_ID + "\" on the class path");
    }

    /** Reads the annotations of every class under the root with ASM, without loading any class. */
    private static Scan scan(Path root) {
        Scan scan = new Scan();
        try {
            if (Files.isDirectory(root)) {
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class")).sorted()::iterator) {
                        scanClass(Files.readAllBytes(file), scan);
                    }
                }
            } else {
                try (JarFile jar = new JarFile(root.toFile())) {
                    for (JarEntry entry : Collections.list(jar.entries())) {
                        if (entry.getName().endsWith(".class")) {
                            try (InputStream in = jar.getInputStream(entry)) {
                                scanClass(in.readAllBytes(), scan);
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return scan;
    }

    private static void scanClass(byte[] bytes, Scan scan) {
        new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9) {
            private String className;

            @Override
            public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                className = name.replace('/', '.');
            }

            @Override
            public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                // A class-level @ObjectHolder, which Forge applies to the public static final
                // fields of that class, is not looked for here; only field annotations are read.
                if (descriptor.equals(MOD)) {
                    scan.modClasses.add(className);
                } else if (descriptor.equals(SUBSCRIBER)) {
                    String[] subscriber = {className, "", "FORGE", "CLIENT,DEDICATED_SERVER,"};
                    scan.subscribers.add(subscriber);
                    return new AnnotationVisitor(Opcodes.ASM9) {
                        @Override
                        public void visit(String name, Object value) {
                            if (name.equals("modid")) {
                                subscriber[1] = (String) value;
                            }
                        }

                        @Override
                        public void visitEnum(String name, String descriptor, String value) {
                            if (name.equals("bus")) {
                                subscriber[2] = value;
                            }
                        }

                        @Override
                        public AnnotationVisitor visitArray(String name) {
                            if (!name.equals("value")) {
                                return null;
                            }
                            subscriber[3] = "";
                            return new AnnotationVisitor(Opcodes.ASM9) {
                                @Override
                                public void visitEnum(String unnamed, String descriptor, String value) {
                                    subscriber[3] += value + ",";
                                }
                            };
                        }
                    };
                }
                return null;
            }

            @Override
            public FieldVisitor visitField(int access, String fieldName, String descriptor, String signature, Object value) {
                return new FieldVisitor(Opcodes.ASM9) {
                    @Override
                    public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
                        if (!annotation.equals(HOLDER)) {
                            return null;
                        }
                        return new AnnotationVisitor(Opcodes.ASM9) {
                            @Override
                            public void visit(String name, Object id) {
                                if (name.equals("value")) {
                                    scan.holders.add(new String[] {className, fieldName, (String) id});
                                }
                            }
                        };
                    }
                };
            }
        }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
    }

    /** Sets each @ObjectHolder field whose type belongs to this registry; an absent id leaves it null. */
    private static void fillHolders(List<String[]> holders, IForgeRegistry<?> registry) {
        for (String[] holder : holders) {
            Field field;
            try {
                field = loadClass(holder[0]).getDeclaredField(holder[1]);
            } catch (NoSuchFieldException e) {
                throw new IllegalStateException(e);
            }
            if (!registry.getRegistrySuperType().isAssignableFrom(field.getType())) {
                continue;
            }
            Object value = registry.getValue(new ResourceLocation(holder[2]));
            if (value != null && field.getType().isInstance(value)) {
                setStaticFinal(field, value);
            }
        }
    }

    /** As Forge does, points each vanilla holder field whose id a mod entry now holds at that entry. */
    private static void pointVanillaFields(IForgeRegistry<?> registry) {
        for (String holder : VANILLA_HOLDERS) {
            for (Field field : loadClass(holder).getFields()) {
                Object vanilla;
                try {
                    vanilla = field.get(null);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                if (registry.getRegistrySuperType().isInstance(vanilla)) {
                    Object now = registry.getValue(((IForgeRegistryEntry<?>) vanilla).getRegistryName());
                    if (now != null && now != vanilla) {
                        setStaticFinal(field, now);
                    }
                }
            }
        }
    }

    @SuppressWarnings("removal")
    private static void setStaticFinal(Field field, Object value) {
        try {
            Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
            unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        load();
        System.out.println("== wlrs loaded in the stand-in host (dist " + FMLEnvironment.dist + ")");
        for (Map.Entry<IForgeRegistry<?>, Map<ResourceLocation, Object>> e : VANILLA.entrySet()) {
            IForgeRegistry<?> registry = e.getKey();
            String kind = registry.getRegistrySuperType().getSimpleName();
            List<ResourceLocation> ours = new ArrayList<>();
            for (ResourceLocation key : registry.getKeys()) {
                if (key.func_110624_b().equals(MOD_ID)) {
                    ours.add(key);
                }
            }
            System.out.println(kind + ": " + ours.size() + " " + MOD_ID + ": ids " + ours);
            for (ResourceLocation key : registry.getKeys()) {
                Object now = registry.getValue(key);
                if (key.func_110624_b().equals("minecraft") && now != e.getValue().get(key)) {
                    System.out.println("  " + key + (e.getValue().containsKey(key) ? " now holds " : " added, holds ") + describe(now));
                }
            }
        }
        System.out.println("Capabilities: " + getCapabilities());
        for (Block block : ForgeRegistries.BLOCKS.getValues()) {
            RenderType layer = RenderTypeLookup.func_228390_a_(block.func_176223_P());
            if (layer != RenderType.func_228639_c_()) {
                System.out.println("Render layer: " + block.getRegistryName() + " -> " + layer);
            }
        }
        Block wire = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(MOD_ID, "waterlogged_redstone_wire"));
        if (wire != null) {
            for (int power : new int[] {0, 15}) {
                BlockState state = wire.func_176223_P().func_206870_a(BlockStateProperties.field_208136_ak, power);
                int color = Minecraft.func_71410_x().func_184125_al().func_228054_a_(state, null, null, 0);
                System.out.println("Wire tint at power " + power + ": " + String.format("%06X", color));
            }
        }
    }

    private static String describe(Object entry) {
        String text = entry == null ? "nothing" : entry.getClass().getName();
        if (entry instanceof BlockItem) {
            text += " of " + ((BlockItem) entry).func_179223_d().getClass().getName();
        }
        boolean ours = modPackage != null && text.contains(modPackage + ".");
        return text + (ours ? "  [mod]" : "");
    }
}
