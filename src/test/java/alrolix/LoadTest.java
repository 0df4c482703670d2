/*
 * Loads the mod through Game and checks what start-up produced. It expects 27 elements in strictly
 * rising sortid and five items reachable through both their ObjectHolder fields and the item
 * registry. It also expects the logo as the tab's icon and all eleven sounds registered.
 */
package alrolix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import alrolix.item.MedPackItem;
import alrolix.item.MedicsKitItem;
import alrolix.item.RussianMedicsPackLogoItem;
import alrolix.item.StethoScopeToolItem;
import alrolix.item.SthetoscopeItem;
import alrolix.itemgroup.RussianMedicsPackItemGroup;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

class LoadTest {
	@Test
	void loadingCreatesTheElementsAndRegistersItemsAndSounds() {
		// Only constructing Game matters here: it forces the one-time mod load and starts a
		// server.
		new Game();
		AlroLix mod = (AlroLix) ModList.get().getModObjectById("alrolix").orElseThrow();
		List<AlroLixElements.ModElement> elements = mod.elements.elements;
		assertEquals(27, elements.size());
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).sortid < elements.get(i).sortid);
		for (Item item : new Item[]{SthetoscopeItem.helmet, StethoScopeToolItem.block, MedPackItem.block, MedicsKitItem.block, RussianMedicsPackLogoItem.block})
			assertSame(item, ForgeRegistries.ITEMS.getValue(item.getRegistryName()));
		assertSame(RussianMedicsPackLogoItem.block, RussianMedicsPackItemGroup.tab.func_78016_d().func_77973_b());
		for (String sound : new String[]{"radioturn", "radioalpha", "radiobeta", "radioomega", "dutystarted", "dutyend", "lunch", "assistance", "goingback",
				"panic", "healingbody"})
			assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrolix:" + sound)), sound);
	}
}
