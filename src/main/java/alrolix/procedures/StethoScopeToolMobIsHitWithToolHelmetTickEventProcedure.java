package alrolix.procedures;

import alrolix.AlroLixElements;
import alrolix.item.StethoScopeToolItem;
import alrolix.item.SthetoscopeItem;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Swaps the worn stethoscope for the hand-held tool: up to 99 matching items are removed, then one
 * tool is given.
 */
@AlroLixElements.ModElement.Tag
public class StethoScopeToolMobIsHitWithToolHelmetTickEventProcedure extends AlroLixElements.ModElement {
	public StethoScopeToolMobIsHitWithToolHelmetTickEventProcedure(AlroLixElements instance) {
		super(instance, 31);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure StethoScopeToolMobIsHitWithToolHelmetTickEvent!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof PlayerEntity) {
			((PlayerEntity) entity).field_71071_by.func_195408_a(p -> new ItemStack(SthetoscopeItem.helmet, (int) (1)).func_77973_b() == p.func_77973_b(), (int) 99);
		}
		// giveItemToPlayer drops the stack in the world if the inventory is full, so the tool is
		// never lost.
		if (entity instanceof PlayerEntity) {
			ItemStack _setstack = new ItemStack(StethoScopeToolItem.block, (int) (1));
			_setstack.func_190920_e((int) (1));
			ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
		}
	}
}
