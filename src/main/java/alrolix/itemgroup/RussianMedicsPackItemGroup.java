/*
 * Creates the mod's creative item group with the search bar turned off, using a single
 * RussianMedicsPackLogoItem.block stack as its icon.
 */
package alrolix.itemgroup;

import alrolix.AlroLixElements;
import alrolix.item.RussianMedicsPackLogoItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@AlroLixElements.ModElement.Tag
public class RussianMedicsPackItemGroup extends AlroLixElements.ModElement {
	/**
	 * Stays null until initElements runs; SthetoscopeItem reads it when it builds its helmet.
	 */
	public static ItemGroup tab;
	public RussianMedicsPackItemGroup(AlroLixElements instance) {
		super(instance, 10);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabrussianmedicspack") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(RussianMedicsPackLogoItem.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
