/*
 * Adds a plain item named russianmedicspacklogo, in the mod's own tab, to the shared item list
 * when the sorted elements are initialised.
 */
package alrolix.item;

import alrolix.AlroLixElements;
import alrolix.itemgroup.RussianMedicsPackItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Mod element with sort order 9: the logo, the icon of the mod's tab.
 */
@AlroLixElements.ModElement.Tag
public class RussianMedicsPackLogoItem extends AlroLixElements.ModElement {
	/**
	 * Forge sets this from the item registry after registration, and it is null before that.
	 */
	@ObjectHolder("alrolix:russianmedicspacklogo")
	public static final Item block = null;
	public RussianMedicsPackLogoItem(AlroLixElements instance) {
		super(instance, 9);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(RussianMedicsPackItemGroup.tab)).setRegistryName("russianmedicspacklogo"));
	}
}
