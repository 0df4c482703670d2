/*
 * Folds the hand-held stethoscope back into its wearable form. It closes the open screen, takes
 * one StethoScopeToolItem from the player's inventory, gives one SthetoscopeItem helmet and
 * confirms with a message. It is the reverse of the helmet procedure, which removes the worn
 * helmet and hands out the tool.
 */
package alrolix.procedures;

import alrolix.AlroLixElements;
import alrolix.item.StethoScopeToolItem;
import alrolix.item.SthetoscopeItem;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemHandlerHelper;

@AlroLixElements.ModElement.Tag
public class StethoTurnBackGuiProcedure extends AlroLixElements.ModElement {
	public StethoTurnBackGuiProcedure(AlroLixElements instance) {
		super(instance, 45);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure StethoTurnBackGui!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure StethoTurnBackGui!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_71053_j();
		// The predicate compares items rather than stacks, so a tool stack of any size matches.
		// The fresh stack exists only to read its item, and the count 1 limits how many are taken.
		if (entity instanceof PlayerEntity) {
			((PlayerEntity) entity).field_71071_by.func_195408_a(p -> new ItemStack(StethoScopeToolItem.block, 1).func_77973_b() == p.func_77973_b(), 1);
		}
		if (entity instanceof PlayerEntity) {
			// ItemHandlerHelper puts the helmet into a free slot, or drops it at the player when
			// the inventory has no room.
			ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, new ItemStack(SthetoscopeItem.helmet, 1));
		}
		if (entity instanceof PlayerEntity && !world.field_72995_K) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent("[Стетоскоп]: Вы успешно свернули стетоскоп!"), (false));
		}
	}
}
