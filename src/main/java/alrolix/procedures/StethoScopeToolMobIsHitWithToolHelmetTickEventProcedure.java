package alrolix.procedures;

import alrolix.AlroLixElements;
import alrolix.item.StethoScopeToolItem;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Swaps the worn stethoscope for the hand-held tool: the helmet is taken from the head slot, then one
 * tool is given; spare helmets in the inventory stay.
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
			((PlayerEntity) entity).field_71071_by.field_70460_b.set(EquipmentSlotType.HEAD.func_188454_b(), ItemStack.field_190927_a);
		}
		// giveItemToPlayer drops the stack in the world if the inventory is full, so the tool is
		// never lost.
		if (entity instanceof PlayerEntity) {
			ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, new ItemStack(StethoScopeToolItem.block, 1));
		}
	}
}
