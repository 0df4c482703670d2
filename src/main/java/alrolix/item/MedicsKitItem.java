package alrolix.item;

import alrolix.AlroLixElements;
import alrolix.itemgroup.RussianMedicsPackItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Mod element with sort order 6: the medics kit, handed out over the radio.
 */
@AlroLixElements.ModElement.Tag
public class MedicsKitItem extends AlroLixElements.ModElement {
	/**
	 * Forge sets this after registration, so it is null until then; the name must equal alrolix
	 * plus "medicskit".
	 */
	@ObjectHolder("alrolix:medicskit")
	public static final Item block = null;
	public MedicsKitItem(AlroLixElements instance) {
		super(instance, 6);
	}

	@Override
	public void initElements() {
		// Registered as alrolix:medicskit, the name the holder above waits for.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(RussianMedicsPackItemGroup.tab)).setRegistryName("medicskit"));
	}
}
