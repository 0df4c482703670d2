package alrolix.item;

import alrolix.AlroLixElements;
import alrolix.itemgroup.RussianMedicsPackItemGroup;
import alrolix.procedures.StethoScopeToolMobIsHitWithToolProcedure;

import java.util.HashMap;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Mod element with sort order 4: the hand-held stethoscope; a mob struck with it is examined.
 */
@AlroLixElements.ModElement.Tag
public class StethoScopeToolItem extends AlroLixElements.ModElement {
	@ObjectHolder("alrolix:stethoscopetool")
	public static final Item block = null;
	public StethoScopeToolItem(AlroLixElements instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		// An anonymous subclass is needed to override the hit handler; no other item here has one.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(RussianMedicsPackItemGroup.tab)) {
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The default handling runs first, and its result is returned unchanged, so the
				// examination only adds output.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				// A new map is built on every hit, since the procedure reads it by key.
				HashMap<String, Object> dependencies = new HashMap<>();
				// "entity" is the struck mob, whose name and health are reported.
				dependencies.put("entity", entity);
				// Runs on every hit, including on a mob at full health.
				StethoScopeToolMobIsHitWithToolProcedure.executeProcedure(dependencies);
				return retval;
			}
		}.setRegistryName("stethoscopetool"));
	}
}
