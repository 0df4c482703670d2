package alrolix.procedure;

import alrolix.ElementsAlroLix;
import alrolix.item.ItemStethoScopeTool;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

@ElementsAlroLix.ModElement.Tag
public class ProcedureStethoScopeToolMobIsHitWithToolHelmetTickEvent extends ElementsAlroLix.ModElement {
	public ProcedureStethoScopeToolMobIsHitWithToolHelmetTickEvent(ElementsAlroLix instance) {
		super(instance, 31);
	}

	/**
	 * Swaps the worn stethoscope helmet item for the tool item: the head slot is emptied before the
	 * item is granted, so spare helmets in the inventory stay.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure StethoScopeToolMobIsHitWithToolHelmetTickEvent!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof EntityPlayer)
			((EntityPlayer) entity).field_71071_by.field_70460_b.set(3, ItemStack.field_190927_a);
		if (entity instanceof EntityPlayer) {
			ItemStack _setstack = new ItemStack(ItemStethoScopeTool.block, (int) (1));
			_setstack.func_190920_e(1);
			// If the inventory is full, giveItemToPlayer drops the stack at the player instead of
			// discarding it.
			ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
		}
	}
}
