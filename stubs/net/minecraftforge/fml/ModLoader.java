package net.minecraftforge.fml;

import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Stand-in of Forge's mod loading, not Forge's code. A mod file is a class folder holding
 * META-INF/mods.toml; its classes are scanned for annotations, each {@link Mod} class is constructed
 * with its own event bus, the Item and SoundEvent registry events are posted to the mods, and every
 * {@link ObjectHolder} field is filled from its registry.
 */
public class ModLoader {
	/** The mod being loaded: registry names without a namespace take its id. */
	public static String activeNamespace = "minecraft";
	public static FMLJavaModLoadingContext activeContext;

	public static void loadMods() throws Exception {
		Map<String, FMLJavaModLoadingContext> contexts = new LinkedHashMap<>();
		// Each class-path folder holding META-INF/mods.toml is one mod file, and the toml is never
		// read, so mod ids come only from @Mod values.
		for (URL modsToml : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
			ModFileScanData scan = scan(Paths.get(modsToml.toURI()).getParent().getParent());
			for (ModFileScanData.AnnotationData data : scan.getAnnotations())
				if (data.getTargetType() == ElementType.TYPE && !data.getAnnotationType().getClassName().startsWith("java."))
					System.out.println("scan " + data.getClassType().getClassName() + " @" + data.getAnnotationType().getClassName());
			for (ModFileScanData.AnnotationData data : scan.getAnnotations()) {
				if (data.getAnnotationType().equals(Type.getType(Mod.class))) {
					activeNamespace = (String) data.getAnnotationData().get("value");
					activeContext = new FMLJavaModLoadingContext();
					contexts.put(activeNamespace, activeContext);
					ModList.get().files.put(activeNamespace, new ModFileInfo(new ModFile(scan)));
					System.out.println("constructing mod " + activeNamespace + " (" + data.getClassType().getClassName() + ")");
					ModList.get().mods.put(activeNamespace, Class.forName(data.getClassType().getClassName()).getConstructor().newInstance());
				}
			}
		}
		// Each mod gets both registry events before the next mod does; Forge posts each registry's
		// event to every mod in turn, and fires more registries, such as blocks.
		for (Map.Entry<String, FMLJavaModLoadingContext> mod : contexts.entrySet()) {
			activeNamespace = mod.getKey();
			activeContext = mod.getValue();
			activeContext.getModEventBus().post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
			activeContext.getModEventBus().post(new RegistryEvent.Register<>(SoundEvent.class, ForgeRegistries.SOUND_EVENTS));
		}
		activeNamespace = "minecraft";
		for (ModFileInfo file : ModList.get().files.values())
			for (ModFileScanData.AnnotationData data : file.getFile().getScanResult().getAnnotations())
				if (data.getAnnotationType().equals(Type.getType(ObjectHolder.class)))
					fillHolder(Class.forName(data.getClassType().getClassName()).getField(data.getMemberName()),
							new ResourceLocation((String) data.getAnnotationData().get("value")));
	}

	/** Sets the static final field to the entry of that name in the registry of its type; it stays null when there is none. */
	private static void fillHolder(Field field, ResourceLocation name) throws ReflectiveOperationException {
		// Only the sound and item registries are known; any other field type is looked up among
		// items, where Forge uses the registry of the field's type.
		IForgeRegistry<?> registry = SoundEvent.class.isAssignableFrom(field.getType()) ? ForgeRegistries.SOUND_EVENTS : ForgeRegistries.ITEMS;
		Object value = registry.getValue(name);
		if (value == null)
			return;
		Field unsafeField = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
		unsafeField.setAccessible(true);
		sun.misc.Unsafe unsafe = (sun.misc.Unsafe) unsafeField.get(null);
		unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
		System.out.println("holder " + field.getDeclaringClass().getName() + "." + field.getName() + " = " + name);
	}

	/** The annotations of every class, and of their fields, in the folder, read from the class files. */
	private static ModFileScanData scan(Path root) throws Exception {
		ModFileScanData scan = new ModFileScanData();
		List<Path> classFiles;
		try (Stream<Path> files = Files.walk(root)) {
			classFiles = files.filter(file -> file.toString().endsWith(".class")).sorted().collect(Collectors.toList());
		}
		for (Path classFile : classFiles) {
			new ClassReader(Files.readAllBytes(classFile)).accept(new ClassVisitor(Opcodes.ASM9) {
				private Type classType;

				@Override
				public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
					classType = Type.getObjectType(name);
				}

				@Override
				public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
					return record(descriptor, ElementType.TYPE, classType.getClassName());
				}

				// Method annotations are not recorded, and only plain values are kept, dropping
				// the enum and array values that Forge's scan also records.
				@Override
				public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
					return new FieldVisitor(Opcodes.ASM9) {
						@Override
						public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
							return record(annotation, ElementType.FIELD, name);
						}
					};
				}

				private AnnotationVisitor record(String descriptor, ElementType target, String member) {
					Map<String, Object> values = new HashMap<>();
					scan.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), target, classType, member, values));
					return new AnnotationVisitor(Opcodes.ASM9) {
						@Override
						public void visit(String name, Object value) {
							values.put(name, value);
						}
					};
				}
			}, ClassReader.SKIP_CODE);
		}
		return scan;
	}
}
