/*
 * Builds the mod's content in a fixed order. First it makes one SoundEvent for each listed name
 * under the alrolix namespace. Then it creates one instance of each tagged class found in the mod
 * file's scan data. Last, it calls initElements on each instance in ascending sortid. Elements add
 * item suppliers rather than items, so no item is built until AlroLix's item registry handler
 * calls them.
 */
package alrolix;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * The mod's element registry: creates every class tagged {@link ModElement.Tag} in the mod file,
 * sorts them by sort order and initialises them; holds the items they add and the mod's sounds.
 */
public class AlroLixElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();
	public AlroLixElements() throws ReflectiveOperationException {
		for (String sound : new String[]{"radioturn", "radioalpha", "radiobeta", "radioomega", "dutystarted", "dutyend", "lunch", "assistance",
				"goingback", "panic", "healingbody"}) {
			ResourceLocation name = new ResourceLocation("alrolix:" + sound);
			sounds.put(name, new SoundEvent(name));
		}
		ModFileScanData scanData = ModList.get().getModFileById("alrolix").getFile().getScanResult();
		for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
			if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
				Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
				// Only direct subclasses count, so a tagged class extending another element is
				// skipped. Each must have a public constructor taking exactly AlroLixElements, or
				// the reflective exception leaves this constructor.
				if (clazz.getSuperclass() == ModElement.class)
					elements.add((ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
			}
		}
		// Sorting before initialising puts the suppliers in sortid order: the stethoscope tool (4)
		// comes before the med pack (5), the medics kit (6) and the logo (9).
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}
		protected final AlroLixElements elements;
		protected final int sortid;
		public ModElement(AlroLixElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		@Override
		public int compareTo(ModElement other) {
			// Comparing the stethoscope tool with the logo gives 4 - 9 = -5, so lower ids sort
			// first.
			return this.sortid - other.sortid;
		}
	}
}
