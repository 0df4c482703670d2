package alrolix.item;

import alrolix.AlroLixElements;
import alrolix.itemgroup.RussianMedicsPackItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Mod element with sort order 5: the med pack, used up when a patient is healed.
 */
@AlroLixElements.ModElement.Tag
public class MedPackItem extends AlroLixElements.ModElement {
	/**
	 * Forge sets this after registration, so it is null until then; the name must equal alrolix
	 * plus "medpack".
	 */
	@ObjectHolder("alrolix:medpack")
	public static final Item block = null;
	public MedPackItem(AlroLixElements instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		// Registered as alrolix:medpack, the name the holder above waits for.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(RussianMedicsPackItemGroup.tab)).setRegistryName("medpack"));
	}
}
